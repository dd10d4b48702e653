/*
 * Describes one entry of a short-video topic list: display strings, an int id and play count, the
 * owner's userId, and a boolean isCreateTopics marker that is changed only through
 * setCreateTopics.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;

/**
 * @Description: 短视频话题列表
 */
public class VideoSubjectListInfo implements Serializable {

    private String cover;
    private String createTime;
    private int id;
    private int playNumber;
    private String title;
    private int userId;

    /**
     * Starts false and is the only field with an explicit initializer. Its accessors are
     * isCreateTopics and setCreateTopics, so the bean property name is createTopics even though
     * the field is named isCreateTopics.
     */
    private boolean isCreateTopics = false;

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCreateTopics() {
        return isCreateTopics;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTopics(boolean createTopics) {
        isCreateTopics = createTopics;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlayNumber(int playNumber) {
        this.playNumber = playNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
