// Stand-in for the photo filter library's grey scale effect.
package effects;

public class GrayscaleEffect extends ColorMatrixEffect {
    public GrayscaleEffect() {
        super(1, 0);
    }
}
