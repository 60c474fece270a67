// Stands in for an obfuscated Firebase marker interface (pa.a_2) with no members the app calls.
package pa;

public interface a_2 {
}
