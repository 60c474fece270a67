/*
 * Collects ThumbnailItems in a static list through addThumb. processThumbs scales each item's
 * image to a thumbnail_size square, runs the item's filter on it, stores the result back, appends
 * the item to a second static list and returns that list. clearThumbs starts both lists fresh.
 */
package com.talsalix.profilepicturemaker.profile_maker.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.talsalix.profilepicturemaker.R;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailsManager {
    private static List<ThumbnailItem> filterThumbs = new ArrayList<>();
    private static List<ThumbnailItem> processedThumbs = new ArrayList<>();

    public static void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    public static List<ThumbnailItem> processThumbs(Context context) {
        int size = (int) context.getResources().getDimension(R.dimen.thumbnail_size);
        for (ThumbnailItem thumb : filterThumbs) {
            thumb.image = thumb.filter.apply(Bitmap.createScaledBitmap(thumb.image, size, size, false));
            processedThumbs.add(thumb);
        }
        return processedThumbs;
    }

    public static void clearThumbs() {
        filterThumbs = new ArrayList<>();
        processedThumbs = new ArrayList<>();
    }
}
