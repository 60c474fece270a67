// Stands in for ZoomImageView's styleable: ATTRS is its declare-styleable (0: src, 1: rotation, 2: overscroll).
package styleable;

public final class ZoomImageViewStyleable {
    public static final int[] ATTRS = com.pelvonia.zoomimageview.R.styleable.ZoomImageView;
}
