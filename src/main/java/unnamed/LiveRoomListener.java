/*
 * Callbacks a live-room screen fires to open its dialogs and PK views, set muting, submit a score,
 * initialize and retry.
 */
package unnamed;

/**
 * 直播间操作回调
 */
public interface LiveRoomListener {

    /**
     * 展示直播间聊天消息对话框
     */
    void openLive();

    /**
     * 展示主播信息对话框
     */
    void openUserInfo();

    /**
     * 展示PK列表
     */
    void openPushRank();

    /**
     * 展示PK信息
     */
    void openPullRank();

    /**
     * 静音
     */
    void setPushMute(int type);

    /**
     * 打分
     */
    void onPlayerScore(int score);

    void onInit();

    void onRetry();


}
