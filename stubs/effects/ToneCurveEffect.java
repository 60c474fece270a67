// Stand-in for the photo filter library's tone curves: a smooth curve through the points for all
// channels (first), then for red, green and blue; a null curve leaves its channel unchanged.
package effects;

import curve.CurvePoint;

public class ToneCurveEffect extends Effect {
    final int[][] t = new int[4][];

    public ToneCurveEffect(CurvePoint[] rgb, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        CurvePoint[][] k = {rgb, red, green, blue};
        for (int j = 0; j < 4; j++) if (k[j] != null) t[j] = table(k[j]);
    }

    static int[] table(CurvePoint[] k) {
        int n = k.length, s = 0;
        int[] o = new int[256];
        float[] m = new float[n];
        for (int i = 0; i < n; i++) {
            int a = Math.max(i - 1, 0), b = Math.min(i + 1, n - 1);
            m[i] = n < 2 ? 0 : (k[b].y - k[a].y) / (k[b].x - k[a].x);
        }
        for (int x = 0; x < 256; x++) {
            while (s < n - 2 && x > k[s + 1].x) s++;
            CurvePoint p = k[s], q = k[Math.min(s + 1, n - 1)];
            float d = q.x - p.x, u = d <= 0 ? 0 : Math.max(0, Math.min(1, (x - p.x) / d)), u2 = u * u, u3 = u2 * u;
            o[x] = c((2 * u3 - 3 * u2 + 1) * p.y + (u3 - 2 * u2 + u) * d * m[s]
                    + (-2 * u3 + 3 * u2) * q.y + (u3 - u2) * d * m[Math.min(s + 1, n - 1)]);
        }
        return o;
    }

    @Override
    protected void process(int[] p, int w, int h) {
        for (int i = 0; i < p.length; i++) {
            int q = p[i];
            int[] v = {q >> 16 & 255, q >> 8 & 255, q & 255};
            for (int j = 0; j < 3; j++) {
                if (t[0] != null) v[j] = t[0][v[j]];
                if (t[j + 1] != null) v[j] = t[j + 1][v[j]];
            }
            p[i] = q & 0xff000000 | v[0] << 16 | v[1] << 8 | v[2];
        }
    }
}
