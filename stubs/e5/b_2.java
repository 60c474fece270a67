// Stands in for the ads SDK's AdFormat (obfuscated e5.b_2).
package e5;

public enum b_2 {
    BANNER
}
