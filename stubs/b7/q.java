// Stands in for Firebase's ComponentContainer (obfuscated b7.q).
package b7;

public interface q {
}
