// Stand-in for the photo filter library's vignette: darkens towards the edges, at the corners by alpha / 255.
package effects;

import android.content.Context;

public class VignetteEffect extends Effect {
    final float a;

    public VignetteEffect(Context context, int alpha) {
        a = alpha / 255f;
    }

    @Override
    protected void process(int[] p, int w, int h) {
        float cx = (w - 1) / 2f, cy = (h - 1) / 2f, d = cx * cx + cy * cy;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int i = y * w + x, q = p[i];
                float f = d == 0 ? 1 : 1 - a * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / d;
                p[i] = q & 0xff000000 | c((q >> 16 & 255) * f) << 16 | c((q >> 8 & 255) * f) << 8 | c((q & 255) * f);
            }
    }
}
