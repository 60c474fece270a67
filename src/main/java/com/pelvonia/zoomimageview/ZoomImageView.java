package com.pelvonia.zoomimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView that pans, pinch-zooms and optionally rotates its drawable by editing the image matrix
 * from its own touch listener.
 */
public class ZoomImageView extends ImageView implements View.OnTouchListener {

    /**
     * Scale of the centered fit, recorded on the first draw that has a drawable; the zoom floor
     * only while allowOverScroll is false.
     */
    public float minScale=0;
    public boolean initialized=false;

    // Matrix to convert the image coordinates to screen coordinates and vice versa
    public Matrix imageMatrix = new Matrix();

    // This matrix is a cache of imageMatrix object. When image transformations are
    // applied to imageMatrix variable, this cache variable helps in holding original
    // states for the duration of the operation
    public final Matrix savedMatrix= new Matrix();

    // Punctual value to represent the type touch event going on
    public int touchMode=NONE;

    // Punctual value codes for different touchMode values
    private static final int NONE=0, DRAG=1, PINCH=2;

    // Initial points of touch events
    public final PointF startPoint = new PointF();

    // Coordinates of mid point between two touch point for zooming and rotation
    public final PointF midPoint = new PointF();

    // Initial straight line distance between two touch points
    public float oldDistance =1f;

    // Initial angle of tilt when two fingers are placed on the screen for rotation
    public float startAngle =0f;

    // Stores the touch coordinates of the two fingers when the second finger went down
    public float[] pointerCoords=null;

    public boolean rotationEnabled = true;
    public boolean allowOverScroll=true;

    // Constructor used when the view is inflated from XML
    public ZoomImageView(Context context, AttributeSet attrs){

        // call the parent constructor
        super(context, attrs, 0);
        // when a touch event occurs on this image, it is handed off to be handled by this class
        setOnTouchListener(this);
        // When inflated from XML, overscroll defaults to false even though the field starts as true.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageView,0,0);
        rotationEnabled=array.getBoolean(R.styleable.ZoomImageView_zoomRotationEnabled,true);
        allowOverScroll=array.getBoolean(R.styleable.ZoomImageView_zoomOverScroll,false);
        array.recycle();
        // The MATRIX scale type is required for setImageMatrix to move the drawable; other scale
        // types ignore it.
        setScaleType(ScaleType.MATRIX);
        this.imageMatrix = getImageMatrix();

    }

    // Method to calculate the distance between two finger touch points
    public static float spacing(MotionEvent event) {
        // Needs at least two pointers, since getX(1) and getY(1) fail with only one.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt((x * x) + (y * y));
    }

    // Method to manage touch events
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // action is the action being performed, without the pointer index bits
        int action=event.getAction() & MotionEvent.ACTION_MASK;

        // associate the context of startPoint and savedMatrix to their respective cache variables
        PointF startPoint = this.startPoint;
        Matrix savedMatrix = this.savedMatrix;

        switch (action) {

            // a ACTION_DOWN event occurs when the first finger touches the screen
            // any previous touch data variables are cleared and
            // a DRAG mode is associated with this DOWN event
            case MotionEvent.ACTION_DOWN:
                // Every move is applied to this snapshot, so the offset is measured from the
                // gesture start rather than added up frame by frame.
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode= DRAG;
                pointerCoords=null;
                break;

            // a ACTION_POINTER_DOWN event occurs when a second finger touches the screen
            // a touchMode is associated with PINCH in this state and a midPoint value is
            // calculated. This value is required for pinch zoom and two finger rotation
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = spacing(event);
                // Fingers 10 px apart or closer would make the scale ratio swing wildly, so the
                // mode stays as it was and the snapshot is kept.
                if (oldDistance > 10f) {
                    savedMatrix.set(imageMatrix);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    touchMode= PINCH;
                }

                // Recorded even when the pinch was rejected, which allows rotation to start.
                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);

                // angle of tilt of two fingers is calculated
                // tan(theta) = y / x
                double theta = Math.atan2((event.getY(0) - event.getY(1)), (event.getX(0) - event.getX(1)));
                // atan2 gives -180..180 degrees; the rotation on move is the difference from this
                // value.
                startAngle = (float)Math.toDegrees(theta);
                break;

            // Lifting any finger ends the gesture; the remaining finger does nothing until a new
            // ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                // one of several fingers has been taken off of the screen
                touchMode= NONE;
                pointerCoords=null;
                break;

                // the last finger has been taken off of the screen
            case MotionEvent.ACTION_UP:
                touchMode= NONE;
                pointerCoords=null;
                break;

            case MotionEvent.ACTION_MOVE:

                // action active in drag mode
                if (touchMode == DRAG) {
                    // provide transformation matrix for cache matrix values
                    imageMatrix.set(savedMatrix);
                    // Example: start (100,100), finger now at (130,90) shifts the saved matrix by
                    // (30,-10).
                    imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);

                } else if (touchMode== PINCH) {
                    // find the distance between the two touch points to ascertain if we want to zoom in or out
                    float newDistance = spacing(event);
                    if (newDistance > 10f) {
                        imageMatrix.set(savedMatrix);
                        // Example: 200 px apart at the start and 300 px now gives a scale of 1.5
                        // about the start midpoint.
                        float scale = (newDistance / oldDistance);
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }

                    // if the two finger touch coordinates were recorded
                    // set matrix for rotation
                    if (pointerCoords != null && event.getPointerCount() == 2 || event.getPointerCount() == 3) {
                        double angle = Math.atan2((event.getY(0) - event.getY(1)),
                                (event.getX(0) - event.getX(1)));

                        // Example: a start of 30° and a current angle of 45° rotate by 15°.
                        float rotation = ((float)Math.toDegrees(angle) - startAngle);

                        float[] values = new float[9];
                        imageMatrix.getValues(values);
                        float tx = values[Matrix.MTRANS_X];
                        float ty = values[Matrix.MTRANS_Y];
                        float sx = values[Matrix.MSCALE_X];

                        // getWidth()/2 is integer division; for example, a width of 1080 and sx
                        // 0.5 give 270 px from the translation.
                        float xc = (getWidth()/2) * sx;
                        float yc = (getHeight()/2) * sx;
                        if (rotationEnabled){
                            imageMatrix.postRotate(rotation, tx + xc, ty + yc);
                        }
                    }
                }
        }

        // render the transformed matrix onto the image view
        setImageMatrix(imageMatrix);
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Once rotated, MSCALE_X holds scale times the cosine of the angle and MSKEW_Y scale times
        // the sine, so the real scale is their length; rotation alone does not set off this reset.
        if (!allowOverScroll && Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y])<minScale){
            // Assumes a drawable is set; getDrawable() is dereferenced without a check.
            RectF fit = new RectF(0f,0f,getDrawable().getIntrinsicWidth(),getDrawable().getIntrinsicHeight());
            RectF view = new RectF(0f,0f,getWidth(),getHeight());
            // Snaps back to the centered fit and drops any pan and rotation.
            imageMatrix.setRectToRect(fit,view, Matrix.ScaleToFit.CENTER);
            setImageMatrix(imageMatrix);
        }
        // re-render the canvas
        this.invalidate();
        // Returning true consumes ACTION_DOWN so that the later move and up events of the gesture
        // still arrive.
        return true;

    }

    // when this view object is drawn, this method is called
    // to decide initial coordinates of the bitmap to be rendered into the canvas
    @Override
    public final void onDraw(Canvas canvas){
        // Fits once only; because initialized stays true, a drawable set later is not refitted.
        // Example: a 2000 px image in a 1000 px view gives minScale 0.5.
        if (!initialized&&getDrawable()!=null){
            RectF fit = new RectF(0f,0f,getDrawable().getIntrinsicWidth(),getDrawable().getIntrinsicHeight());
            RectF view = new RectF(0f,0f,getWidth(),getHeight());
            imageMatrix.setRectToRect(fit,view, Matrix.ScaleToFit.CENTER);
            setImageMatrix(imageMatrix);
            initialized=true;

            Matrix matrix = this.getImageMatrix();
            float[] values = new float[9];
            matrix.getValues(values);
            minScale=values[Matrix.MSCALE_X];
        }
        super.onDraw(canvas);

    }

}
