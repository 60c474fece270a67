/*
 * Keeps the Activity passed to the constructor in a package-visible field.
 */
package com.talsalix.profilepicturemaker.handeler;

import android.app.Activity;

public class Functions {
    Activity activity;

    public Functions(Activity activity) {
        this.activity = activity;
    }
}
