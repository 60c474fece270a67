package com.talsalix.profilepicturemaker.profile_maker.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters.FramesRecyclerAdaptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {
    FramesActivity a;
    RecyclerView rv;

    @Before
    public void open() {
        a = Robolectric.buildActivity(FramesActivity.class).setup().get();
        rv = a.findViewById(R.id.framesRecyclerView);
    }

    FramesRecyclerAdaptor.ViewHolder holder(int pos) {
        return (FramesRecyclerAdaptor.ViewHolder) rv.findViewHolderForAdapterPosition(pos);
    }

    @Test
    public void tabsPerCategoryAndArrowFinishes() {
        TabLayout t = a.findViewById(R.id.tabLayout);
        assertEquals(9, t.getTabCount());
        assertEquals("Popular", t.getTabAt(0).getText());
        assertEquals("AnimalPrint", t.getTabAt(8).getText());
        ((ViewPager) a.findViewById(R.id.framesViewPager)).setCurrentItem(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, t.getSelectedTabPosition());
        for (int n = 0; n < a.toolbar.getChildCount(); n++)
            if (a.toolbar.getChildAt(n) instanceof ImageButton) a.toolbar.getChildAt(n).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void gridLoadsPreviewsThreeToARow() throws Exception {
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        for (int n = 0; n < 500 && holder(0).progressBar.getVisibility() != View.GONE; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, holder(0).progressBar.getVisibility());
        assertNotNull(holder(0).imageView.getDrawable());
        assertEquals(View.GONE, holder(5).lock.getVisibility());
        assertEquals(View.VISIBLE, holder(6).lock.getVisibility());
    }

    @Test
    public void freeFrameOpensEditor() {
        holder(2).card.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(SetFrameActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Popular", i.getStringExtra("Name"));
        assertEquals("file:///android_asset/frames/ring_green.png", i.getStringExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void lockedFrameAsksForVideo() {
        holder(6).card.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Watch video Unlock Template", ((TextView) d.findViewById(R.id.tvExportMsg)).getText().toString());
        d.findViewById(R.id.btncanceled).performClick();
        assertFalse(d.isShowing());
        holder(6).card.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnnext).performClick();
        assertEquals(View.GONE, holder(6).lock.getVisibility());
        assertEquals("Ad not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        holder(6).card.performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void storedUnlocksPerCategory() {
        a.getSharedPreferences("prefs_name", 0).edit().putString("Neon", "[\"7\"]").commit();
        FramesRecyclerAdaptor ad = new FramesRecyclerAdaptor(a, a.ringModel.getData().get(1), null);
        FramesRecyclerAdaptor pop = new FramesRecyclerAdaptor(a, a.ringModel.getData().get(0), null);
        assertEquals(View.VISIBLE, lock(ad, 6));
        assertEquals(View.GONE, lock(ad, 7));
        assertEquals(View.VISIBLE, lock(pop, 7));
    }

    int lock(FramesRecyclerAdaptor ad, int pos) {
        FramesRecyclerAdaptor.ViewHolder h = ad.onCreateViewHolder(new FrameLayout(a), 0);
        ad.onBindViewHolder(h, pos);
        return h.lock.getVisibility();
    }
}
