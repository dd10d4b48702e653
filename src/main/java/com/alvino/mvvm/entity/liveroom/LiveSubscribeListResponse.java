/*
 * Carries one page of entries, each with a head image, nickname, status, userId and living and vip
 * flags. pageNum, pages and total have only getters and read 0 unless reflection or
 * deserialization fills them.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveSubscribeListResponse implements Serializable {

    /**
     * Null until set. The setter keeps the given list reference rather than copying it.
     */
    private List<DatasBean> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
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

    /**
     * Declared static, so no outer instance is needed. living is read-only here, while the other
     * fields have setters.
     */
    public static class DatasBean implements Serializable {

        private String headImage;
        private boolean living;
        private String nickname;
        private int status;
        private int userId;
        private boolean vip;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public boolean isLiving() {
            return living;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }
    }
}
