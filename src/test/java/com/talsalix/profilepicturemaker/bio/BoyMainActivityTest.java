/*
 * Robolectric tests for the bios screen: six tabs each hold a fragment listing one string array,
 * with a copy button on every row, and back presses go through the page's child fragment stack
 * before the activity closes. `setUp` stores an ads setting before the activity is built and
 * drains the main looper, so posted work such as fragment attachment has finished before any
 * assertion.
 */
package com.talsalix.profilepicturemaker.bio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavenix.admob_ads.vps.SharePrefrense;
import com.talsalix.profilepicturemaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoyMainActivityTest {
    BoyMainActivity a;

    @Before
    public void setUp() {
        // Written before `buildActivity` so the activity already sees it during creation; with it
        // set, the native banner container is expected to be hidden when nothing fills it.
        new SharePrefrense(RuntimeEnvironment.getApplication()).isAds(true);
        a = Robolectric.buildActivity(BoyMainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Runs every task queued on the paused main looper; pager pages and fragment transactions
        // only appear after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSixTabsAndHidesUnfilledBanner() {
        assertEquals(View.GONE, a.findViewById(R.id.rlNativeBannarSokes).getVisibility());
        String[] titles = {"Boy 1", "Boy 2", "Boy 3", "Girl 4", "Girl 5", "Girl 6"};
        Class<?>[] pages = {Bios1BoyFragment.class, Bios2BoyFragment.class, Bios3BoyFragment.class,
                Bios1GirlFragment.class, Bios2GirlFragment.class, Bios3GirlFragment.class};
        // Tab i must carry titles[i] and the adapter must return pages[i], so both the order and
        // the count of six are fixed.
        assertEquals(6, a.tabLayout.getTabCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], a.tabLayout.getTabAt(i).getText().toString());
            assertEquals(pages[i], a.pagerAdapter.getItem(i).getClass());
        }
        // The toolbar's first touchable view is the navigation arrow; clicking it finishes the
        // activity.
        a.toolbar.getTouchables().get(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachPageListsItsBiosAndCopies() {
        int[] arrays = {R.array.array_technology, R.array.array_technology1, R.array.array_technology2,
                R.array.array_technology5, R.array.array_technology6, R.array.array_technology7};
        for (int i = 0; i < 6; i++) {
            // Selecting the page and idling lets the pager attach that fragment, so `getView()`
            // below is not null.
            a.viewPager.setCurrentItem(i);
            idle();
            String[] bios = a.getResources().getStringArray(arrays[i]);
            RecyclerView r = a.pagerAdapter.getItem(i).getView().findViewById(R.id.recyler_view);
            // The RecyclerView has no window here, so it is measured and laid out at 1080x1920 by
            // hand; without this it has no child rows and `getChildAt(1)` would return null.
            r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            r.layout(0, 0, 1080, 1920);
            assertEquals(bios.length, r.getAdapter().getItemCount());
            assertNotNull(r.getLayoutAnimation());
            View row = r.getChildAt(1);
            assertEquals(bios[1], ((TextView) row.findViewById(R.id.text)).getText().toString());
            // Copying the second row must put exactly that bio on the primary clip and show a
            // toast.
            row.findViewById(R.id.btnCopy).performClick();
            ClipboardManager c = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(bios[1], c.getPrimaryClip().getItemAt(0).getText().toString());
            assertNotNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void backPopsChildStackThenLeaves() {
        // Pushes an empty fragment onto the first page's child back stack; the first back press
        // must pop it without finishing, and only the second one leaves.
        FragmentManager child = a.pagerAdapter.getItem(0).getChildFragmentManager();
        child.beginTransaction().add(new Fragment(), "x").addToBackStack(null).commit();
        child.executePendingTransactions();
        a.onBackPressed();
        idle();
        assertEquals(0, child.getBackStackEntryCount());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        idle();
        assertTrue(a.isFinishing());
    }
}
