// Stands in for Firebase Crashlytics' write-to-log task (obfuscated u8.n_2).
package u8;

public class n_2 implements Runnable {
    private final Recorder a;
    private final long b;
    private final String c;

    public n_2(Recorder a, long b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        a.a(b, c);
    }
}
