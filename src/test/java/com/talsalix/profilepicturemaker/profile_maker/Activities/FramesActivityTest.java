/*
 * Robolectric tests for the frames screen: category tabs over a pager, a 3-column grid of frame
 * previews with some locked, and an unlock dialog tied to a rewarded ad. The static
 * `AdRequest.fill` flag decides whether an ad is available; with it off the unlock still happens
 * but a "not found" toast shows and no editor opens, and with it on the editor opens after the
 * reward callbacks run. Unlocks are stored per category in shared preferences as a JSON string
 * array, and a free or unlocked frame starts `SetFrameActivity` with the category name and asset
 * URL.
 */
package com.talsalix.profilepicturemaker.profile_maker.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters.FramesRecyclerAdaptor;

import e5.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {
    ActivityController<FramesActivity> c;
    FramesActivity a;
    RecyclerView rv;

    @Before
    public void open() {
        // Cleared before `setup()` so no ad is available at creation; tests that need one set it
        // and then cycle the activity.
        AdRequest.fill = false;
        c = Robolectric.buildActivity(FramesActivity.class).setup();
        a = c.get();
        rv = a.findViewById(R.id.framesRecyclerView);
    }

    /**
     * Only works for positions that are laid out, because `findViewHolderForAdapterPosition`
     * returns null for rows that have not been bound.
     */
    View v(int pos, int id) {
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /**
     * Position 6 is the first locked frame in the first category, so clicking it opens the unlock
     * dialog, which is returned.
     */
    Dialog unlock() {
        v(6, R.id.rings).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsPerCategoryAndArrowFinishes() {
        TabLayout t = a.findViewById(R.id.tabLayout);
        // Nine categories, with "Popular" first and "AnimalPrint" last; moving the pager to 8 must
        // move the selected tab to match.
        assertEquals(9, t.getTabCount());
        assertEquals("Popular", t.getTabAt(0).getText());
        assertEquals("AnimalPrint", t.getTabAt(8).getText());
        ((ViewPager) a.findViewById(R.id.framesViewPager)).setCurrentItem(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, t.getSelectedTabPosition());
        // The toolbar's navigation arrow is its only `ImageButton` child; clicking every one found
        // finishes the activity.
        for (int n = 0; n < a.toolbar.getChildCount(); n++)
            if (a.toolbar.getChildAt(n) instanceof ImageButton) a.toolbar.getChildAt(n).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void gridLoadsPreviewsThreeToARow() throws Exception {
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Previews load off the main thread, so this waits in real time up to 500 x 10 ms,
        // draining the looper each time, until the progress view is gone.
        for (int n = 0; n < 500 && v(0, R.id.progressFrames).getVisibility() != View.GONE; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, v(0, R.id.progressFrames).getVisibility());
        assertNotNull(((ImageView) v(0, R.id.cat_name)).getDrawable());
        // Positions 0 to 5 are free and 6 is locked in the first category.
        assertEquals(View.GONE, v(5, R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, v(6, R.id.lock).getVisibility());
    }

    @Test
    public void freeFrameOpensEditor() {
        v(2, R.id.rings).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(SetFrameActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Popular", i.getStringExtra("Name"));
        // Clicking free position 2 passes its category name and the asset URL of its frame image.
        assertEquals("file:///android_asset/frames/ring_green.png", i.getStringExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pagesComeBackAfterRecreate() {
        a = c.recreate().get();
        rv = a.findViewById(R.id.framesRecyclerView);
        // After recreation the adapter still holds every product of category 0, so the pages are
        // rebuilt from `ringModel` rather than lost.
        assertEquals(a.ringModel.getData().get(0).getProductDetails().size(), rv.getAdapter().getItemCount());
        v(2, R.id.rings).performClick();
        assertEquals("Popular", shadowOf(a).getNextStartedActivity().getStringExtra("Name"));
    }

    @Test
    public void lockedFrameWithoutAdStaysClosed() {
        Dialog d = unlock();
        assertEquals("Watch video Unlock Template", ((TextView) d.findViewById(R.id.tvExportMsg)).getText().toString());
        d.findViewById(R.id.btncanceled).performClick();
        assertFalse(d.isShowing());
        assertEquals(View.VISIBLE, v(6, R.id.lock).getVisibility());
        // With no ad, "next" still removes the lock but only toasts; a later click on the now
        // unlocked frame opens the editor.
        unlock().findViewById(R.id.btnnext).performClick();
        assertEquals(View.GONE, v(6, R.id.lock).getVisibility());
        assertEquals("Ad not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        v(6, R.id.rings).performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rewardThenDismissOpensEditor() {
        AdRequest.fill = true;
        // With `fill` set, a pause/resume cycle lets the activity load an ad that now fills.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        unlock().findViewById(R.id.btnnext).performClick();
        AdRequest.fill = false;
        // The editor is not started at the click; it only starts once the queued reward and
        // dismiss callbacks run on the looper.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Popular", shadowOf(a).getNextStartedActivity().getStringExtra("Name"));
    }

    @Test
    public void storedUnlocksPerCategory() {
        unlock().findViewById(R.id.btnnext).performClick();
        // Unlocks are kept in "prefs_name" under a category key as a JSON array of position
        // strings; here key "Neon" unlocks position 7 of category 1 only.
        a.getSharedPreferences("prefs_name", 0).edit().putString("Neon", "[\"7\"]").commit();
        assertEquals(View.GONE, lock(0, 6));
        assertEquals(View.VISIBLE, lock(0, 7));
        assertEquals(View.VISIBLE, lock(1, 6));
        assertEquals(View.GONE, lock(1, 7));
        assertEquals(View.GONE, lock(1, 5));
    }

    int lock(int cat, int pos) {
        // A fresh adapter for category `cat`, bound into a throwaway parent, reads the lock state
        // of any position without needing it laid out in the grid; position 5 stays free in every
        // category.
        FramesRecyclerAdaptor ad = new FramesRecyclerAdaptor(a, a.ringModel.getData().get(cat), null);
        FramesRecyclerAdaptor.ViewHolder h = ad.onCreateViewHolder(new FrameLayout(a), 0);
        ad.onBindViewHolder(h, pos);
        return h.itemView.findViewById(R.id.lock).getVisibility();
    }
}
