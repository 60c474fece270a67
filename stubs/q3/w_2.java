// Stands in for Glide's MultiModelLoaderFactory (obfuscated q3.w_2).
package q3;

public class w_2 {
}
