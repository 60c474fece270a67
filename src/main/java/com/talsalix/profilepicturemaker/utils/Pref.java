/*
 * Keeps the Context passed to the constructor in a package-visible field.
 */
package com.talsalix.profilepicturemaker.utils;

import android.content.Context;

public class Pref {
    Context context;

    public Pref(Context context) {
        this.context = context;
    }
}
