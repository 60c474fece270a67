// Stands in for Firebase Analytics' OnEventListener (obfuscated m8.b_2).
package m8;

public interface b_2 {
}
