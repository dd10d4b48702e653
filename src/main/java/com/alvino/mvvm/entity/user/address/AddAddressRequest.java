/*
 * Serializable body for saving an address, with a getter and setter for every field except
 * isDefault, which can only be set.
 */
package com.alvino.mvvm.entity.user.address;

import java.io.Serializable;

public class AddAddressRequest implements Serializable {

    /**
     * Boxed, so areaCode is null until set, while the primitive id starts at 0.
     */
    private Long areaCode;
    private String detail;
    private long id;
    /**
     * Only setIsDefault writes this flag, and it reads false until then.
     */
    private boolean isDefault;
    private String mobile;
    private String name;

    public Long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
