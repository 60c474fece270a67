// Stand-in for the OneSignal push SDK (a server sends to devices): keeps the log levels, context and app id set.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public static LOG_LEVEL g;
    public static LOG_LEVEL f;
    static Context a;
    static String b;

    public static void y(Context context) {
        a = context.getApplicationContext();
    }

    public static void M(String appId) {
        b = appId;
    }
}
