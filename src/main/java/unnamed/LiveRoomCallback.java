package unnamed;

/**
 * 直播间回调
 */
public interface LiveRoomCallback {
    /**
     * 开启直播
     */
    void openLive(OpenInfoCallback openInfoCallback);

    /**
     * 打开图片
     */
    void openPicture(int topicId);

    /**
     * 文字改变回调
     */
    void textChange(String text);

    /**
     * 发送消息
     */
    void sendMsg(String message);

    /**
     * 刷新云端信息
     */
    void refCloudInfo(LiveCallbacks.CloudInfoCallback cloudInfoCallback);

    /**
     * 连麦状态信息
     */
    void getLinkMicStatus(String roomId, LiveCallbacks.PlayerCallback playerCallback);

    /**
     * 拒绝PK
     */
    void refusePK(String type, LiveCallbacks.LiveActivityCallback liveActivityCallback);

    /**
     * 接受再次PK
     */
    void acceptAgainPK(String type, LiveCallbacks.LiveActivityCallback liveActivityCallback);

    /**
     * 主播退出PK
     */
    void anchorPKLogout(String id, LiveCallbacks.LiveActivityCallback liveActivityCallback);

    /**
     * 再次申请PK
     */
    void applyAgainPK(String type, LiveCallbacks.LiveActivityCallback liveActivityCallback);

    /**
     * 打开分享回调
     */
    void openShare(String string, long id, LiveCallbacks.ShareCallback shareCallback);

    /**
     * 选手打分
     */
    void playerScore(String roomId, String userId, int currentNet, LiveCallbacks.LiveActivityCallback liveActivityCallback);

    /**
     * 踢出连麦主播
     */
    void kickOutJoinAnchor(String userId);

    /**
     * 发送公屏消息
     */
    void sendPublicScreenMsg(LiveCallbacks.PublicScreenCallback publicScreenCallback, String textContent, String time);

    /**
     * 按ID设置禁言
     */
    void setMuteByID(String roomId, String userId, int type, LiveCallbacks.MuteCallback muteCallback);

    /**
     * 更新房间用户
     */
    void updateRoomMember(String id, LiveCallbacks.OnlineMemberCallback onlineMemberCallback);

    /**
     * 更新主播排行信息
     */
    void updateLiveRank(long anchorId, LiveCallbacks.RankCallback rankCallback);

    /**
     * 主播退出连麦
     */
    void anchorMicLogout(LiveCallbacks.SimpleCallback simpleCallback);


    /**
     * Like every method here, this returns nothing, and results come back only through the
     * callback argument, here a RoomEventListener.ObjectCallback rather than a LiveCallbacks
     * type. kickOutJoinAnchor takes no callback, so its outcome never reaches the caller.
     */
    void sowing(String picUrl, RoomEventListener.ObjectCallback objectCallback);


    /**
     * 获取今日展示标记
     */
    void getTodayShowFlag(LiveCallbacks.VisibilityCallback visibilityCallback);


    /**
     * 获取PK状态
     */
    void getPKStatus(String zcanchor, LiveCallbacks.PKStatusCallback pkStatusCallback);
}
