/*
 * Carries one page of PlayerScore entries. The pageNum, pages and total counters have getters only
 * and stay 0 unless set by reflection or deserialization, and datas stays null until set.
 */
package com.alvino.mvvm.entity.liveroom;

import com.alvino.mvvm.entity.liveroom.pk.bean.PlayerScore;
import java.io.Serializable;
import java.util.List;

public class PlayerScoreResponse implements Serializable {

    private List<PlayerScore> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<PlayerScore> getDatas() {
        return datas;
    }

    public void setDatas(List<PlayerScore> datas) {
        this.datas = datas;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}
