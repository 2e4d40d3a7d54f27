/*
 * A read-only view of an advert. The private fields have getters but no setters or constructor
 * here, so each stays at its default (null, 0 or false) unless filled from outside these methods.
 */
package com.selrivia.datalibrary;

/**
 * The splash/home advert: image, link and display rules.
 */
public class AndroidAdvertisingPublishInfo {
    private String img;
    private String linkUrl;
    private int status;
    private int model;
    private boolean link;
    private boolean skip;

    public String getImg() {
        return img;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getModel() {
        return model;
    }

    public boolean isLink() {
        return link;
    }

    public boolean isSkip() {
        return skip;
    }
}
