// Stand-in for the photo filter library's filter: a named list of effects run in order.
package filters;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import effects.Effect;

public class ThumbnailFilter {
    public String name;
    private final List<Effect> effects = new ArrayList<>();

    public ThumbnailFilter() {
    }

    public ThumbnailFilter(String name) {
        this.name = name;
    }

    public void addEffect(Effect e) {
        effects.add(e);
    }

    public Bitmap apply(Bitmap src) {
        Bitmap b = src.copy(Bitmap.Config.ARGB_8888, true);
        for (Effect e : effects) e.apply(b);
        return b;
    }
}
