// Stands in for Firebase's ComponentFactory (obfuscated b7.a_2).
package b7;

public interface a_2 {
    Object invokeCallable(q container);
}
