/*
 * Carries one page of records as a list of nested entries. The current, pages and total counters
 * have getters only, so reflection or deserialization must set them. Each record holds long start
 * and end times, an int id, a room name and image, and three int figures.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveRecordListResponse implements Serializable {

    /**
     * Read through getCurrent(), not getPageNum() as in the other page holders in this package.
     */
    private int current;
    private int pages;
    private List<RecordsBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean implements Serializable {

        /**
         * Nothing keeps endTime at or after startTime, and both stay 0 until set.
         */
        private long endTime;
        private int id;
        /**
         * incomeCloud, salesIncome and settleStatus have getters only, so they read 0 unless
         * filled by reflection or deserialization.
         */
        private int incomeCloud;
        private String roomImage;
        private String roomName;
        private int salesIncome;
        private int settleStatus;
        private long startTime;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIncomeCloud() {
            return incomeCloud;
        }

        public String getRoomImage() {
            return roomImage;
        }

        public void setRoomImage(String roomImage) {
            this.roomImage = roomImage;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getSalesIncome() {
            return salesIncome;
        }

        public int getSettleStatus() {
            return settleStatus;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
