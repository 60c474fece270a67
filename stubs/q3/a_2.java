// Stands in for Glide's AssetUriLoader.AssetFetcherFactory (obfuscated q3.a_2).
package q3;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface a_2 {
    DataFetcher<?> createAssetFetcher(AssetManager manager, String assetPath);
}
