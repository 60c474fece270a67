// Stand-in for uCrop's com.yalantis.ucrop.UCrop: builds the crop request and starts UCropActivity.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Arrays;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        options.putParcelable(EXTRA_INPUT_URI, source);
        options.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options o) {
        options.putAll(o.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(options), REQUEST_CROP);
    }

    public static class Options {
        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        /**
         * Unlike uCrop, which throws IllegalArgumentException when selectedByDefault is not below
         * the number of ratios, this stub stores any index.
         */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... ratios) {
            bundle.putInt("com.yalantis.ucrop.AspectRatioSelectedByDefault", selectedByDefault);
            bundle.putSerializable("com.yalantis.ucrop.AspectRatioOptions", new ArrayList<>(Arrays.asList(ratios)));
        }
    }
}
