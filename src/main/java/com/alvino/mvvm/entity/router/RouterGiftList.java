/*
 * Carries a list of LiveGiftBean items across a Parcel. writeToParcel writes the list with
 * writeTypedList, and the Parcel constructor, reached through CREATOR, reads it back in the same
 * format with LiveGiftBean.CREATOR.
 */
package com.alvino.mvvm.entity.router;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvino.mvvm.entity.reward.LiveGiftBean;

import java.util.ArrayList;
import java.util.List;

public class RouterGiftList implements Parcelable {
    private List<LiveGiftBean> beanList;

    public static final Creator<RouterGiftList> CREATOR = new Creator<RouterGiftList>() {
        public RouterGiftList createFromParcel(Parcel parcel) {
            return new RouterGiftList(parcel);
        }

        public RouterGiftList[] newArray(int i) {
            return new RouterGiftList[i];
        }
    };

    /**
     * beanList is still null at this point, so a fresh list is created and readTypedList fills it
     * in the order the elements were written.
     */
    public RouterGiftList(Parcel parcel) {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        parcel.readTypedList(beanList, LiveGiftBean.CREATOR);
    }

    public List<LiveGiftBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<LiveGiftBean> beanList) {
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
