// Stands in for the datatransport Encoding (obfuscated q4.c_2).
package q4;

public class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
