/*
 * Runs a crop request end to end under Robolectric: UCrop starts the request from a host activity,
 * the captured intent drives UCropActivity, and the written JPEG is decoded and checked.
 */
package com.yalantis.ucrop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UCropActivityTest {

    // The square 1000px-capped crop that SetFrameActivity asks for, from a 2000x1500 image with empty side bands.
    @Test
    public void cropsCentredRatioAndCapsSize() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap b = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        // These two calls zero the first and last 250 columns, leaving only the centre 1500x1500
        // square blue.
        b.setPixels(new int[250 * 1500], 0, 250, 0, 0, 250, 1500);
        b.setPixels(new int[250 * 1500], 0, 250, 1750, 0, 250, 1500);
        File in = new File(host.getCacheDir(), "in.png"), out = new File(host.getCacheDir(), "crop.jpeg");
        try (FileOutputStream o = new FileOutputStream(in)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        UCrop of = UCrop.of(Uri.fromFile(in), Uri.fromFile(out));
        // 16:16 is square, so the 2000-wide image is cut to 1500 wide starting at x = 250, exactly
        // the blue square; the 1000 caps then scale it by 1000/1500 to 1000x1000.
        of.options.putFloat("com.yalantis.ucrop.AspectRatioX", 16);
        of.options.putFloat("com.yalantis.ucrop.AspectRatioY", 16);
        of.options.putInt("com.yalantis.ucrop.MaxSizeX", 1000);
        of.options.putInt("com.yalantis.ucrop.MaxSizeY", 1000);
        of.start(host);
        // Robolectric only records the request, so the test builds UCropActivity from that intent
        // itself; create() runs the whole crop in onCreate.
        ShadowActivity.IntentForResult i = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, i.requestCode);
        Activity crop = Robolectric.buildActivity(UCropActivity.class, i.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap r = BitmapFactory.decodeFile(out.getPath());
        assertEquals(1000, r.getWidth());
        assertEquals(1000, r.getHeight());
        // JPEG is lossy, so blue is checked against a threshold; blue near opposite corners shows
        // that neither band survived.
        assertTrue(Color.blue(r.getPixel(2, 2)) > 200);
        assertTrue(Color.blue(r.getPixel(997, 997)) > 200);
    }
}
