// Stands in for Firebase Crashlytics' analytics receiver (obfuscated u8.q); a is the running session.
package u8;

public class q {
    public final Session a;

    public q(Session a) {
        this.a = a;
    }
}
