/*
 * Pairs a thumbnail bitmap with its filter; both fields are public and mutable.
 */
package com.talsalix.profilepicturemaker.profile_maker.model;

import android.graphics.Bitmap;

import filters.ThumbnailFilter;

public class ThumbnailItem {
    public Bitmap image;
    public ThumbnailFilter filter;
}
