// Stands in for Firebase Sessions' SessionEvent (obfuscated z9.f0_2): a session id and its start in microseconds.
package z9;

public class f0_2 {
    public final String a;
    public final long b;

    public f0_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
