// Stands in for Glide's ModelLoaderFactory (obfuscated q3.q).
package q3;

public interface q {
    p_2 buildLoader(w_2 options);
}
