/*
 * Plain mutable holder of an image string, a link string, an int linkType and a name, each with a
 * getter and setter and no checks. linkType is 0 until set, and this class gives its values no
 * meaning.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveListTopBannerBean implements Serializable {

    private String image;
    private String link;
    private int linkType;
    private String name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
