/*
 * Holds one postal address record: recipient name and mobile, province, city, district and street
 * names, a free-text detail, an area code, and record id, owner userId and updateTime. The street
 * name is the only field read through a getter that alters the value. Every other getter returns
 * its field as stored.
 */
package com.alvino.mvvm.entity.user.address;

import com.alvino.mvvm.utils.StringUtils;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private String districtName;
    private String name;
    private String cityName;
    private boolean isDefault;
    private String detail;
    private String mobile;
    private String streetName;
    /**
     * The record id and areaCode are long, while userId is an int, so the setters for each take
     * matching types.
     */
    private long areaCode;
    private long id;
    private String provinceName;
    private int userId;
    private long updateTime;

    public long getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDetail() {
        return detail;
    }

    public String getDistrictName() {
        return districtName;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getStreetName() {
        // Returns "" whenever StringUtils.isEmpty flags streetName, instead of the raw field.
        // setStreetName still stores the value unchanged, so only reads are normalized.
        return StringUtils.isEmpty(streetName) ? "" : streetName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The boolean field is named isDefault, so its accessors are isIsDefault and setIsDefault. It
     * stays false until set.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDefault(boolean anDefault) {
        isDefault = anDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
