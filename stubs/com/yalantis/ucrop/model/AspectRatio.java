// Stand-in for uCrop's com.yalantis.ucrop.model.AspectRatio: a titled width:height ratio.
package com.yalantis.ucrop.model;

import java.io.Serializable;

public class AspectRatio implements Serializable {
    public final String title;
    public final float x, y;

    public AspectRatio(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }
}
