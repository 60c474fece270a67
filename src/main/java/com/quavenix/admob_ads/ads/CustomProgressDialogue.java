package com.quavenix.admob_ads.ads;

import android.app.Activity;
import android.app.Dialog;

import com.quavenix.admob_ads.R;

/**
 * Loading dialog shown while an ad is on its way. The user cannot cancel it.
 */
public class CustomProgressDialogue extends Dialog {
    public CustomProgressDialogue(Activity activity) {
        super(activity);
        setContentView(R.layout.loader_dialog_ads);
        setCancelable(false);
    }
}
