/*
 * Describes one promotional image entry: separate Android and other-platform image addresses, a
 * link with its link type, a name, a type, an id, and start, end, create and update times. Every
 * time value is kept as unparsed text, and linkType and type are raw ints, so callers parse dates
 * and compare codes themselves. The class only stores values through plain getters and setters.
 */
package com.alvino.mvvm.entity.main;

import java.io.Serializable;

public class SplashActImageResponse implements Serializable {

    /**
     androidImage (string): 安卓广告图片 ,
     createTime (string): 创建时间 ,
     endTime (string): 结束时间 ,
     id (integer): 编号 ,
     iphoneImage (string): IOS广告图片 ,
     link (string): 链接 ,
     linkType (integer): 链接类型 1.h5页面 2.app内页面 ,
     name (string): 名称 ,
     startTime (string): 开始时间 ,
     type (integer): 类型 1启动页 2弹窗 ,
     updateTime (string): 更新时间
     */
    /**
     * androidImage
     */
    private String androidImage;
    /**
     * createTime
     */
    private String createTime;
    /**
     * endTime
     */
    private String endTime;
    /**
     * id
     */
    private int id;
    /**
     * iphoneImage
     */
    private String iphoneImage;
    /**
     * link
     */
    private String link;
    /**
     * linkType
     */
    private int linkType;
    /**
     * name
     */
    private String name;
    /**
     * startTime
     */
    private String startTime;
    /**
     * type
     */
    private int type;
    /**
     * updateTime
     */
    private String updateTime;

    /**
     * Returns the Android image address. The other platform's image is kept separately in
     * iphoneImage, so the two can differ.
     */
    public String getAndroidImage() {
        return androidImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the end time as unparsed text. Comparing it with startTime as plain strings only
     * orders correctly if both use one fixed, zero-padded format, so parse both first.
     */
    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getIphoneImage() {
        return iphoneImage;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns the raw link type code. The documented values are 1 and 2, so an unset field reading
     * as 0 matches neither case.
     */
    public int getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the start time as received text, with no parsing or range check against endTime.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the raw type code that separates the two documented cases, 1 and 2. A value of 0
     * means the field was never set.
     */
    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAndroidImage(String androidImage) {
        this.androidImage = androidImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIphoneImage(String iphoneImage) {
        this.iphoneImage = iphoneImage;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
