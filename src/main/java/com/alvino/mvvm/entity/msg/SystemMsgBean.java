/*
 * Pairs a title with a link string, both mutable and unchecked, so either may be null when read.
 */
package com.alvino.mvvm.entity.msg;

import java.io.Serializable;

public class SystemMsgBean implements Serializable {

    private String link;
    private String title;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
