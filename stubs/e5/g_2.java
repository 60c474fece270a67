// Stand-in for the Google Mobile Ads SDK's AdSize; h is the 320x50 banner.
package e5;

public class g_2 {
    public static final g_2 h = new g_2(320, 50);
    final int a;
    final int b;

    g_2(int width, int height) {
        a = width;
        b = height;
    }
}
