/*
 * Callback a list uses to report a tapped filter thumbnail, which may throw IOException, and an
 * okay click.
 */
package com.talsalix.profilepicturemaker.profile_maker.Interface;

import java.io.IOException;

import filters.ThumbnailFilter;

public interface ThumbnailCallback {

    public void onThumbnailClick(ThumbnailFilter filter) throws IOException;
    void onOkayClick();
}
