/*
 * Drives ZoomImageView with synthetic touch events and reads its imageMatrix to check dragging,
 * pinch zoom, optional rotation and the scale floor. view lays out and draws a 100 by 100 view
 * once before any event; touch packs coordinate pairs into one MotionEvent with pointer ids 0, 1,
 * and so on; pinch puts two fingers 80 px apart on y=50 and moves the second.
 */
package com.pelvonia.zoomimageview;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomImageViewTest {
    private static ZoomImageView view(String rotation, String overScroll) {
        ZoomImageView v = new ZoomImageView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.zoomRotationEnabled, rotation)
                .addAttribute(R.attr.zoomOverScroll, overScroll).build());
        // A 200 px image in a 100 px view; the expected minScale of 0.5 equals 100/200.
        v.setImageDrawable(new BitmapDrawable(v.getResources(), Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        v.layout(0, 0, 100, 100);
        v.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        return v;
    }

    private static void touch(ZoomImageView v, int action, float... xy) {
        int n = xy.length / 2;
        PointerProperties[] pp = new PointerProperties[n];
        PointerCoords[] pc = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new PointerProperties();
            pp[i].id = i;
            pc[i] = new PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        MotionEvent e = MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
        v.dispatchTouchEvent(e);
    }

    private static float[] pinch(ZoomImageView v, float x2, float y2) {
        touch(v, MotionEvent.ACTION_DOWN, 10, 50);
        // Pointer index 1 is shifted into the action so the second pointer is the one going down.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 50, 90, 50);
        touch(v, MotionEvent.ACTION_MOVE, 10, 50, x2, y2);
        float[] m = new float[9];
        v.imageMatrix.getValues(m);
        return m;
    }

    @Test
    public void dragPinchTurnAndFloor() {
        ZoomImageView v = view("false", "true");
        assertFalse(v.rotationEnabled);
        assertTrue(v.allowOverScroll);
        assertEquals(0.5f, v.minScale, 1e-4);
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        // A one-finger move of (+30, −10) from (100, 100) is expected to appear as exactly that
        // translation.
        touch(v, MotionEvent.ACTION_MOVE, 130, 90);
        float[] m = new float[9];
        v.imageMatrix.getValues(m);
        assertEquals(30f, m[Matrix.MTRANS_X], 1e-3);
        assertEquals(-10f, m[Matrix.MTRANS_Y], 1e-3);
        touch(v, MotionEvent.ACTION_UP, 130, 90);
        // From the first finger the vector goes from (80, 0) to (0, −160), twice as long and
        // turned 90°; with rotation off no skew is expected, with it on the cosine term drops to 0
        // and the sine term is ±2.
        m = pinch(v, 10, -110);
        assertEquals(1f, m[Matrix.MSCALE_X], 1e-3);
        assertEquals(0f, m[Matrix.MSKEW_X], 1e-3);
        touch(v, MotionEvent.ACTION_UP, 10, 50);
        v.rotationEnabled = true;
        m = pinch(v, 10, -110);
        assertEquals(0f, m[Matrix.MSCALE_X], 1e-3);
        assertEquals(2f, Math.abs(m[Matrix.MSKEW_X]), 1e-3);
        touch(v, MotionEvent.ACTION_UP, 10, 50);
        v.allowOverScroll = false;
        // The vector shrinks from 80 to 15 px, far under the floor, and with over-scroll off the
        // scale stops at 0.5.
        m = pinch(v, 25, 50);
        assertEquals(0.5f, m[Matrix.MSCALE_X], 1e-4);
        touch(v, MotionEvent.ACTION_UP, 10, 50);
        // The vector becomes (80·cos30°, 40): still 80 long but turned 30°, so scale stays 0.5 and
        // |MSKEW_Y| is 0.5·sin30° = 0.25.
        m = pinch(v, 10 + 80 * (float) Math.cos(Math.PI / 6), 90);
        assertEquals(0.25f, Math.abs(m[Matrix.MSKEW_Y]), 1e-4);
        assertEquals(0.5f, Math.hypot(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y]), 1e-4);
    }
}
