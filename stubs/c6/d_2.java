// Stands in for Play services' Feature (obfuscated c6.d_2): a name and version.
package c6;

public class d_2 {
    public final String a;
    public final long b;

    public d_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
