/*
 * Carries a list of LiveGiftBackpack items across a Parcel. writeToParcel writes the list with
 * writeTypedList, and the Parcel constructor, reached through CREATOR, reads it back with
 * readTypedList, so both sides must handle the elements in the same typed-list format.
 */
package com.alvino.mvvm.entity.router;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvino.mvvm.entity.reward.LiveGiftBackpack;

import java.util.ArrayList;
import java.util.List;

public class RouterGiftBackpackList implements Parcelable {
    private List<LiveGiftBackpack> beanList;

    public static final Creator<RouterGiftBackpackList> CREATOR = new Creator<RouterGiftBackpackList>() {
        public RouterGiftBackpackList createFromParcel(Parcel parcel) {
            return new RouterGiftBackpackList(parcel);
        }

        public RouterGiftBackpackList[] newArray(int i) {
            return new RouterGiftBackpackList[i];
        }
    };

    /**
     * beanList is still null when this runs, so a new list is created and then filled in place
     * from the Parcel.
     */
    public RouterGiftBackpackList(Parcel parcel) {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        // Reads each element through LiveGiftBackpack.CREATOR_BACK, so that creator must read
        // exactly what each element's writeToParcel wrote.
        parcel.readTypedList(beanList, LiveGiftBackpack.CREATOR_BACK);
    }

    public List<LiveGiftBackpack> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<LiveGiftBackpack> beanList) {
        this.beanList = beanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(beanList);
    }
}
