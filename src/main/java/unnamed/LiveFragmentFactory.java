/*
 * Builds the panels that the live rooms show as fragments, each one from an ARouter path with its
 * arguments attached as extras. Each method resolves its route through `navigation()` and casts
 * the result to a support `Fragment`. The overloads that take a String id parse it with `toInt`
 * and then delegate to the int version. There is no shared state: every method is static, and the
 * private constructor stops instances.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;

/**
 * The panels that the live rooms open over themselves (gifts, goods, ranks, tasks, top-up,
 * link mic, report), each built from its route with the arguments it reads.
 */
public class LiveFragmentFactory {

    /**
     * Private so that the class is used only through its static builders.
     */
    private LiveFragmentFactory() {
    }

    public static Fragment showLiveGiftFragment(String anchorId, String liveRecord) {
        // Each `withX` key has to match the name the target fragment reads its argument by; a key
        // the target does not read is carried but has no effect.
        return (Fragment) ARouter.getInstance().build("/live/gift_parent")
                .withString("anchorId", anchorId)
                .withString("liveRecord", liveRecord)
                .navigation();
    }

    public static Fragment showLiveGoodsListFragment(boolean isCreateRoom, String userId, int liveRecordId, String groupId, int liveRecordStatus) {
        // This route reads the create-room flag under the key "mIsCreateRoom", while the
        // invitation route below uses "isCreateRoom", so each key has to follow its own target.
        return (Fragment) ARouter.getInstance().build("/live/live/shopping/list/goods")
                .withBoolean("mIsCreateRoom", isCreateRoom)
                .withString("userId", userId)
                .withInt("liveRecordId", liveRecordId)
                .withString("groupId", groupId)
                .withInt("liveRecordStatus", liveRecordStatus)
                .navigation();
    }

    public static Fragment showLiveGoodsListFragment(boolean isCreateRoom, String userId, String liveRecordId, String groupId, int liveRecordStatus) {
        // Parses the id with `toInt`, so "42" becomes 42, while "abc", "12a" or null all become 0
        // before the int overload runs.
        return showLiveGoodsListFragment(isCreateRoom, userId, toInt(liveRecordId), groupId, liveRecordStatus);
    }

    public static Fragment showLiveTheRankListFragment(int liveRecordId, String anchorId, boolean isCreateRoom) {
        return (Fragment) ARouter.getInstance().build("/live/gift/rankingList/the")
                .withInt("liveRecordId", liveRecordId)
                .withString("anchorId", anchorId)
                .withBoolean("mIsCreateRoom", isCreateRoom)
                .navigation();
    }

    public static Fragment showLiveTheRankListFragment(String liveRecordId, String anchorId, boolean isCreateRoom) {
        // Same parsing as the goods list: an id that is not numeric reaches the rank fragment as
        // liveRecordId 0.
        return showLiveTheRankListFragment(toInt(liveRecordId), anchorId, isCreateRoom);
    }

    public static Fragment showLiveTodayRankFragment() {
        return (Fragment) ARouter.getInstance().build("/live/live/today/rank").navigation();
    }

    public static Fragment showLiveTaskFragment() {
        return (Fragment) ARouter.getInstance().build("/live/liveav/task/frag").navigation();
    }

    public static Fragment showLiveTopUpFragment() {
        return (Fragment) ARouter.getInstance().build("/live/live/top/up").navigation();
    }

    public static Fragment showPKRankFragment(String pkId, String anchorUserId) {
        return (Fragment) ARouter.getInstance().build("/live/live/pk/list")
                .withString("pkId", pkId)
                .withString("anchorUserId", anchorUserId)
                .navigation();
    }

    public static Fragment showLinkMicListFragment(int linkMicType) {
        return (Fragment) ARouter.getInstance().build("/live/linkMic_req")
                .withInt("linkMicType", linkMicType)
                .navigation();
    }

    /**
     * The invitation panel: sent by the anchor (isCreateRoom) or received, for link mic (5) or
     * PK (6).
     */
    public static Fragment showAudienceInviteFragment(boolean isCreateRoom, boolean isInvite, int linkMicType, AnchorInfo anchorInfo) {
        return (Fragment) ARouter.getInstance().build("/live/linkMic_accept")
                .withBoolean("isCreateRoom", isCreateRoom)
                .withBoolean("isInvite", isInvite)
                .withInt("linkMicType", linkMicType)
                .withSerializable("anchorInfo", anchorInfo)
                .navigation();
    }

    /**
     * The invitation the anchor sends to another anchor, for link mic (5) or PK (6).
     */
    public static Fragment showAnchorInviteFragment(int linkMicType, AnchorInfo anchorInfo) {
        return (Fragment) ARouter.getInstance().build("/live/linkMic_invite")
                .withInt("linkMicType", linkMicType)
                .withSerializable("anchorInfo", anchorInfo)
                .navigation();
    }

    public static Fragment showRefereeLinkList() {
        return (Fragment) ARouter.getInstance().build("/live/linkMic/referee").navigation();
    }

    public static Fragment showRefereeLinkResultList() {
        return (Fragment) ARouter.getInstance().build("/live/linkMic/referee/result").navigation();
    }

    /**
     * type 1 reports a live (id is the live record), type 2 a user or a video (id is the target).
     */
    public static Fragment showReportFragment(int id, int type) {
        // The key depends on type: only 1 writes "liveRecordId", and any other value writes
        // "targetId". For example, (7, 2) puts targetId=7 and type=2.
        return (Fragment) ARouter.getInstance().build("/live/live/report/cause")
                .withInt(type == 1 ? "liveRecordId" : "targetId", id)
                .withInt("type", type)
                .navigation();
    }

    public static Fragment showReportFragment(String id, int type) {
        // A non-numeric id becomes 0 and is still sent under whichever key the type picks.
        return showReportFragment(toInt(id), type);
    }

    /**
     * Returns 0 for any String that `Integer.parseInt` rejects, which includes null, surrounding
     * spaces and values outside the int range (for example "3000000000").
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
