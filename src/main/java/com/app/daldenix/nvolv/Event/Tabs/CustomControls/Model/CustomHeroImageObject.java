/*
 * Holds one pager image's data; every field is set only through the constructor, and only image
 * URL, link and action are exposed.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model;

/**
 * One hero banner image of a listing's pager, with the link it opens.
 */
public class CustomHeroImageObject {
    private String id;
    private String imageUrl;
    private String href;
    private String action;
    private String name;

    /**
     * Any argument may be null; the featured-speaker pager passes only imageUrl.
     */
    public CustomHeroImageObject(String id, String imageUrl, String href, String action, String name) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.href = href;
        this.action = action;
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHref() {
        return href;
    }

    public String getAction() {
        return action;
    }
}
