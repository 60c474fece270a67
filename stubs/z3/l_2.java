// Stands in for an obfuscated Glide manager interface (z3.l_2) with no members the app calls.
package z3;

public interface l_2 {
}
