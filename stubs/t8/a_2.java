// Stands in for Firebase Crashlytics' AnalyticsEventReceiver registrar (obfuscated t8.a_2).
package t8;

public interface a_2 {
    void setAnalyticsReceiver(u8.q receiver);
}
