/*
 * Checks exact output pixels of colour, tone-curve and vignette effects applied through
 * ThumbnailFilter to small solid-colour bitmaps.
 */
package effects;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import curve.CurvePoint;
import filters.ThumbnailFilter;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    static Bitmap bmp(int w, int h, int c) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(c);
        return b;
    }

    /**
     * Runs the effects in argument order on a uniform 2x2 bitmap and returns one pixel, which
     * stands for all of them.
     */
    static int run(int c, Effect... es) {
        ThumbnailFilter f = new ThumbnailFilter("t");
        for (Effect e : es) f.addEffect(e);
        return f.apply(bmp(2, 2, c)).getPixel(1, 1);
    }

    @Test
    public void colourEffects() {
        assertEquals(Color.rgb(120, 170, 255), run(Color.rgb(100, 150, 250), new BrightnessEffect(20)));
        // Kind 0 is expected to stretch about 128: (100 - 128) * 2 + 128 = 72, and 150 gives 172.
        assertEquals(Color.rgb(72, 172, 128), run(Color.rgb(100, 150, 128), new ColorMatrixEffect(0, 2)));
        // Kind 1 moves channels halfway to the grey 118: 118 + 0.5 * (200 - 118) = 159; -100 gives
        // plain grey.
        assertEquals(Color.rgb(159, 109, 84), run(Color.rgb(200, 100, 50), new ColorMatrixEffect(1, 0.5f)));
        assertEquals(Color.rgb(118, 118, 118), run(Color.rgb(200, 100, 50), new ColorMatrixEffect(1, -100)));
        assertEquals(Color.rgb(118, 118, 118), run(Color.rgb(200, 100, 50), new GrayscaleEffect()));
    }

    @Test
    public void toneCurves() {
        // The knots lift 128 to 200; the first argument is expected to curve red only, the third
        // green only.
        CurvePoint[] k = {new CurvePoint(0, 0), new CurvePoint(128, 200), new CurvePoint(255, 255)};
        assertEquals(Color.rgb(200, 0, 255), run(Color.rgb(128, 0, 255), new ToneCurveEffect(k, null, null, null)));
        assertEquals(Color.rgb(128, 200, 128), run(Color.rgb(128, 128, 128), new ToneCurveEffect(null, null, k, null)));
        assertEquals(Color.rgb(9, 128, 7), run(Color.rgb(9, 128, 7), new ToneCurveEffect(null, null, null, null)));
    }

    @Test
    public void vignetteDarkensEdges() {
        Bitmap b = bmp(3, 3, Color.WHITE);
        ThumbnailFilter f = new ThumbnailFilter();
        f.addEffect(new VignetteEffect(RuntimeEnvironment.getApplication(), 102));
        Bitmap o = f.apply(b);
        assertEquals(Color.WHITE, o.getPixel(1, 1));
        // The corner loses 102 per channel while the centre stays white, and the source bitmap is
        // left unchanged.
        assertEquals(Color.rgb(153, 153, 153), o.getPixel(0, 2));
        assertEquals(Color.WHITE, b.getPixel(0, 2));
    }

    @Test
    public void filterRunsEffectsInOrder() {
        // Order matters: 128 - 50 = 78, then (78 - 128) * 2 + 128 = 28; the reverse order would
        // give 78.
        assertEquals(Color.rgb(28, 28, 28), run(Color.rgb(128, 128, 128), new BrightnessEffect(-50), new ColorMatrixEffect(0, 2)));
    }
}
