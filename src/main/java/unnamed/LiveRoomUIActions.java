/*
 * Actions a live room UI exposes: init, exit, rank and user info panels, rotation, and enabling
 * the drawer.
 */
package unnamed;

public interface LiveRoomUIActions {
    /**
     * 初始化操作
     */
    void onInit();

    /**
     * 退出直播
     */
    void onExitRoom();

    /**
     * 显示战绩情况
     */
    void openPushRank();

    void openPullRank();

    /**
     * 显示用户信息
     */
    void openUserInfo();

    /**
     * 左右横屏
     */
    void onRation();

    void drawerEnable(boolean isOpen);

}
