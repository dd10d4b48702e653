package unnamed;

import com.alvino.mvvm.entity.im.bean.Welfare;

/**
 * What the room's top, left and over layouts ask of the room they sit in: the profile card,
 * follow, the ranks, tasks and activities, and the room's welfare.
 */
public interface BackPlayActionListener {

    void openUserInfo(String userId);

    void onAttention();

    void onWantLook(LiveCallbacks.LiveActivityCallback callback);

    void openPlayerScore();

    void openRewardByRecord();

    void openTodayRank();

    void openTask();

    void getWelfare(Welfare welfare, LiveCallbacks.CouponCallback callback);

    void getPieces(LiveCallbacks.LiveActivityCallback callback);
}
