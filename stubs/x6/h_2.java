// Stands in for the measurement SDK's consent source (obfuscated x6.h_2), one character each.
package x6;

public enum h_2 {
    UNSET('0'), API('1'), MANIFEST('2'), TCF('3'), INITIALIZATION('4');

    private final char a;

    h_2(char a) {
        this.a = a;
    }

    public static h_2 zza(char c) {
        for (h_2 h : values()) {
            if (h.a == c) {
                return h;
            }
        }
        return UNSET;
    }

    public static char zza(h_2 h) {
        return h.a;
    }
}
