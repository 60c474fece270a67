// Stands in for Glide's ModelLoader (obfuscated q3.p_2).
package q3;

public interface p_2 {
}
