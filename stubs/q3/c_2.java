// Stands in for Glide's merged model loader (obfuscated q3.c_2) built from a q3.a0_2 factory.
package q3;

public class c_2 implements p_2 {
    public final a0_2 a;
    public final int b;

    public c_2(a0_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
