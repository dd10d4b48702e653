/*
 * Holds a menu entry as a title String plus two ints, pic and tag, all set together by the only
 * constructor. Each can be replaced later through its setter.
 */
package com.alvino.mvvm.entity.user;

import java.io.Serializable;

public class UserMenuBean implements Serializable {
    private String title;
    private int pic;
    private int tag;

    /**
     * No no-argument constructor is declared, so every instance starts with all three values
     * supplied.
     */
    public UserMenuBean(String title, int pic, int tag) {
        this.title = title;
        this.pic = pic;
        this.tag = tag;
    }

    public int getPic() {
        return pic;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
