/*
 * Robolectric tests for the editor's filter strip: a background job builds a `ThumbnailsAdapter`
 * of 16 filter thumbnails and puts it on the filter RecyclerView, and tapping a thumbnail filters
 * a copy of `src` into `importedImage`. Opening the filter tool with a chosen image builds a new
 * adapter. Tests wait for each swap by watching the adapter reference change.
 */
package com.talsalix.profilepicturemaker.profile_maker.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters.ThumbnailsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetFrameFiltersTest {
    SetFrameActivity a;
    RecyclerView rv;

    @Before
    public void open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SetFrameActivity.class)
                .putExtra(Intent.EXTRA_STREAM, "file:///android_asset/f.png").putExtra("Name", "N");
        a = Robolectric.buildActivity(SetFrameActivity.class, i).setup().get();
        rv = a.findViewById(R.id.filterImageRecycler);
    }

    /**
     * Waits up to 1000 x 10 ms, draining the looper, until the adapter is no longer `old`; passing
     * null waits for the first adapter to appear.
     */
    ThumbnailsAdapter next(RecyclerView.Adapter old) throws InterruptedException {
        for (int n = 0; n < 1000 && rv.getAdapter() == old; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (ThumbnailsAdapter) rv.getAdapter();
    }

    /**
     * Uses RecyclerView's public create/bind wrappers so any position can be bound without a
     * layout pass.
     */
    ThumbnailsAdapter.ThumbnailsViewHolder bind(ThumbnailsAdapter ad, int pos) {
        ThumbnailsAdapter.ThumbnailsViewHolder h = ad.createViewHolder(rv, 0);
        ad.bindViewHolder(h, pos);
        return h;
    }

    @Test
    public void buildsSixteenThumbnailsFirstSelected() throws Exception {
        ThumbnailsAdapter ad = next(null);
        assertEquals(16, ad.getItemCount());
        View v = bind(ad, 0).itemView;
        assertTrue(v.findViewById(R.id.selected_card) instanceof LinearLayout);
        // Only position 0 starts selected, showing its selector; the others are hidden.
        assertEquals(View.VISIBLE, v.findViewById(R.id.filter_selector).getVisibility());
        assertEquals(View.GONE, bind(ad, 1).itemView.findViewById(R.id.filter_selector).getVisibility());
        Bitmap t = ((BitmapDrawable) ((ImageView) v.findViewById(R.id.thumbnail)).getDrawable()).getBitmap();
        assertEquals(a.getResources().getDimensionPixelSize(R.dimen.thumbnail_size), t.getWidth());
        a.src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bind(ad, 12).thumbnail.performClick();
        a.importedImage.setImageDrawable(null);
        a.chosenImageUri = Uri.parse("file:///x.jpg");
        // With the image cleared and a Uri set, opening the filter tool builds a new adapter,
        // checked by identity, whose taps apply to the image again.
        a.selections.setSelectedItemId(R.id.filterSelection);
        ThumbnailsAdapter fresh = next(ad);
        assertNotSame(ad, fresh);
        bind(fresh, 12).thumbnail.performClick();
        assertNotNull(a.importedImage.getDrawable());
    }

    @Test
    public void tapAppliesFilterToCopy() throws Exception {
        ThumbnailsAdapter ad = next(null);
        a.src = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        a.src.eraseColor(Color.RED);
        bind(ad, 12).thumbnail.performClick();
        Bitmap out = ((BitmapDrawable) a.importedImage.getDrawable()).getBitmap();
        // A 40x30 red source comes back as a 999x999 grey image, red = green = blue, while `src`
        // keeps its red pixels, so the filter works on a copy.
        assertEquals(999, out.getWidth());
        assertEquals(999, out.getHeight());
        int p = out.getPixel(500, 500);
        assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        assertEquals(Color.RED, a.src.getPixel(5, 5));
        a.importedImage.setImageDrawable(null);
        // A second tap on the same filter, 12, leaves the cleared image empty.
        bind(ad, 12).thumbnail.performClick();
        assertNull(a.importedImage.getDrawable());
        a.src = null;
        // With `src` null, a tap only toasts.
        bind(ad, 3).thumbnail.performClick();
        assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());
    }
}
