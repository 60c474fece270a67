// Stand-in for the photo filter library's curve knot (x, y in 0..255).
package curve;

public class CurvePoint {
    public final float x, y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
