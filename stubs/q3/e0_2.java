// Stands in for Glide's UriLoader (obfuscated q3.e0_2).
package q3;

public class e0_2 implements p_2 {
    public final d0_2 a;

    public e0_2(d0_2 a) {
        this.a = a;
    }
}
