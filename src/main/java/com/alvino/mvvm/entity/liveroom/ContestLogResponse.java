/*
 * Describes one contest: name, logo, background, detail link, ids, stage, status and the start and
 * end of four phases (audition, preliminary, rematch, final). Every time value, including
 * createTime, is a String. The class neither parses nor orders them, so it does not check that a
 * phase starts before it ends. It carries no Gson annotations, so any name-based mapping into it
 * depends on these exact field names.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class ContestLogResponse implements Serializable {

    /**
     * Start and end strings are compared as text if compared at all; turning them into times is
     * left to callers, which need to know the format they arrive in.
     */
    private String auditionEnd;
    private String auditionStart;
    private String background;
    private String createTime;
    private String finalEnd;
    private String finalStart;
    private int id;
    private String logo;
    private String name;
    private String prelimEnd;
    private String prelimStart;
    private String rematchEnd;
    private String rematchStart;
    /**
     * resId is an int separate from id; nothing here links the two.
     */
    private int resId;
    /**
     * stage and status are unrelated ints that the class never checks against the phase times.
     */
    private int stage;
    private int status;
    private String url;//详情跳转

    public String getAuditionEnd() {
        return auditionEnd;
    }

    public String getAuditionStart() {
        return auditionStart;
    }

    public String getBackground() {
        return background;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinalEnd() {
        return finalEnd;
    }

    public String getFinalStart() {
        return finalStart;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPrelimEnd() {
        return prelimEnd;
    }

    public String getPrelimStart() {
        return prelimStart;
    }

    public String getRematchEnd() {
        return rematchEnd;
    }

    public String getRematchStart() {
        return rematchStart;
    }

    public int getResId() {
        return resId;
    }

    public int getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters replace values without checks, so a null or empty string is stored as given.
     */
    public void setAuditionEnd(String auditionEnd) {
        this.auditionEnd = auditionEnd;
    }

    public void setAuditionStart(String auditionStart) {
        this.auditionStart = auditionStart;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinalEnd(String finalEnd) {
        this.finalEnd = finalEnd;
    }

    public void setFinalStart(String finalStart) {
        this.finalStart = finalStart;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrelimEnd(String prelimEnd) {
        this.prelimEnd = prelimEnd;
    }

    public void setPrelimStart(String prelimStart) {
        this.prelimStart = prelimStart;
    }

    public void setRematchEnd(String rematchEnd) {
        this.rematchEnd = rematchEnd;
    }

    public void setRematchStart(String rematchStart) {
        this.rematchStart = rematchStart;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
