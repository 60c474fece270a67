/*
 * One frame entry, whose preview string Gson reads from the "preview" key.
 */
package com.talsalix.profilepicturemaker.profile_maker.model;

import com.google.gson.annotations.SerializedName;

public class ProductDetail {
    @SerializedName("preview")
    private String preview;

    public String getPreview() {
        return preview;
    }
}
