// Stand-in for com.willy.ratingbar.ScaleRatingBar (willy's rating bar library): a platform RatingBar, stars set by touch.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
