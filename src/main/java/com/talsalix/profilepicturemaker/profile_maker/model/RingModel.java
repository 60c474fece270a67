/*
 * Root of appdata.json: the "data" array of categories, each one tab in FramesActivity.
 */
package com.talsalix.profilepicturemaker.profile_maker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RingModel {
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
