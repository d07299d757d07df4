/*
 * Gson-mapped record for one gallery entry: a display name, an image URL and a site link, read
 * from the JSON keys name, image and site and exposed through read-only getters.
 */
package com.dalvavio.socialnetworkingapps.appgallery;

import com.google.gson.annotations.SerializedName;

public class AppItem {

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("site")
    private String site;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSite() {
        return site;
    }
}
