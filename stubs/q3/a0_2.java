// Stands in for Glide's merged model-loader factory (obfuscated q3.a0_2); a is its kind.
package q3;

public class a0_2 {
    public final int a;

    public a0_2(int a) {
        this.a = a;
    }
}
