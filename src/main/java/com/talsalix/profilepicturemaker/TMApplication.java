/*
 * Application subclass that keeps a static reference to itself for the(), then at startup gives
 * each non-main process its own WebView data directory, runs AppInitializer, and passes OneSignal
 * two log levels plus the onesignal string. The steps run once per process, in the order written.
 */
package com.talsalix.profilepicturemaker;

import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.onesignal.OneSignal;

import startup.AppInitializer;

public class TMApplication extends Application  {
    private static Thread thread;
    public static final String CHANNEL_ID = "Operation";
    public static int firstTime = 0;
    public static int logicAd;
    static TMApplication app;
    public static String onesignal = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that code running during the initialization below can already reach
        // this instance through the(); before onCreate runs, the() returns null.
        app = this;
        Log.i("App_", "on create");
        // From Android 9 a WebView data directory cannot be shared between processes, so any
        // process whose name differs from the package name gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        AppInitializer.initialize(this);


        OneSignal.LOG_LEVEL logLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL visualLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.g = logLevel;
        OneSignal.f = visualLevel;
        OneSignal.y(this);
        OneSignal.M(onesignal);


    }

    public static TMApplication the() {
        return app;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.i("App_", "on destroy");
    }
}
