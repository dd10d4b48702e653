/*
 * Carries one page of PacketRecords entries. datas has a setter, while pageNum, pages and total
 * have only getters and read 0 until filled by reflection or deserialization.
 */
package com.alvino.mvvm.entity.packet;

import java.io.Serializable;
import java.util.List;

public class PacketRecordResp implements Serializable {

    private List<PacketRecords> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<PacketRecords> getDatas() {
        return datas;
    }

    public void setDatas(List<PacketRecords> datas) {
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
