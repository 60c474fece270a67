// Stand-in for the photo filter library's brightness effect: adds the offset to red, green and blue.
package effects;

public class BrightnessEffect extends ColorMatrixEffect {
    public BrightnessEffect(int offset) {
        float[] a = m.getArray();
        a[4] = a[9] = a[14] = offset;
    }
}
