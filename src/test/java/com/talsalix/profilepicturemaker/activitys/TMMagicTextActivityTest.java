/*
 * Checks that the magic text list shows the edit hint before any input and, once "Hello" is typed,
 * shows "Hello" in every visible row with five distinct typefaces among them, and that copying
 * from the third row puts "Hello" on the clipboard.
 */
package com.talsalix.profilepicturemaker.activitys;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TMMagicTextActivityTest {

    @Test
    public void showsTextInEachStyleAndCopies() {
        TMMagicTextActivity a = Robolectric.buildActivity(TMMagicTextActivity.class).setup().get();
        RecyclerView r = TMCaptionTypeActivityTest.laidOut(a.findViewById(R.id.recyler_view));
        assertEquals(a.getString(R.string.magic_text_edit_hint), ((TextView) r.getChildAt(0).findViewById(R.id.text)).getText().toString());
        ((EditText) a.findViewById(R.id.em_text)).setText("Hello");
        // Laid out again so the rows read below are bound after the text change.
        TMCaptionTypeActivityTest.laidOut(r);
        Set<Object> faces = new HashSet<>();
        for (int i = 0; i < r.getChildCount(); i++) {
            TextView t = r.getChildAt(i).findViewById(R.id.text);
            assertEquals("Hello", t.getText().toString());
            faces.add(t.getTypeface());
        }
        // Counts distinct typeface objects, so rows sharing one typeface count once.
        assertEquals(5, faces.size());
        r.getChildAt(2).findViewById(R.id.btnCopy).performClick();
        assertEquals("Hello", TMCaptionTypeActivityTest.clip(a));
    }
}
