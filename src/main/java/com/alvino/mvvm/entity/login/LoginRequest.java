/*
 * Collects login input: phone number, password, device identifier, channel code and verification
 * code, all as strings with plain accessors.
 */
package com.alvino.mvvm.entity.login;

import java.io.Serializable;

/**
 * All five fields are independent. Nothing here requires the password or the verification code to
 * be set, so the caller decides which combination to fill, and the setters accept null or empty
 * values.
 */
public class LoginRequest implements Serializable{
    /** 手机号 */
    private String mobile;
    /** 密码 */
    private String password;
    /** 手机设备号 */
    private String imei;
    /** 渠道号 */
    private String channel;
    /** 验证码 */
    private String verificationCode;

    public String getChannel() {
        return channel;
    }

    public String getImei() {
        return imei;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
