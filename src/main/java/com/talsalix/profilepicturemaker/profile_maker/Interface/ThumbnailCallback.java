package com.talsalix.profilepicturemaker.profile_maker.Interface;

import java.io.IOException;

import k4.a_2;

public interface ThumbnailCallback {

    /**
     * Implementations may throw IOException; ThumbnailsAdapter catches it and prints it.
     */
    public void onThumbnailClick(a_2 filter) throws IOException;
    void onOkayClick();
}
