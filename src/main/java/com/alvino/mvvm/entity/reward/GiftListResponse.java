/*
 * Groups a list of LiveGiftBean items with an amount String, an image String, three int counters
 * and a boolean, all stored and returned unchanged by plain setters and getters.
 */
package com.alvino.mvvm.entity.reward;

import java.io.Serializable;
import java.util.List;

public class GiftListResponse implements Serializable {

    /**
     * amount is a String, unlike the long amounts in the profit responses, so it is never parsed
     * or checked as a number here.
     */
    private String amount;
    private int currentExp;
    private int currentGrade;
    /**
     * Declared as List rather than ArrayList, so whatever List implementation is given to
     * setGiftList is kept and returned by reference.
     */
    private List<LiveGiftBean> giftList;
    private String image;
    private boolean knapsackRedPoint;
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

    public List<LiveGiftBean> getGiftList() {
        return giftList;
    }

    public String getImage() {
        return image;
    }

    public int getUpgradeExp() {
        return upgradeExp;
    }

    public boolean isKnapsackRedPoint() {
        return knapsackRedPoint;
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

    public void setGiftList(List<LiveGiftBean> giftList) {
        this.giftList = giftList;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKnapsackRedPoint(boolean knapsackRedPoint) {
        this.knapsackRedPoint = knapsackRedPoint;
    }

    public void setUpgradeExp(int upgradeExp) {
        this.upgradeExp = upgradeExp;
    }
}
