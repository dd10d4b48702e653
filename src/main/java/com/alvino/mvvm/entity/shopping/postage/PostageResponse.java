/*
 * Holds courier details (name, phone, site, logo), a number, address parts from province down to
 * street, status and time strings and a list of PostageBean entries as one Serializable bean.
 * Every accessor passes its field through unchanged except getStreetName. Unset fields stay at
 * Java defaults, so object fields read null and deliverystatus reads 0.
 */
package com.alvino.mvvm.entity.shopping.postage;

import com.alvino.mvvm.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class PostageResponse implements Serializable {
    /**
     * Province, city, district and street are separate strings. Callers who join them into one
     * line get the text "null" for any unset part except street, which getStreetName guards.
     */
    private String cityName;
    /**
     * Kept as an int while issign is a String, so the two status values are compared differently;
     * it reads 0 when never set.
     */
    private int deliverystatus;
    private String detail;
    private String districtName;
    private String expName;
    private String expPhone;
    private String expSite;
    private String issign;
    /**
     * Holds the reference as set, with no copy, so it is null until setList runs and later edits
     * to the caller's list show through getList.
     */
    private List<PostageBean> list;
    private String logo;
    private String number;
    private String provinceName;
    private String streetName;   //街道
    private String takeTime;
    private String type;
    private String updateTime;


    public String getCityName() {
        return cityName;
    }

    public int getDeliverystatus() {
        return deliverystatus;
    }

    public String getDetail() {
        return detail;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getExpName() {
        return expName;
    }

    public String getExpPhone() {
        return expPhone;
    }

    public String getExpSite() {
        return expSite;
    }

    public String getIssign() {
        return issign;
    }

    public List<PostageBean> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    public String getNumber() {
        return number;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Returns "" instead of the stored value whenever StringUtils.isEmpty reports it empty, so
     * this one getter can differ from what setStreetName stored.
     */
    public String getStreetName() {
        return StringUtils.isEmpty(streetName) ? "" : streetName;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeliverystatus(int deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public void setExpPhone(String expPhone) {
        this.expPhone = expPhone;
    }

    public void setExpSite(String expSite) {
        this.expSite = expSite;
    }

    public void setIssign(String issign) {
        this.issign = issign;
    }

    public void setList(List<PostageBean> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
