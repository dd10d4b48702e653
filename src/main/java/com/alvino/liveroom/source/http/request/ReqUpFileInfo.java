/*
 * Serializable request body describing an uploaded video: cover image, playback URL, backend file
 * id, title, topic titles and pixel size. It has plain getters and setters with no checks, so
 * unset width and height stay 0 and unset strings and the topic list stay null.
 */
package com.alvino.liveroom.source.http.request;

import java.io.Serializable;
import java.util.ArrayList;

public class ReqUpFileInfo implements Serializable {

    private String coverUrl;//封面图
    private String fileId;//后台视频对应id
    private int height;//视频高
    private String mediaUrl;//播放地址
    /**
     * Declared as a concrete ArrayList, which is Serializable, so the whole object can be
     * serialized; the setter keeps the caller's list object itself, so later changes to that list
     * show here.
     */
    private ArrayList<String> subjectTitle;//视频话题title
    private String title;//	视频标题
    private int width;// 	视频宽

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public int getHeight() {
        return height;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public ArrayList<String> getSubjectTitle() {
        return subjectTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setSubjectTitle(ArrayList<String> subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
