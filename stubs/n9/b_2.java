// Stands in for Firebase's inject.Provider (obfuscated n9.b_2).
package n9;

public interface b_2 {
    Object get();
}
