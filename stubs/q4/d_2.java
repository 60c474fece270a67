// Stands in for the datatransport Priority (obfuscated q4.d_2).
package q4;

public enum d_2 {
    DEFAULT
}
