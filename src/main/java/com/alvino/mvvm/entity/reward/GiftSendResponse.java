/*
 * Holds one response's values, an amount as a String, a record id and int counters, set and read
 * back without any checks.
 */
package com.alvino.mvvm.entity.reward;

import java.io.Serializable;

public class GiftSendResponse implements Serializable {

    /**
     * Starts at -1 instead of Java's default 0, so getFragmentFlag returns -1 until
     * setFragmentFlag is called, which lets a reader tell an unset value apart from a stored 0.
     */
    private int fragmentFlag = -1;

    private String amount;
    private int currentExp;
    private int currentGrade;
    private String giftRecordId;
    /**
     * upgrade is a bare int, not a boolean; no method limits it to 0 or 1.
     */
    private int upgrade;
    private int upgradeExp;

    public String getAmount() {
        return amount;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public int getCurrentGrade() {
        return currentGrade;
    }

    public int getFragmentFlag() {
        return fragmentFlag;
    }

    public String getGiftRecordId() {
        return giftRecordId;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public int getUpgradeExp() {
        return upgradeExp;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrentExp(int currentExp) {
        this.currentExp = currentExp;
    }

    public void setCurrentGrade(int currentGrade) {
        this.currentGrade = currentGrade;
    }

    public void setFragmentFlag(int fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }

    public void setGiftRecordId(String giftRecordId) {
        this.giftRecordId = giftRecordId;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public void setUpgradeExp(int upgradeExp) {
        this.upgradeExp = upgradeExp;
    }
}
