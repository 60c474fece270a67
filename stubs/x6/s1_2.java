// Stands in for the measurement SDK's consent type (obfuscated x6.s1_2).
package x6;

public enum s1_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
