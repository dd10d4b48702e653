/*
 * Holds one gift's strings, ints and combo flag and makes them Parcelable: writeToParcel writes
 * nine values in a fixed order and the Parcel constructor, used by CREATOR, reads them back in
 * that order. The public no-argument constructor lets an empty instance be built and filled
 * through the setters instead.
 */
package com.alvino.mvvm.entity.reward;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveGiftBean implements Parcelable {
    /**
     * The amount fields are Strings, so no numeric parsing or range check happens here.
     */
    private String name, effectId, image, activityAmount, coinAmount;
    private int id;
    private int sort;
    private int exp;
    private boolean combo;

    public LiveGiftBean() {
    }

    public String getActivityAmount() {
        return activityAmount;
    }

    public String getCoinAmount() {
        return coinAmount;
    }

    public String getEffectId() {
        return effectId;
    }

    public int getExp() {
        return exp;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public boolean isCombo() {
        return combo;
    }

    public void setActivityAmount(String activityAmount) {
        this.activityAmount = activityAmount;
    }

    public void setCoinAmount(String coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setCombo(boolean combo) {
        this.combo = combo;
    }

    public void setEffectId(String effectId) {
        this.effectId = effectId;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only strings, ints and a byte, no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityAmount);
        dest.writeString(this.coinAmount);
        // combo goes out as one byte, 1 for true and 0 for false, and the constructor reads any
        // nonzero byte as true, so both sides must keep this encoding together.
        dest.writeByte(this.combo ? (byte) 1 : (byte) 0);
        dest.writeString(this.effectId);
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeInt(this.exp);
    }

    /**
     * Reads the same nine values in the same order writeToParcel writes them; moving or adding a
     * field on only one side shifts every later read onto the wrong value.
     */
    public LiveGiftBean(Parcel in) {
        this.activityAmount = in.readString();
        this.coinAmount = in.readString();
        this.combo = in.readByte() != 0;
        this.effectId = in.readString();
        this.id = in.readInt();
        this.image = in.readString();
        this.name = in.readString();
        this.sort = in.readInt();
        this.exp = in.readInt();
    }

    public static final Parcelable.Creator<LiveGiftBean> CREATOR = new Parcelable.Creator<LiveGiftBean>() {
        @Override
        public LiveGiftBean createFromParcel(Parcel source) {
            return new LiveGiftBean(source);
        }

        @Override
        public LiveGiftBean[] newArray(int size) {
            return new LiveGiftBean[size];
        }
    };
}
