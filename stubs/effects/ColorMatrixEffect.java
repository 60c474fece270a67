// Stand-in for the photo filter library's colour matrix effects: type 0 contrast, type 1 saturation (below 0: grey).
package effects;

import android.graphics.ColorMatrix;

public class ColorMatrixEffect extends Effect {
    final ColorMatrix m = new ColorMatrix();

    ColorMatrixEffect() {
    }

    public ColorMatrixEffect(int type, float v) {
        if (type == 1) {
            m.setSaturation(Math.max(0, v));
        } else {
            float t = 128 * (1 - v);
            m.set(new float[]{v, 0, 0, 0, t, 0, v, 0, 0, t, 0, 0, v, 0, t, 0, 0, 0, 1, 0});
        }
    }

    @Override
    protected void process(int[] p, int w, int h) {
        float[] a = m.getArray();
        for (int i = 0; i < p.length; i++) {
            int q = p[i], r = q >> 16 & 255, g = q >> 8 & 255, b = q & 255;
            p[i] = q & 0xff000000
                    | c(a[0] * r + a[1] * g + a[2] * b + a[4]) << 16
                    | c(a[5] * r + a[6] * g + a[7] * b + a[9]) << 8
                    | c(a[10] * r + a[11] * g + a[12] * b + a[14]);
        }
    }
}
