// Stand-in for the app's startup step: runs the androidx.startup initialisers that the manifest declares, through
// InitializationProvider as a device creates it at start. androidx.startup skips those already run.
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.startup.InitializationProvider;

public class AppInitializer {
    public static void initialize(Context context) {
        try {
            new InitializationProvider().attachInfo(context, context.getPackageManager().getProviderInfo(
                    new ComponentName(context, InitializationProvider.class), PackageManager.GET_META_DATA));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
