/*
 * Robolectric tests for the frame editor: a frame image drawn over a user photo, with a frame
 * strip and tabs, drag and pinch on the photo, rotate, colour and filter tools, a crop-based photo
 * import, and preview and save actions. The editor is opened with a frame asset URL and a category
 * name; both preview and save need `chosenImageUri` set and toast when it is not. Unlocked strip
 * items are stored in shared preferences under the "SetFrame" key. Asynchronous image loading is
 * waited for by polling the main looper.
 */
package com.talsalix.profilepicturemaker.profile_maker.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Dialogs.SaveDialog;
import com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters.SetFrameRecyclerAdaptor;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SetFrameActivityTest {
    /**
     * Frame asset passed as `EXTRA_STREAM` at startup; the loaded frame bitmap is 96 pixels wide.
     */
    static final String RED = "file:///android_asset/frames/ring_red.png";
    SetFrameActivity a;

    @Before
    public void open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SetFrameActivity.class)
                .putExtra(Intent.EXTRA_STREAM, RED).putExtra("Name", "Neon");
        a = Robolectric.buildActivity(SetFrameActivity.class, i).setup().get();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each time; on timeout it
     * returns quietly and leaves the failure to the following assertion.
     */
    void await(BooleanSupplier c) throws InterruptedException {
        for (int n = 0; n < 500 && !c.getAsBoolean(); n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds and binds a fresh strip holder for `pos` straight from the adapter, so any item can
     * be checked without a layout pass.
     */
    View item(int pos) {
        SetFrameRecyclerAdaptor ad = (SetFrameRecyclerAdaptor) a.setFramesRecyclerView.getAdapter();
        SetFrameRecyclerAdaptor.ViewHolder h = ad.onCreateViewHolder(a.setFramesRecyclerView, 0);
        ad.onBindViewHolder(h, pos);
        return h.itemView;
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void opensWithFrameTabsAndStrip() throws Exception {
        await(() -> a.frames.getDrawable() != null);
        assertEquals(96, ((BitmapDrawable) a.frames.getDrawable()).getBitmap().getWidth());
        // The frame's rotate animation has already started by the time the frame image is shown.
        assertTrue(a.rotate.hasStarted());
        assertEquals("Neon", a.title.getText().toString());
        assertEquals(9, a.tabLayout.getTabCount());
        assertEquals(8, a.setFramesRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, item(2).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, item(4).findViewById(R.id.lock).getVisibility());
        // Saving ["4"] under "SetFrame" unlocks strip item 4 the next time it is bound.
        a.saveArrayList(new java.util.ArrayList<>(java.util.List.of("4")), "SetFrame");
        assertEquals(View.GONE, item(4).findViewById(R.id.lock).getVisibility());
    }

    @Test
    public void stripItemsBecomeTheFrame() {
        // Strip item 1 replaces the frame and switches the title to its category; the strip starts
        // on category 0, "Popular".
        item(1).findViewById(R.id.setFrameImagesR).performClick();
        assertEquals("file:///android_asset/frames/ring_blue.png", a.selectedImageUrl);
        assertEquals("Popular", a.title.getText().toString());
        item(3).findViewById(R.id.setFrameImagesR).performClick();
        // Item 3 is locked, so the click opens a dialog and leaves the current frame as it was.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("file:///android_asset/frames/ring_blue.png", a.selectedImageUrl);
        a.tabLayout.getTabAt(2).select();
        item(5).findViewById(R.id.setFrameImagesR).performClick();
        // After selecting tab 2, item 5 comes from category 2 and the title becomes "Boho".
        assertEquals(a.ringModel.getData().get(2).getProductDetails().get(5).getPreview(), a.selectedImageUrl);
        assertEquals("Boho", a.title.getText().toString());
    }

    @Test
    public void addPhotoCropsSquare() throws Exception {
        click(R.id.addImage);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(1, pick.requestCode);
        File f = new File(a.getCacheDir(), "in.png");
        // Left half red and right half blue, so the colours in the crop result show which part of
        // the photo was kept.
        Bitmap in = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        in.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(in).drawRect(800, 0, 1600, 1200, blue);
        in.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        // -1 is `RESULT_OK`; feeding the pick back under request code 1 starts the crop screen for
        // result.
        a.onActivityResult(1, -1, new Intent().setData(Uri.fromFile(f)));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        UCropActivity u = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        a.onActivityResult(crop.requestCode, shadowOf(u).getResultCode(), shadowOf(u).getResultIntent());
        Bitmap shown = ((BitmapDrawable) a.importedImage.getDrawable()).getBitmap();
        // If the crop is the centred 1200x1200 square scaled to 1000, x=250 maps to source x
        // 200+300=500 (red half) and x=750 to 1100 (blue half).
        assertTrue(Color.red(shown.getPixel(250, 500)) > 240 && Color.blue(shown.getPixel(750, 500)) > 240);
        Bitmap b = BitmapFactory.decodeFile(a.chosenImageUri.getPath());
        assertEquals(1000, b.getWidth());
        assertEquals(1000, b.getHeight());
    }

    /**
     * Builds a touch event from x,y pairs, one pointer per pair with ids 0..n-1; the other
     * `obtain` arguments are zero, except for x/y precision 1.
     */
    MotionEvent ev(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragAndPinchMovePhoto() {
        ImageView v = a.importedImage;
        v.setImageBitmap(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 10, 10));
        // Dragging from (10,10) to (40,50) shifts the image by (30,40), so its origin maps to
        // (30,40).
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 40, 50));
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 40, 50));
        float[] pt = {0, 0};
        v.getImageMatrix().mapPoints(pt);
        assertArrayEquals(new float[]{30, 40}, pt, 0.01f);
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 100, 100));
        // `1 << 8` sets pointer index 1 in the action bits; the two fingers start 100 apart around
        // midpoint (150,100).
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 100, 100, 200, 100));
        // The fingers spread to 200 apart, a scale of 2 about (150,100): image point (150,100) was
        // at (180,140) after the drag and ends at 150+2*30, 100+2*40 = (210,180).
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        pt = new float[]{150, 100};
        v.getImageMatrix().mapPoints(pt);
        assertArrayEquals(new float[]{210, 180}, pt, 0.01f);
    }

    @Test
    public void bottomNavigation() {
        a.selections.setSelectedItemId(R.id.rotate);
        assertEquals(View.VISIBLE, a.rotateSeekBar.getVisibility());
        assertEquals(View.GONE, a.setFramesRecyclerView.getVisibility());
        // Seek bar progress maps linearly to frame rotation, (progress-50)*7.2 degrees: 0 gives
        // -360, 25 gives -180, 50 gives 0 and 100 gives 360.
        int[][] map = {{0, -360}, {25, -180}, {50, 0}, {100, 360}};
        for (int[] m : map) {
            a.rotateSeekBar.setProgress(m[0]);
            assertEquals(m[1], a.frames.getRotation(), 0);
        }
        a.selections.setSelectedItemId(R.id.frameSelection);
        assertEquals(View.VISIBLE, a.tabLayout.getVisibility());
        assertEquals(View.VISIBLE, a.setFramesRecyclerView.getVisibility());
        a.selections.setSelectedItemId(R.id.colorSlection);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.frames.getColorFilter() instanceof LightingColorFilter);
        a.selections.setSelectedItemId(R.id.filterSelection);
        assertEquals("Please Select Picture for Apply Filter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewRendersFrameArea() {
        click(R.id.preview);
        assertEquals("Image is Not Selected", ShadowToast.getTextOfLatestToast());
        // Any non-null Uri, even `Uri.EMPTY`, gets past the "not selected" check.
        a.chosenImageUri = Uri.EMPTY;
        click(R.id.preview);
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The rendered frame area is passed as a serialized `File` under "imageUrl", and its
        // height equals the screen width.
        File f = (File) i.getSerializableExtra("imageUrl");
        int w = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(w, BitmapFactory.decodeFile(f.getPath()).getHeight());
        ActivityController<PreviewActivity> pc = Robolectric.buildActivity(PreviewActivity.class, i).setup();
        PreviewActivity p = pc.get();
        assertEquals(3, p.tabLayout.getTabCount());
        assertEquals("WhatsApp", p.tabLayout.getTabAt(2).getText());
        assertEquals(w, ((BitmapDrawable) ((ImageView) p.findViewById(R.id.fbdp)).getDrawable()).getBitmap().getWidth());
        // Recreation must reload the picture from the intent; moving to page 2 and idling creates
        // the remaining pages, so the Instagram and WhatsApp views are filled too.
        p = pc.recreate().get();
        assertEquals(w, ((BitmapDrawable) ((ImageView) p.findViewById(R.id.fbdp)).getDrawable()).getBitmap().getWidth());
        p.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.insta_dp, R.id.whatsappDp})
            assertEquals(w, ((BitmapDrawable) ((ImageView) p.findViewById(id)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void saveDialogWritesPicture() {
        click(R.id.save);
        assertEquals("Image is Not Selected", ShadowToast.getTextOfLatestToast());
        a.chosenImageUri = Uri.EMPTY;
        click(R.id.save);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof SaveDialog);
        d.findViewById(R.id.dialog_cancel).performClick();
        // Cancel closes the dialog, keeps the editor open and writes nothing, so the Pictures
        // directory does not exist yet.
        assertFalse(d.isShowing() || a.isFinishing());
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        assertFalse(dir.exists());
        click(R.id.save);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_save).performClick();
        String[] saved = new File(dir, "DP Border").list();
        // Saving writes one "MyFrame-<digits>.jpeg" into Pictures/DP Border, passes it to the
        // media scanner, toasts and finishes the editor.
        assertTrue(saved[0].matches("MyFrame-\\d+\\.jpeg"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().iterator().next().endsWith(saved[0]));
        assertEquals("Image Save!", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backAndArrowLeave() {
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        // Builds a new activity into `a`, because the first one has already finished.
        open();
        for (int n = 0; n < a.setFrameToolbar.getChildCount(); n++)
            if (a.setFrameToolbar.getChildAt(n) instanceof ImageButton) a.setFrameToolbar.getChildAt(n).performClick();
        assertTrue(a.isFinishing());
    }
}
