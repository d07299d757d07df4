/*
 * Plain data holder with three string fields that Gson fills from the JSON keys name, site and
 * image; it is read through getters only.
 */
package com.dalvavio.socialnetworkingapps;

import com.google.gson.annotations.SerializedName;

public class SiteItem {
    @SerializedName("name")
    private String name;
    @SerializedName("site")
    private String site;
    @SerializedName("image")
    private String image;

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String getSite() {
        return this.site;
    }
}
