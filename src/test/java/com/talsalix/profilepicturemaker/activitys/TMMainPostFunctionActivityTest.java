/*
 * Tests the main screen: its tool grid, the create and reel-maker buttons, the settings popup and
 * the exit dialog with its rating step. setUp enables ads before building the activity, runs the
 * main looper and clears started intents, so each test sees only the intents its own clicks cause;
 * click() and list() wrap the click-idle-read and measure-layout steps.
 */
package com.talsalix.profilepicturemaker.activitys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavenix.admob_ads.vps.SharePrefrense;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.TMApplication;
import com.talsalix.profilepicturemaker.bio.BoyMainActivity;
import com.talsalix.profilepicturemaker.profile_maker.Activities.FramesActivity;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TMMainPostFunctionActivityTest {
    TMMainPostFunctionActivity a;
    ShadowActivity s;

    @Before
    public void setUp() {
        // Set before the activity is built so its creation already finds ads enabled.
        new SharePrefrense(RuntimeEnvironment.getApplication()).isAds(true);
        a = Robolectric.buildActivity(TMMainPostFunctionActivity.class).setup().get();
        s = shadowOf(a);
        idle();
        s.clearNextStartedActivities();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent click(View v) {
        v.performClick();
        idle();
        return s.getNextStartedActivity();
    }

    RecyclerView list() {
        RecyclerView r = a.findViewById(R.id.recyler_view);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    @Test
    public void createShowsToolsAndHidesUnfilledAd() {
        // Creation is expected to request exactly the permissions() list, hide the unfilled ad
        // slot and set firstTime to 1.
        assertArrayEquals(TMMainPostFunctionActivity.permissions(), s.getLastRequestedPermission().requestedPermissions);
        assertEquals(View.GONE, a.findViewById(R.id.rlAdViewSocket1).getVisibility());
        assertEquals(1, TMApplication.firstTime);
        RecyclerView r = list();
        // Five tools, one item decoration and a layout animation; the first two rows share a top
        // edge with a gap between them, so they sit side by side.
        assertEquals(5, r.getAdapter().getItemCount());
        assertEquals(1, r.getItemDecorationCount());
        assertNotNull(r.getLayoutAnimation());
        View first = r.getChildAt(0), second = r.getChildAt(1);
        assertEquals("Get Captions", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.icon)).getDrawable());
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getRight());
    }

    @Test
    public void toolDispatchById() {
        RecyclerView r = list();
        assertEquals(TMCaptionTypeActivity.class.getName(), click(r.getChildAt(0)).getComponent().getClassName());
        r.getChildAt(1).performClick();
        idle();
        // Rows 1 and 2 start activities for a result with codes 13 and 12, row 2 with a pick
        // intent; the other rows start activities directly.
        assertEquals(13, s.getNextStartedActivityForResult().requestCode);
        r.getChildAt(2).performClick();
        idle();
        ShadowActivity.IntentForResult p = s.getNextStartedActivityForResult();
        assertEquals(12, p.requestCode);
        assertEquals(Intent.ACTION_PICK, p.intent.getAction());
        assertEquals(TMMagicTextActivity.class.getName(), click(r.getChildAt(3)).getComponent().getClassName());
        assertEquals(BoyMainActivity.class.getName(), click(r.getChildAt(4)).getComponent().getClassName());
    }

    @Test
    public void createDpAndReelMaker() {
        // Create DP opens FramesActivity; the reel maker button is expected to start an intent
        // carrying a data link.
        assertEquals(FramesActivity.class.getName(), click(a.findViewById(R.id.llCreateDP)).getComponent().getClassName());
        assertTrue(click(a.findViewById(R.id.llAdReelMaker)).getDataString().contains("storyreelvideomaker"));
    }

    @Test
    public void settingsMenu() {
        String[] links = {"id=com.example.profilepicturemaker", "privacy-policy"};
        // The popup is opened anew for each of its three items: the first two start intents whose
        // data holds the expected app id or privacy-policy text, the third a chooser around a
        // share intent with the app name as subject and an app link in its text.
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.setting).performClick();
            ListView l = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals(3, l.getCount());
            l.performItemClick(null, i, 0);
            Intent n = s.getNextStartedActivity();
            if (i < 2) {
                assertTrue(n.getDataString().contains(links[i]));
            } else {
                Intent in = n.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_CHOOSER, n.getAction());
                assertEquals(a.getString(R.string.app_name), in.getStringExtra(Intent.EXTRA_SUBJECT));
                assertTrue(in.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.profilepicturemaker"));
            }
        }
    }

    /**
     * Back press is expected to open the exit dialog, read back as the latest dialog shown.
     */
    Dialog exit() {
        a.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogButtons() {
        // Close dismisses the dialog; Exit also finishes the activity.
        Dialog d = exit();
        d.findViewById(R.id.ivClose).performClick();
        assertFalse(d.isShowing());
        d = exit();
        d.findViewById(R.id.btnExit).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateThreshold() {
        // A rating of 3 brings a thanks toast and no intent, a rating of 4 opens a link ending in
        // this app's package id, and both dismiss the dialog.
        Dialog d = exit();
        ((ScaleRatingBar) d.findViewById(R.id.simpleRatingBar)).setRating(3);
        d.findViewById(R.id.btnnext).performClick();
        assertEquals("Thanks for the Review", ShadowToast.getTextOfLatestToast());
        assertNull(s.getNextStartedActivity());
        assertFalse(d.isShowing());
        d = exit();
        ((ScaleRatingBar) d.findViewById(R.id.simpleRatingBar)).setRating(4);
        d.findViewById(R.id.btnnext).performClick();
        assertTrue(s.getNextStartedActivity().getDataString().endsWith("id=" + a.getPackageName()));
        assertFalse(d.isShowing());
    }
}
