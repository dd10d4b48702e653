/*
 * Wraps one list of LiveActivityBean items. SerializedName fixes Gson's JSON key at welfareVOList,
 * so renaming the field keeps that mapping.
 */
package com.alvino.mvvm.entity.liveroom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveActivityResponse implements Serializable {
    @SerializedName("welfareVOList")
    private List<LiveActivityBean> welfareVOList;

    public List<LiveActivityBean> getWelfareVOList() {
        return welfareVOList;
    }

    public void setWelfareVOList(List<LiveActivityBean> welfareVOList) {
        this.welfareVOList = welfareVOList;
    }
}
