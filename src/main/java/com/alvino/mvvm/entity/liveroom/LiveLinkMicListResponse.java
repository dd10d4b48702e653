/*
 * Carries two lists of LiveLinkMicAnchorInfoBean, voList1 and voList2. The fields are public as
 * well as having accessors, so code can reach them without the getters and setters. Both lists
 * stay null until set.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveLinkMicListResponse implements Serializable {
    public List<LiveLinkMicAnchorInfoBean> voList1;
    public List<LiveLinkMicAnchorInfoBean> voList2;

    public List<LiveLinkMicAnchorInfoBean> getVoList1() {
        return voList1;
    }

    public List<LiveLinkMicAnchorInfoBean> getVoList2() {
        return voList2;
    }

    public void setVoList1(List<LiveLinkMicAnchorInfoBean> voList1) {
        this.voList1 = voList1;
    }

    public void setVoList2(List<LiveLinkMicAnchorInfoBean> voList2) {
        this.voList2 = voList2;
    }
}
