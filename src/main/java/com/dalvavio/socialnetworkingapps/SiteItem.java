package com.dalvavio.socialnetworkingapps;

/**
 * Read-only: there are no setters, so this class never assigns its own fields.
 */
public class SiteItem {
    @d.c.d.v.c_2("name")
    private String name;
    @d.c.d.v.c_2("site")
    private String site;
    @d.c.d.v.c_2("image")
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
