// Stands in for Glide's HttpGlideUrlLoader (obfuscated r3.a_2); a is its model cache.
package r3;

public class a_2 implements q3.p_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
