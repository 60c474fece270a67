/*
 * Opens the caption list and checks that its rows match the array_captions resource, that a row's
 * copy button puts its caption on the clipboard, and that the toolbar's first touchable view
 * finishes the activity.
 */
package com.talsalix.profilepicturemaker.activitys;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMCaptionTypeActivityTest {

    static RecyclerView laidOut(RecyclerView r) {
        // RecyclerView creates its row views only during layout, so the list is measured and laid
        // out at an exact 1080 by 1920 before rows are read.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    static String clip(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void listsCaptionsAndCopiesRow() {
        TMCaptionTypeActivity a = Robolectric.buildActivity(TMCaptionTypeActivity.class).setup().get();
        String[] captions = a.getResources().getStringArray(R.array.array_captions);
        RecyclerView r = laidOut(a.findViewById(R.id.recyler_view));
        assertEquals(captions.length, r.getAdapter().getItemCount());
        // Row 1 rather than row 0 checks that rows are bound by position and not just to the first
        // entry.
        View row = r.getChildAt(1);
        assertEquals(captions[1], ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.findViewById(R.id.btnCopy).performClick();
        assertEquals(captions[1], clip(a));
        a.findViewById(R.id.toolbar).getTouchables().get(0).performClick();
        assertTrue(a.isFinishing());
    }
}
