// Stands in for Glide's Encoder (obfuscated k3.d_2).
package k3;

import java.io.File;

public interface d_2 {
    boolean writeStreamToFile(Object data, File file, j options);
}
