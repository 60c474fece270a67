// Stand-in for the photo filter library's effect base: works on a mutable bitmap's pixels in place.
package effects;

import android.graphics.Bitmap;

public abstract class Effect {
    public void apply(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] p = new int[w * h];
        b.getPixels(p, 0, w, 0, 0, w, h);
        process(p, w, h);
        b.setPixels(p, 0, w, 0, 0, w, h);
    }

    protected abstract void process(int[] p, int w, int h);

    static int c(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
