// Stands in for Glide's UriLoader.LocalUriFetcherFactory (obfuscated q3.d0_2).
package q3;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface d0_2 {
    DataFetcher<?> createUriFetcher(Uri uri);
}
