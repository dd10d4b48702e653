/*
 * A single shared instance turns incoming PK and link-mic messages, and server status snapshots,
 * into calls on a LiveAnchorRoomUI. These calls start and stop pulled streams, switch fragments,
 * update the PK bar and show toasts. onPkEvent and onLinkMicEvent dispatch on a numeric message
 * code, while refLinkMicStatus and refPKStatus reconcile the room with a snapshot. All of them
 * read and write the same fields: micStatus (6 for a PK session, 5 for plain link-mic), micRole,
 * the last applied rank timestamp and a retry flag. Nothing in the class sets micStatus back to 0
 * except setMicStatus, and invite screens only open while it is 0.
 */
package unnamed;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.LiveAnchorRoomUI;
import com.alvino.liveroom.ui.room.ui.RoomAnchorFragment;
import com.alvino.mvvm.entity.im.bean.LinkMicInfo;
import com.alvino.mvvm.entity.im.entity.MsgLinkMicEntity;
import com.alvino.mvvm.entity.im.entity.MsgPKEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;
import com.alvino.mvvm.entity.liveroom.pk.bean.LeftInfoBean;
import com.alvino.mvvm.entity.liveroom.pk.bean.RightInfoBean;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PkLinkMicManager {

    /**
     * Declared volatile so that the double-checked locking in getInstance never hands out a
     * reference before the constructor has finished.
     */
    private static volatile PkLinkMicManager instance;
    /**
     * Starts at 0, and the invite branches only open an invite fragment while it is still 0;
     * accepting or refreshing sets it to 5 or 6.
     */
    private int micStatus = 0;
    /**
     * Starts at 3; it is set to 0 when this anchor's invite is accepted, to 3 when pulling another
     * user's stream, and to the snapshot's matchRole in refLinkMicStatus.
     */
    private int micRole = 3;
    /**
     * Timestamp of the last rank update applied; most PK codes reset it to 0 so the first update
     * of a new session always passes the check in case 11.
     */
    private long lastTimestamp;
    /**
     * Set to true only by PK code 12 and cleared only through setRetry.
     */
    private boolean retry = false;

    /**
     * Locks only on first use; the second null check stops two threads that both saw null from
     * each building an instance.
     */
    public static PkLinkMicManager getInstance() {

        if (instance == null) {
            synchronized (PkLinkMicManager.class) {
                if (instance == null) {
                    instance = new PkLinkMicManager();
                }
            }
        }
        return instance;
    }

    private PkLinkMicManager() {

    }

    /**
     * Maps the two cloud totals to a 0–100 bar position, where the left side's share grows with
     * progress. Equal totals give 50. When left leads, e.g. 300 vs 100, the trailing share is
     * (100/300)*50 = 16, giving 100-16 = 84; if right is 0 the bar stays at 100. When right leads,
     * e.g. 100 vs 300, the result is 16, and a left total of 0 gives 0.
     */
    private int setPkBarProgress(int leftCloud, int rightCloud) {
        int progress = 100;
        if (rightCloud == leftCloud) {
            progress = 50;
        } else if (leftCloud > rightCloud) {
            if (rightCloud != 0) {
                progress = (int) (((1.0 * rightCloud) / leftCloud) * 50);
                progress = progress < 0 ? 1 : progress;
                progress = 100 - progress;
            }
        } else {
            progress = (int) (((1.0 * leftCloud) / rightCloud) * 50);
            progress = progress < 0 ? 1 : progress;
        }

        return progress;
    }

    /**
     * Builds the data passed to updatePKData. A missing side gives an empty cloud string; a
     * present side gives its cloud plus a trailing space. Each rank list always gets at least one
     * entry: a blank SortListBean fills in for a null or empty list, so the UI never receives an
     * empty list.
     */
    private void updateRank(LiveAnchorRoomUI anchorRoom, LeftInfoBean leftInfo, RightInfoBean rightInfo) {
        String leftCloud = "";
        String rightCloud = "";
        List<SortListBean> leftSortList = new ArrayList<>();
        List<SortListBean> rightSortList = new ArrayList<>();
        if (leftInfo != null) {
            leftCloud = leftInfo.getCloud() + " ";
            if (leftInfo.getSortList() != null && leftInfo.getSortList().size() > 0) {
                leftSortList.addAll(leftInfo.getSortList());
            } else {
                List<SortListBean> sortList = new ArrayList<>();
                sortList.add(new SortListBean());
                leftSortList.addAll(sortList);
            }
        } else {
            List<SortListBean> sortList = new ArrayList<>();
            sortList.add(new SortListBean());
            leftSortList.addAll(sortList);
        }

        if (rightInfo != null) {
            rightCloud = rightInfo.getCloud() + " ";
            if (rightInfo.getSortList() != null && rightInfo.getSortList().size() > 0) {
                rightSortList.addAll(rightInfo.getSortList());
            } else {
                List<SortListBean> sortList = new ArrayList<>();
                sortList.add(new SortListBean());
                rightSortList.addAll(sortList);
            }
        } else {
            List<SortListBean> sortList = new ArrayList<>();
            sortList.add(new SortListBean());
            rightSortList.addAll(sortList);
        }
        // The bar is only computed when both sides are present; otherwise it sits at the midpoint.
        int progress = 50;
        if (leftInfo != null && rightInfo != null) {
            progress = setPkBarProgress(leftInfo.getCloud(), rightInfo.getCloud());
        }
        anchorRoom.updatePKData(progress, leftCloud, rightCloud, leftSortList, rightSortList);
    }


    /**
     * Copies the message into a fresh AnchorInfo and acts on the message type. Only case 1
     * null-checks anchorRoom, so every other code needs a non-null room. Types not listed (e.g. 4,
     * 6, 7) do nothing beyond the preference write.
     */
    public void onPkEvent(LiveAnchorRoomUI anchorRoom, MsgPKEntity msgPKEntity) {
        AnchorInfo anchorInfo = new AnchorInfo();

        anchorInfo.pushStreamAddr = msgPKEntity.getStreamUrl();
        anchorInfo.anchorImage = msgPKEntity.getHeadImage();
        anchorInfo.userId = msgPKEntity.getUserId();
        anchorInfo.anchorName = msgPKEntity.getNickname();
        anchorInfo.groupId = msgPKEntity.getGroupId();
        anchorInfo.pkCountdown = msgPKEntity.getPkCountdown();
        anchorInfo.pkId = msgPKEntity.getPkId();
        anchorInfo.vip = msgPKEntity.isVip();

        // Written on every PK message, whatever its type, before the switch runs.
        SharedPrefsUtils.getInstance().put("live_link_mic_type", 6);

        // Stays an empty string when no user is logged in, so the comparison in case 5 never
        // matches.
        String uid = "";
        if (UserInfoManager.getUserInfo() != null) {
            uid = UserInfoManager.getUserInfo().getId() + "";
        }
        switch (msgPKEntity.getMsgType()) {
            case 1:
                LogUtils.i("连麦PK 主播 邀请 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                lastTimestamp = 0L;
                // Shows the invite only when no session is active and the room can switch
                // fragments; otherwise the invite is dropped, though the timestamp is still reset.
                if (micStatus == 0 && anchorRoom != null && (anchorRoom.getFragmentManager() != null)) {
                    anchorRoom.switchFragment(anchorRoom.getFragmentManager(), LiveFragmentFactory.showAudienceInviteFragment(true, false, 6, anchorInfo));
                }
                break;
            case 2:
                LogUtils.i("连麦PK 主播 接受 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                lastTimestamp = 0L;
                // Marks a PK session and the local role before pulling the opponent's stream;
                // refPKStatus later relies on micStatus being 6 to decide whether to stop streams.
                micStatus = 6;
                micRole = 0;
                anchorRoom.setPullAnchorInfo(anchorInfo);
                anchorRoom.startPullStream(anchorInfo);
                anchorRoom.backFragment(new RoomAnchorFragment());
                anchorRoom.setMute(0);
                break;
            case 3:
                LogUtils.i("连麦PK 主播 拒绝 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                lastTimestamp = 0L;
                anchorRoom.backFragment(new RoomAnchorFragment());
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_linkMic_link_refuse));
                break;
            case 5:
                LogUtils.i("连麦PK 主播 退出 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                lastTimestamp = 0L;
                // The early-finish toast is skipped when the quitting user is the logged-in user
                // or has no nickname.
                if (!uid.equals(anchorInfo.userId) && !StringUtils.isEmpty(anchorInfo.anchorName)) {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_pk_early_finish, anchorInfo.anchorName));
                }
                anchorRoom.stopPullStream(anchorInfo);
                anchorRoom.setMute(0);
                anchorRoom.onPkFinish();
                break;
            case 8:
                LogUtils.i("连麦PK 主播 取消 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                lastTimestamp = 0L;
                anchorRoom.backFragment(new RoomAnchorFragment());
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_pk_early_cancel));
                break;
            case 9:
                LogUtils.i("连麦PK 主播 进入惩罚 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                // Unlike the surrounding cases, lastTimestamp is kept here, so rank updates keep
                // their order through the punishment phase.
                long countDown = msgPKEntity.getPkCountdown();
                anchorRoom.onPunishment(countDown, msgPKEntity.getWinFlag());
                break;
            case 10:
                LogUtils.i("连麦PK 主播 结束 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                lastTimestamp = 0L;
                anchorRoom.onPkFinish();
                break;
            case 11:
                LogUtils.i("连麦PK 主播 更新榜单 pkId = " + anchorInfo.pkId + ",loginUserId:" + uid);
                // only apply rank updates newer than the last one seen
                if (msgPKEntity.getTimestamp() > lastTimestamp) {
                    // For example, after an update stamped 100, a late one stamped 90 is ignored.
                    // Once a reset to 0 happens, any positive stamp is accepted again.
                    lastTimestamp = msgPKEntity.getTimestamp();
                    updateRank(anchorRoom, msgPKEntity.getLeftInfo(), msgPKEntity.getRightInfo());
                }
                break;
            case 12:
                lastTimestamp = 0L;
                // Records the retry request so that callers can read it through isRetry after
                // receiveRetry runs.
                retry = true;
                anchorRoom.receiveRetry();
                break;
        }
    }

    /**
     * Handles link-mic messages the same way onPkEvent handles PK messages, but it never touches
     * lastTimestamp. A message without LinkMicInfo is ignored entirely.
     */
    public void onLinkMicEvent(LiveAnchorRoomUI anchorRoom, MsgLinkMicEntity msgLinkMicEntity) {
        LinkMicInfo linkMicEntity = msgLinkMicEntity.getLinkMicInfo();

        if (linkMicEntity == null) {
            return;
        }
        AnchorInfo linkMicAnchorInfo = new AnchorInfo();

        linkMicAnchorInfo.pushStreamAddr = linkMicEntity.getStreamUrl();
        linkMicAnchorInfo.anchorImage = linkMicEntity.getLinkMicUserHead();
        linkMicAnchorInfo.userId = linkMicEntity.getLinkMicUserId();
        linkMicAnchorInfo.anchorName = linkMicEntity.getLinkMicUserName();
        linkMicAnchorInfo.linkMicRoleType = linkMicEntity.getRoleType();
        linkMicAnchorInfo.vip = linkMicEntity.isVip();

        int linkMicCode = linkMicEntity.getLinkMicCode();
        String linkMicUserId = linkMicEntity.getLinkMicUserId();
        String toUid = linkMicEntity.getToUid();
        String userId = "";
        if (UserInfoManager.getUserInfo() != null) {
            userId = UserInfoManager.getUserInfo().getId() + "";
        }
        switch (linkMicCode) {
            case 1://连麦
                // Role type 1 is handled as an anchor invite, which opens the invite fragment only
                // while idle; any other role only raises the unread badge on the mic button.
                if (linkMicEntity.getRoleType() == 1) {
                    LogUtils.i("连麦 主播 邀请 linkMicUserId = " + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + userId);
                    if (micStatus == 0 && anchorRoom != null && (anchorRoom.getFragmentManager() != null)) {
                        anchorRoom.switchFragment(anchorRoom.getFragmentManager(), LiveFragmentFactory.showAudienceInviteFragment(true, false, 5, linkMicAnchorInfo));
                    }
                } else {
                    LogUtils.i("连麦 观众 邀请 linkMicUserId = " + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + userId);
                    anchorRoom.getAnchorOverLayout().getLiveBottomLayout().setMicUnread(1);
                }
                break;
            case 2://接受连麦
                // An accept with any role type other than 1 is ignored.
                if (linkMicEntity.getRoleType() == 1) {
                    LogUtils.i("连麦 主播 接受 linkMicUserId = " + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + userId);
                    micStatus = 5;
                    micRole = 0;
                    anchorRoom.setPullAnchorInfo(linkMicAnchorInfo);
                    anchorRoom.startPullStream(linkMicAnchorInfo);
                    anchorRoom.backFragment(new RoomAnchorFragment());
                    anchorRoom.getAnchorOverLayout().getLiveBottomLayout().updateMicStatus();
                }
                break;
            case 3:
                // Codes 3, 5 and 6 reset the stored player id to 0 before acting.
                SharedPrefsUtils.getInstance().put("live_playerId", 0);
                anchorRoom.backFragment(null);
                break;
            case 4://连麦拉流
                LogUtils.i("连麦 观众 推流中 linkMicUserId:" + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + userId);
                // The logged-in user's own stream is never pulled. Any other user's stream is
                // pulled and recorded as role 3 in link-mic status 5.
                if (!linkMicUserId.equals(userId)) {
                    micStatus = 5;
                    micRole = 3;
                    anchorRoom.startPullStream(linkMicAnchorInfo);
                    anchorRoom.backFragment(new RoomAnchorFragment());
                }
                break;
            case 5://连麦退出
                SharedPrefsUtils.getInstance().put("live_playerId", 0);
                LogUtils.i("连麦 退出 linkMicUserId:" + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + userId);
                anchorRoom.stopPullStream(linkMicAnchorInfo);
                break;
            case 6://踢出连麦
                SharedPrefsUtils.getInstance().put("live_playerId", 0);
                LogUtils.i("连麦 踢出 linkMicUserId:" + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + userId);
                // The kicked user is given by toUid rather than by the sender, so userId is
                // replaced before stopPullStream is told which stream to drop.
                linkMicAnchorInfo.userId = toUid;
                anchorRoom.stopPullStream(linkMicAnchorInfo);
                break;
            case 7:
            case 8:
                anchorRoom.backFragment(null);
                break;
        }
    }

    /**
     * When status is false, the room's pulled players are matched by anchorId against the snapshot
     * list. Players missing from the list are stopped and new entries are started; for example,
     * players {A,B} and list {B,C} stop A and start C. When status is true, only the first entry
     * is used, and an empty list stops the current pull.
     */
    public void refLinkMicStatus(LiveAnchorRoomUI anchorRoom, List<AnchorInfo> roomStatusInfoList, boolean status, boolean isPK) {
        if (!status) {
            micStatus = 5;
            micRole = 3;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so stopPullStream can change the
            // list during the loop without throwing.
            CopyOnWriteArrayList<AnchorInfo> playerList = anchorRoom.getPlayerList();
            for (AnchorInfo player : playerList) {
                boolean has = false;
                for (AnchorInfo anchorInfo : roomStatusInfoList) {
                    if (player.anchorId.equals(anchorInfo.anchorId)) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    anchorRoom.stopPullStream(player);
                }
            }
            for (AnchorInfo anchorInfo : roomStatusInfoList) {
                boolean has = false;
                for (AnchorInfo player : playerList) {
                    if (anchorInfo.anchorId.equals(player.anchorId)) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    anchorRoom.startPullStream(anchorInfo);
                    anchorRoom.backFragment(new RoomAnchorFragment());
                }
            }
        } else {
            if (roomStatusInfoList.size() == 0) {
                anchorRoom.stopPullStream(anchorRoom.getPullAnchorInfo());
                anchorRoom.backFragment(new RoomAnchorFragment());
            } else {
                AnchorInfo anchorInfo = roomStatusInfoList.get(0);
                // Role and status come from the snapshot, with 6 for PK and 5 otherwise. wasIdle
                // is read first because micStatus is overwritten on the next line.
                micRole = anchorInfo.matchRole;
                boolean wasIdle = micStatus == 0;
                micStatus = isPK ? 6 : 5;

                // A refresh during a running session with an existing pull does not restart the
                // stream; a stream is pulled only when nothing is pulled yet or the manager was
                // idle.
                if (anchorRoom.getPullAnchorInfo() == null || wasIdle) {
                    anchorRoom.startPullStream(anchorInfo);
                    anchorRoom.backFragment(new RoomAnchorFragment());
                }
            }
        }
    }

    /**
     * Copies the right side of a PK snapshot onto the anchor already being pulled, sets its
     * winFlag, and ends the PK when the snapshot's center status says so. It returns early without
     * changes when the snapshot, the pulled anchor or the right side is missing; a missing left
     * side counts as 0 cloud.
     */
    public void refPKStatus(LiveAnchorRoomUI anchorRoom, PKStatusInfoRes pkStatusInfoRes) {
        if (pkStatusInfoRes == null) {
            return;
        }
        if (anchorRoom.getPullAnchorInfo() == null) {
            return;
        }
        int leftCloud = 0;
        int rightCloud = 0;

        if (pkStatusInfoRes.getLeftInfo() != null) {
            leftCloud = pkStatusInfoRes.getLeftInfo().getCloud();
        }

        if (pkStatusInfoRes.getRightInfo() == null) {
            return;
        }

        RightInfoBean rightInfo = pkStatusInfoRes.getRightInfo();

        rightCloud = rightInfo.getCloud();

        anchorRoom.getPullAnchorInfo().linkMicRoleType = 1;
        anchorRoom.getPullAnchorInfo().pushStreamAddr = rightInfo.getStreamUrl();
        anchorRoom.getPullAnchorInfo().userId = rightInfo.getUserId() + "";
        anchorRoom.getPullAnchorInfo().linkMicType = 6;
        anchorRoom.getPullAnchorInfo().anchorName = rightInfo.getNickname();
        anchorRoom.getPullAnchorInfo().vip = rightInfo.isVip();
        // The countdown falls back to 0 when the snapshot has no center info.
        anchorRoom.getPullAnchorInfo().pkCountdown = pkStatusInfoRes.getCenterInfo() == null ? 0L : pkStatusInfoRes.getCenterInfo().getPkCountdown();
        anchorRoom.getPullAnchorInfo().anchorImage = rightInfo.getHeadImage();

        // 1: left ahead, 3: draw, 2: right ahead
        int flag = leftCloud > rightCloud ? 1 : (leftCloud == rightCloud ? 3 : 2);
        anchorRoom.getPullAnchorInfo().winFlag = flag;
        if (pkStatusInfoRes.getCenterInfo() != null) {
            PKStatusInfoRes.CenterInfoBean centerInfo = pkStatusInfoRes.getCenterInfo();
            // The room is told the current micStatus and center status before any finish handling
            // runs.
            anchorRoom.updatePkStatus(micStatus, centerInfo.getStatus());
            // Center status 1 or 7 stops all pulled streams only while a PK session (status 6) is
            // active. Status 3 calls onPkFinish without stopping streams.
            if ((centerInfo.getStatus() == 1 || centerInfo.getStatus() == 7) && micStatus == 6) {
                anchorRoom.stopPullStream(null);
                anchorRoom.onPkFinish();
            } else if (centerInfo.getStatus() == 3) {
                anchorRoom.onPkFinish();
            }
        }
    }

    public int getMicRole() {
        return micRole;
    }

    public void setMicRole(int micRole) {
        this.micRole = micRole;
    }

    public int getMicStatus() {
        return micStatus;
    }

    /**
     * The only way in this class to return micStatus to 0, which the invite branches require
     * before they show an invite again.
     */
    public void setMicStatus(int micStatus) {
        this.micStatus = micStatus;
    }

    public boolean isRetry() {
        return retry;
    }

    /**
     * The only way to clear the flag that PK code 12 sets.
     */
    public void setRetry(boolean retry) {
        this.retry = retry;
    }

}
