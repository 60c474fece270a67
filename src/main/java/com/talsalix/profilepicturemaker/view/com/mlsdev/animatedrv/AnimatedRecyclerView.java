/*
 * A RecyclerView set up entirely from XML attributes. It picks a linear or grid layout manager and
 * a layout animation whose duration can be overridden, so layouts need no code to set it up.
 */
package com.talsalix.profilepicturemaker.view.com.mlsdev.animatedrv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;

public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedRecyclerView);
        int orientation = a.getInt(R.styleable.AnimatedRecyclerView_layoutManagerOrientation, RecyclerView.VERTICAL);
        boolean reverse = a.getBoolean(R.styleable.AnimatedRecyclerView_layoutManagerReverse, false);
        // Type 1 gives a grid with gridLayoutManagerColumns spans (2 by default), and any other
        // value or none gives a linear list; both use the orientation (vertical by default) and
        // the reverse flag.
        if (a.getInt(R.styleable.AnimatedRecyclerView_layoutManagerType, 0) == 1) {
            setLayoutManager(new GridLayoutManager(context, a.getInt(R.styleable.AnimatedRecyclerView_gridLayoutManagerColumns, 2), orientation, reverse));
        } else {
            setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
        }
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context,
                a.getResourceId(R.styleable.AnimatedRecyclerView_layoutAnimation, R.anim.layout_animation_from_bottom));
        // Without the attribute, the animation keeps the duration from its own resource.
        controller.getAnimation().setDuration(a.getInt(R.styleable.AnimatedRecyclerView_animationDuration, (int) controller.getAnimation().getDuration()));
        setLayoutAnimation(controller);
        // Recycled last, after every attribute has been read, because a TypedArray must not be
        // read after recycle.
        a.recycle();
    }
}
