/*
 * Serializable page of video comments. datas holds the top-level comments, and each DatasBean
 * holds its replies as ChildListBeanX items in childList, giving two levels of nesting. pageNum,
 * pages and total describe the page and can only be read, so they keep 0 unless filled without
 * setters. Ids are plain int here, so each value has to fit in 32 bits.
 */
package com.alvino.mvvm.entity.video;

import java.io.Serializable;
import java.util.List;

public class VideoCommentsListResponse implements Serializable {

    /**
     * Top-level comments of this page, null until setDatas runs or the list is filled some other
     * way.
     */
    private List<DatasBean> datas;
    /**
     * Page fields are primitives, so a missing value reads as 0 rather than null.
     */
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
     * One top-level comment: its text, time, id, the author's nickname, head image, user id and
     * vip flag, plus its replies.
     */
    public static class DatasBean implements Serializable {

        /**
         * Replies of this comment, null until set; an empty list and null both mean no replies to
         * a reader that checks for both.
         */
        private List<ChildListBeanX> childList;
        private String content;
        private String headImage;
        private int id;
        private String nickname;
        /**
         * The time is kept as a String, so no parsing or time zone handling happens here.
         */
        private String time;
        /**
         * userId is present on top-level comments only; ChildListBeanX has no such field.
         */
        private int userId;
        private boolean vip;

        public List<ChildListBeanX> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBeanX> childList) {
            this.childList = childList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        /**
         * A reply under a DatasBean. It has the same text, time and author fields but no userId
         * and no list of its own, so replies cannot hold further replies.
         */
        public static class ChildListBeanX implements Serializable {

            private String content;
            /**
             * firstParentId is an int that defaults to 0 until setFirstParentId is called.
             */
            private int firstParentId;
            private String headImage;
            private int id;
            private String nickname;
            private String time;
            /**
             * vip is a primitive flag, so an unset value reads as false.
             */
            private boolean vip;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getFirstParentId() {
                return firstParentId;
            }

            public void setFirstParentId(int firstParentId) {
                this.firstParentId = firstParentId;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public boolean isVip() {
                return vip;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }
        }
    }
}
