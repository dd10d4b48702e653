/*
 * Holds a video's comment count and follow flag, both plain ints read and written directly.
 */
package com.alvino.mvvm.entity.video;

import java.io.Serializable;

public class VideoInfoResponse implements Serializable {
    /**
     commentNumber (integer, optional): 评论量 ,
     concernFlag (integer, optional): 是否关注
     */
    private int commentNumber;
    /**
     * An int, not a boolean; the values it takes are not defined here.
     */
    private int concernFlag;

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getConcernFlag() {
        return concernFlag;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setConcernFlag(int concernFlag) {
        this.concernFlag = concernFlag;
    }
}
