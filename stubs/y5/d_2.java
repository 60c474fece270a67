// Stands in for the App Set features table (obfuscated y5.d_2).
package y5;

public final class d_2 {
    public static final c6.d_2[] b = {new c6.d_2("app_set_id", 1L)};
}
