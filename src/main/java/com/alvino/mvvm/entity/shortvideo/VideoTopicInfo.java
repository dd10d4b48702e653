/*
 * Holds a cover string, an int id, a title and an int playNumber; every field except playNumber
 * has a setter.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;

public class VideoTopicInfo implements Serializable {

    private String cover;
    private int id;
    /**
     * Has a getter but no setter, so it reads 0 unless reflection or deserialization fills it.
     */
    private int playNumber;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
