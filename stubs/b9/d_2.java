// Stands in for Play services' ClientSettings (obfuscated b9.d_2).
package b9;

public class d_2 {
}
