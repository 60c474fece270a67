/*
 * Robolectric tests that drive the main screen's result handling into the panorama, grid and
 * square-shadow result screens, then check each screen's pictures and saved files. A picked image
 * is written to the cache as a real PNG and handed to `onActivityResult`, the same way a gallery
 * pick comes back. Crop flows go through a real `UCropActivity`, whose result is fed back to the
 * main screen before the next screen is opened from the started intent. Each result screen then
 * checks tile or slice sizes, pixel colours and the number of files in its Pictures folder.
 */
package com.talsalix.profilepicturemaker.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talsalix.profilepicturemaker.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TMResultScreensTest {
    /**
     * Main screen, rebuilt by `setUp` before every test; its shadow records the activities it
     * starts, which the helpers below read in turn.
     */
    TMMainPostFunctionActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(TMMainPostFunctionActivity.class).setup().get();
    }

    /**
     * Writes a solid blue w x h PNG to `pick.png` in the cache, overwriting any earlier one, and
     * returns an intent whose data is that file's Uri, as a picker result would be.
     */
    Intent pick(int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = new File(main.getCacheDir(), "pick.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return new Intent().setData(Uri.fromFile(f));
    }

    // Picks a 900x400 image, runs the crop screen and hands its result back; returns the next screen.
    Intent crop(int request) throws Exception {
        main.onActivityResult(request, Activity.RESULT_OK, pick(900, 400));
        Intent i = shadowOf(main).getNextStartedActivity();
        // Only `create()` runs on the crop screen; its result code and intent are read straight
        // after creation.
        UCropActivity c = Robolectric.buildActivity(UCropActivity.class, i).create().get();
        // Hands the crop screen's own result back under `UCrop.REQUEST_CROP`, the code the main
        // screen receives after a crop.
        main.onActivityResult(UCrop.REQUEST_CROP, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Bitmap bitmap(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /**
     * Clicks the save button, requires that some toast appeared, and returns how many entries are
     * in Pictures/<folder name string>, so a count of 3 means three files were written.
     */
    static int saved(Activity a, int button, int folder) {
        a.findViewById(button).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), a.getString(folder)).list().length;
    }

    @Test
    public void panoramaIsCutIntoSlicesAndSaved() throws Exception {
        // Request code 12 leads to the panorama screen; the 900-wide crop result comes back as
        // three slices, and the third one is 300x300.
        TMPanoramaResultActivity a = open(TMPanoramaResultActivity.class, crop(12));
        ViewGroup slices = a.findViewById(R.id.linear);
        assertEquals(3, slices.getChildCount());
        Bitmap s = bitmap((ImageView) slices.getChildAt(2));
        assertEquals(300, s.getWidth());
        assertEquals(300, s.getHeight());
        assertEquals(3, saved(a, R.id.save_images, R.string.folder_panorama));
    }

    @Test
    public void gridIsCutIntoTilesAndSaved() throws Exception {
        // Request code 11 leads to the grid screen, which shows three tiles here and saves one
        // file for each.
        TMGridResultActivity a = open(TMGridResultActivity.class, crop(11));
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.grid)).getChildCount());
        assertEquals(3, saved(a, R.id.save_images, R.string.folder_grid));
    }

    @Test
    public void gridTilesAreEqualRowsAndColumns() throws Exception {
        // Opens the grid screen directly, with no crop: 2 rows by 3 columns of a 301x200 image
        // gives 6 tiles, and integer division makes each tile 301/3 = 100 wide and 200/2 = 100
        // high, dropping the odd column of pixels.
        Intent i = new Intent().putExtra("row_count", 2).putExtra("column_count", 3)
                .putExtra("resultUri", pick(301, 200).getData().toString());
        ViewGroup grid = open(TMGridResultActivity.class, i).findViewById(R.id.grid);
        assertEquals(6, grid.getChildCount());
        Bitmap t = bitmap((ImageView) grid.getChildAt(5));
        assertEquals(100, t.getWidth());
        assertEquals(100, t.getHeight());
    }

    @Test
    public void shadowPutsImageOnSquareWithShadow() throws Exception {
        // Request code 13 skips cropping and starts the square screen straight from the pick.
        main.onActivityResult(13, Activity.RESULT_OK, pick(200, 100));
        TMSquareImageActivity a = open(TMSquareImageActivity.class, shadowOf(main).getNextStartedActivity());
        Bitmap b = bitmap(a.findViewById(R.id.image_preview));
        // A 200x100 picture ends up on a 240x240 square: blue in the centre, white in the corner.
        assertEquals(240, b.getWidth());
        assertEquals(240, b.getHeight());
        assertEquals(Color.BLUE, b.getPixel(120, 120));
        assertEquals(Color.WHITE, b.getPixel(1, 1));
        // If the 100-high picture is centred it covers rows 70 to 169, so row 173 lies in the
        // margin, where plain white would give red 255; a red value under 200 shows a shadow
        // darkens it.
        assertTrue(Color.red(b.getPixel(120, 173)) < 200);
        assertEquals(1, saved(a, R.id.save_image, R.string.folder_crop));
    }

    @Test
    public void missingCropToasts() {
        // A crop reported as OK but with an empty intent carries no output Uri, so the screen
        // toasts instead of opening anything.
        main.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent());
        assertEquals(main.getString(R.string.toast_cannot_retrieve_cropped_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingPickToasts() {
        // A pick with a null intent has no data Uri and gives the "cannot retrieve" toast.
        main.onActivityResult(13, Activity.RESULT_OK, null);
        assertEquals(main.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
    }
}
