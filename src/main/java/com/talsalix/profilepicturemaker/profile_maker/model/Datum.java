/*
 * One category from appdata.json: Gson fills catName from "cat_name" and the frame list from
 * "product_details", and keys missing from the JSON leave null.
 */
package com.talsalix.profilepicturemaker.profile_maker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {
    @SerializedName("cat_name")
    private String catName;
    @SerializedName("product_details")
    private List<ProductDetail> productDetails;

    public String getCatName() {
        return catName;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }
}
