/*
 * Bundles a live room's anchor, stream, link-mic and PK state in public mutable fields with no
 * accessors. Any code holding the object reads and writes them directly, and nothing guards their
 * consistency.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class AnchorInfo implements Serializable {
    public String anchorId;//主播Id
    public String anchorName;
    public String anchorImage;
    public String roomName;
    public String roomImage;
    public int    viewCount;
    public String userId;
    public String userSig;
    public String streamName;
    public String liveRecordId;//开播记录Id

    /**
     * A numeric id kept apart from the String anchorId; the code does not tie the two together.
     */
    public int id;

    public int    linkMicRoleType;// 是否支持连麦

    public int    linkMicType;// 连麦类型

    public String pushStreamAddr;//推流地址

    public long   startTime;// 开始时间

    public int    attention;// 关注人数

    public String groupId;//群ID

    public String pkId;

    public int    matchRole;// 匹配角色

    public int    grade;// 直播分数

    public int    startFansCount;// PK开始时粉丝数量

    public int    endFansCount;// PK结束时粉丝数量

    public int    winFlag;// 胜负标识

    public long   pkCountdown;// PK剩余时间

    /**
     * Reads false until set, like every unset primitive here reads 0.
     */
    public boolean    vip;

    /**
     * 屏幕方向
     */
    public int landscapeFlag;
}
