/*
 * Makes this class Parcelable so it can be passed between Android components: writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through a Creator,
 * reads them back in that same order. The only constructor takes a Parcel, so there is no
 * no-argument way to build an instance; the setters change fields after creation.
 */
package com.alvino.mvvm.entity.reward;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveGiftBackpack implements Parcelable {
    private int activityFlag;
    private int comboFlag;
    private String countDown;
    private int exp;
    private String freeGiftImage;
    private String freeGiftName;
    private int freeGiftNum;
    private int id;
    /**
     * The Android Parcelable mechanism looks up the public static field named CREATOR, so this is
     * the one it uses to rebuild instances and arrays.
     */
    public static final Creator<LiveGiftBackpack> CREATOR = new Creator<LiveGiftBackpack>() {
        @Override
        public LiveGiftBackpack createFromParcel(Parcel source) {
            return new LiveGiftBackpack(source);
        }

        @Override
        public LiveGiftBackpack[] newArray(int size) {
            return new LiveGiftBackpack[size];
        }
    };

    // Reads in the same order as writeToParcel writes
    protected LiveGiftBackpack(Parcel in) {
        // The order (id, countDown, freeGiftImage, freeGiftName, comboFlag, freeGiftNum,
        // activityFlag, exp) differs from the field declaration order; a new field must go at the
        // same position here and in writeToParcel, or every later value is read from the wrong
        // slot.
        id = in.readInt();
        countDown = in.readString();
        freeGiftImage = in.readString();
        freeGiftName = in.readString();
        comboFlag = in.readInt();
        freeGiftNum = in.readInt();
        activityFlag = in.readInt();
        exp = in.readInt();
    }

    /**
     * Builds instances the same way as CREATOR; because the framework finds only the field named
     * CREATOR, this one is reached only when code names CREATOR_BACK directly.
     */
    public static final Creator<LiveGiftBackpack> CREATOR_BACK = new Creator<LiveGiftBackpack>() {
        @Override
        public LiveGiftBackpack createFromParcel(Parcel source) {
            return new LiveGiftBackpack( source);
        }

        @Override
        public LiveGiftBackpack[] newArray(int size) {
            return new LiveGiftBackpack[size];
        }
    };

    public int getActivityFlag() {
        return activityFlag;
    }

    public String getCountDown() {
        return countDown;
    }

    public int getExp() {
        return exp;
    }

    public String getFreeGiftImage() {
        return freeGiftImage;
    }

    public String getFreeGiftName() {
        return freeGiftName;
    }

    public int getFreeGiftNum() {
        return freeGiftNum;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the int comboFlag as stored despite the is prefix; it is not turned into a boolean.
     */
    public int isComboFlag() {
        return comboFlag;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setComboFlag(int comboFlag) {
        this.comboFlag = comboFlag;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFreeGiftImage(String freeGiftImage) {
        this.freeGiftImage = freeGiftImage;
    }

    public void setFreeGiftName(String freeGiftName) {
        this.freeGiftName = freeGiftName;
    }

    public void setFreeGiftNum(int freeGiftNum) {
        this.freeGiftNum = freeGiftNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.countDown);
        dest.writeString(this.freeGiftImage);
        dest.writeString(this.freeGiftName);
        dest.writeInt(this.comboFlag);
        dest.writeInt(this.freeGiftNum);
        dest.writeInt(this.activityFlag);
        dest.writeInt(this.exp);
    }
}
