/*
 * Tracks, in one process-wide instance, the audience side of mic linking and PK battles in a live
 * room, keeping a mic status code, a mic role code and the timestamp of the last ranking update
 * applied. IM messages come in through onLinkMicEvent and onPkEvent, and server snapshots through
 * refLinkMicStatus and refPKStatus. Each reads and updates those three fields, then tells the
 * passed room UI to start or stop pulling streams, finish or punish a PK, or redraw the PK bar and
 * rank lists. Only the instance reference is volatile; the three state fields are plain fields
 * shared by every caller. The status values used are 0 at start, 5 once linked and 6 while in a
 * PK.
 */
package unnamed;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.audience.LiveAudienceRoomUI;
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

public class LinkMicPkManager {

    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a
     * reference to a partly built object.
     */
    private volatile static LinkMicPkManager instance;
    /** 上次收到PK的信息时间戳 */
    private long lastPkTimestamp;
    /** 上麦状态 */
    private int micStatus = 0;
    /** 连麦角色类型 linkMicRoleType */
    private int micRole = 3;

    /**
     * The first null check skips the lock once the instance exists, and the second, inside the
     * lock, stops two racing threads from each creating one.
     */
    public static LinkMicPkManager getInstance() {
        if (instance == null) {
            synchronized (LinkMicPkManager.class) {
                if (instance == null) {
                    instance = new LinkMicPkManager();
                }
            }
        }
        return instance;
    }

    private LinkMicPkManager() {
        // empty .
    }

    /** 计算pk进度条的进度 */
    private int setPkBarProgress(int myPkValue, int enemyPkValue) {
        // Returns my side's share of the bar from 0 to 100, so the sides never need separate
        // widths. For example, my 300 against enemy 100 gives ratio (100/300)*50 = 16 after
        // truncation and a result of 84, while my 100 against enemy 300 gives 16. Equal values,
        // including both zero, give 50 and never reach a division.
        int pkBarProgress;
        if (enemyPkValue == myPkValue) {
            // 如果两家pk值相等 各占一半 50%
            pkBarProgress = 50;
        } else {
            // 有某一方pk值更高
            if (myPkValue > enemyPkValue) {
                if (enemyPkValue != 0) {
                    int ratio = (int) (((1.0 * enemyPkValue) / myPkValue) * 50);
                    pkBarProgress = 100 - (ratio >= 0 ? ratio : 1);
                } else {
                    // 这个时候ratio是0，pkBarProgress就横竖是100
                    pkBarProgress = 100;
                }
            } else {
                // Here the enemy is ahead, so the result is under 50 and my 0 against any positive
                // enemy value yields 0.
                int ratio = (int) (((1.0 * myPkValue) / enemyPkValue) * 50);
                pkBarProgress = ratio >= 0 ? ratio : 1;
            }
        }

        return pkBarProgress;
    }

    /** 更新pk排行列表 */
    private void updateRank(LiveAudienceRoomUI mLiveRoomUI, LeftInfoBean leftInfoBean, RightInfoBean rightInfoBean) {
        // Each side defaults to an empty name and a single empty SortListBean, so the UI always
        // gets at least one row per side even when a side or its sort list is missing or empty.
        String myRankName = "";
        String enemyRankName = "";
        List<SortListBean> myRankList = new ArrayList<>();
        List<SortListBean> enemyRankList = new ArrayList<>();
        if (leftInfoBean != null) {
            // The side's cloud value plus a trailing space becomes its display name.
            myRankName = leftInfoBean.getCloud() + " ";
            if (leftInfoBean.getSortList() != null && leftInfoBean.getSortList().size() > 0) {
                myRankList.addAll(leftInfoBean.getSortList());
            } else {
                myRankList.add(new SortListBean());
            }
        } else {
            myRankList.add(new SortListBean());
        }
        if (rightInfoBean != null) {
            enemyRankName = rightInfoBean.getCloud() + " ";
            if (rightInfoBean.getSortList() != null && rightInfoBean.getSortList().size() > 0) {
                enemyRankList.addAll(rightInfoBean.getSortList());
            } else {
                enemyRankList.add(new SortListBean());
            }
        } else {
            enemyRankList.add(new SortListBean());
        }
        // The bar is computed only when both sides are present and otherwise stays at the even 50
        // split.
        int pkBarProgress = (leftInfoBean != null && rightInfoBean != null) ? setPkBarProgress(
                leftInfoBean.getCloud(),
                rightInfoBean.getCloud()) : 50;
        mLiveRoomUI.updatePKData(pkBarProgress, myRankName, enemyRankName, myRankList, enemyRankList);
    }

    public int getMicRole() {
        return micRole;
    }

    public int getMicStatus() {
        return micStatus;
    }

    /***
     * IM消息，解析 MsgLinkMicEntity
     */
    public void onLinkMicEvent(LiveAudienceRoomUI mLiveRoomUI, MsgLinkMicEntity msgLinkMicEntity, int linkRoleType){
        // A message without link info is dropped before any state changes.
        LinkMicInfo mLinkMicInfo = msgLinkMicEntity.getLinkMicInfo();
        if (mLinkMicInfo == null) {
            return;
        }
        AnchorInfo anchorInfo = new AnchorInfo();
        // 连麦用户推流地址   主播拉流地址
        anchorInfo.pushStreamAddr = mLinkMicInfo.getStreamUrl();
        // 连麦用户头像
        anchorInfo.anchorImage = mLinkMicInfo.getLinkMicUserHead();
        // 连麦用户ID
        anchorInfo.userId = mLinkMicInfo.getLinkMicUserId();
        // 连麦用户昵称
        anchorInfo.anchorName = mLinkMicInfo.getLinkMicUserName();
        // 1主播 2副播 3观众
        anchorInfo.linkMicRoleType = mLinkMicInfo.getRoleType();
        anchorInfo.streamName = mLinkMicInfo.getStreamName();
        anchorInfo.vip = mLinkMicInfo.isVip();
        // 2接受连麦,4观众推流成功,5连麦用户退出,6连麦用户被踢出
        int linkCode = mLinkMicInfo.getLinkMicCode();
        String linkMicUserId = mLinkMicInfo.getLinkMicUserId();
        String toUid = mLinkMicInfo.getToUid();
        // Built by concatenation, so it stays an empty string when no user is logged in and then
        // matches no non-empty user id.
        String loginUserId = "";
        if (UserInfoManager.getUserInfo() != null) {
            loginUserId += UserInfoManager.getUserInfo().getId();
        }
        switch (linkCode) {
            case 2:
                // An acceptance is ignored unless this room UI has a pending mic invite, so status
                // and role stay unchanged.
                if (!mLiveRoomUI.inviteMicPending) {
                    // 表示没有点上麦
                    return;
                }
                // Status 5 and the role from the message are recorded before any stream starts, so
                // the case 4 check below and refLinkMicStatus see the new state.
                micStatus = 5;
                micRole = anchorInfo.linkMicRoleType;
                LogUtils.i("连麦 观众端 接受 linkMicUserId = " + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + loginUserId + ",linkRoleType = " + micRole);
                // For role 2, the logged-in user goes up on the mic when named as either toUid or
                // the link user; every other viewer just pulls that user's stream.
                boolean isAnchor = mLinkMicInfo.getRoleType() == 2;
                if (!isAnchor) {
                    // 不是副播的
                    mLiveRoomUI.setPullAnchorInfo(anchorInfo);
                    mLiveRoomUI.startPullStream(anchorInfo);
                    mLiveRoomUI.getAudienceOverLayout().getLiveBottomLayout().updateMicStatus(false);
                } else {
                    if (loginUserId.equals(toUid) || loginUserId.equals(linkMicUserId)) {
                        mLiveRoomUI.onAnchorEnter(anchorInfo);
                        // 副播开启上行流
                        mLiveRoomUI.startLinkMic(mLinkMicInfo);
                    } else {
                        // 别人就当作副播，拉他的流
                        mLiveRoomUI.startPullStream(anchorInfo);
                    }
                }
                break;
            case 4:
                LogUtils.i("连麦 观众端 观众推流成功 linkMicUserId = " + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + loginUserId + ",linkRoleType = " + anchorInfo.linkMicRoleType);
                // Pulls the new pusher's stream only while this instance is still at status 0 or
                // role 3, the values held before any link or PK state is recorded.
                if (micStatus == 0 || micRole == 3) {
                    mLiveRoomUI.startPullStream(anchorInfo);
                }
                break;
            case 5:
                LogUtils.i("连麦 观众端 连麦的人退出了" + " linkMicUserId = " + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + loginUserId);
                // 退出连麦
                mLiveRoomUI.stopPullStream(anchorInfo);
                break;
            case 6:
                LogUtils.i("连麦 观众端 连麦的人被踢出了" + " linkMicUserId = " + linkMicUserId + ",toUid:" + toUid + ",loginUserId:" + loginUserId);
                // The kicked user is taken from toUid instead of the link user id, so the pull
                // that is stopped belongs to toUid.
                anchorInfo.userId = toUid;
                mLiveRoomUI.stopPullStream(anchorInfo);
                break;
        }
    }

    /***
     * 连麦的PK信息
     * @param mLiveRoomUI
     * @param msgPKEntity
     */
    public void onPkEvent(LiveAudienceRoomUI mLiveRoomUI, MsgPKEntity msgPKEntity){
        // The stream, identity and PK fields are copied into a fresh AnchorInfo for every message
        // type, although only some cases use it.
        AnchorInfo anchorInfo = new AnchorInfo();
        // 连麦用户推流地址
        anchorInfo.pushStreamAddr = msgPKEntity.getStreamUrl();
        // 连麦用户头像
        anchorInfo.anchorImage = msgPKEntity.getHeadImage();
        // 连麦用户ID
        anchorInfo.userId = msgPKEntity.getUserId();
        // 连麦用户昵称
        anchorInfo.anchorName = msgPKEntity.getNickname();
        // 连麦的组ID
        anchorInfo.groupId = msgPKEntity.getGroupId();
        // PK倒计时时间
        anchorInfo.pkCountdown = msgPKEntity.getPkCountdown();
        anchorInfo.pkId = msgPKEntity.getPkId();
        anchorInfo.vip = msgPKEntity.isVip();
        // 2接受PK,5退出PK
        int pkCode = msgPKEntity.getMsgType();
        // Written for every PK message, whatever its type, before the switch runs.
        SharedPrefsUtils.getInstance().put("live_link_mic_type", 6);
        String loginUserId = "";
        if (UserInfoManager.getUserInfo() != null) {
            loginUserId += UserInfoManager.getUserInfo().getId();
        }
        switch (pkCode) {
            case 2:
                LogUtils.i("连麦PK 观众端逻辑 接受 pkId = " + anchorInfo.pkId + ",loginUserId:" + loginUserId);
                // Resetting to 0 lets the first ranking update of the new PK pass the timestamp
                // check in case 11.
                lastPkTimestamp = 0;
                micStatus = 6;
                micRole = 0;
                mLiveRoomUI.setPullAnchorInfo(anchorInfo);
                mLiveRoomUI.startPullStream(anchorInfo);
                break;
            case 5:
                LogUtils.i("连麦PK 观众端逻辑 退出 pkId = " + anchorInfo.pkId + ",loginUserId:" + loginUserId);
                // 退出PK
                lastPkTimestamp = 0;
                // The early-finish toast is shown only when the leaving user is not the logged-in
                // user and has a non-empty name.
                if (!loginUserId.equals(anchorInfo.userId) && !StringUtils.isEmpty(anchorInfo.anchorName)) {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_pk_early_finish, anchorInfo.anchorName));
                }
                // The pull is stopped and the mute flag is set to 0 before onPkFinish runs.
                mLiveRoomUI.stopPullStream(anchorInfo);
                mLiveRoomUI.setMute(0);
                mLiveRoomUI.onPkFinish();
                break;
            case 9:
                LogUtils.i("连麦PK 观众端逻辑 进入惩罚 pkId = " + anchorInfo.pkId + ",loginUserId:" + loginUserId);
                // 惩罚
                mLiveRoomUI.onPunishment(msgPKEntity.getPkCountdown(), msgPKEntity.getWinFlag());
                break;
            case 10:
                LogUtils.i("连麦PK 观众端逻辑 结束 pkId = " + anchorInfo.pkId + ",loginUserId:" + loginUserId);
                // 结束 退出当前的PK
                lastPkTimestamp = 0;
                mLiveRoomUI.onPkFinish();
                break;
            case 11:
                LogUtils.i("连麦PK 观众端逻辑 更新榜单 pkId = " + anchorInfo.pkId + ",loginUserId:" + loginUserId);
                // 更新排行榜单
                if (msgPKEntity.getTimestamp() > lastPkTimestamp) {
                    lastPkTimestamp = msgPKEntity.getTimestamp();
                    updateRank(mLiveRoomUI, msgPKEntity.getLeftInfo(), msgPKEntity.getRightInfo());
                }
                break;
            case 12:
                // 重置PK时间戳
                lastPkTimestamp = 0;
                break;
            default:
                break;
        }
    }

    /***
     * 修改连麦状态
     * @param mLiveRoomUI
     * @param userList
     * @param hasRole
     * @param isInPkMode
     * @param currentAudienceList
     */
    public void refLinkMicStatus(LiveAudienceRoomUI mLiveRoomUI, List<AnchorInfo> userList, boolean hasRole, boolean isInPkMode, CopyOnWriteArrayList<AnchorInfo> currentAudienceList){
        // Without a role, this reconciles two lists by userId: it stops pulls for current audience
        // users missing from userList and starts pulls for userList users missing from the current
        // audience. Each pass is a nested scan, so cost grows with the product of the two sizes.
        if (!hasRole) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so changes made to the list
            // during the loop neither throw nor alter this pass.
            for (AnchorInfo item : currentAudienceList) {
                boolean isFind = false;
                for (AnchorInfo user : userList) {
                    if (item.userId.equals(user.userId)) {
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    mLiveRoomUI.stopPullStream(item);
                }
            }
            for (AnchorInfo user : userList) {
                boolean isFind = false;
                for (AnchorInfo item : currentAudienceList) {
                    if (user.userId.equals(item.userId)) {
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    // Every newly found user sets status 5 and role 3, and backFragment runs once
                    // per such user.
                    micStatus = 5;
                    micRole = 3;
                    mLiveRoomUI.startPullStream(user);
                    mLiveRoomUI.backFragment(new RoomAnchorFragment());
                }
            }
        } else {
            // With a role and an empty list, the currently pulled anchor is stopped and the anchor
            // fragment is restored.
            if (userList.size() == 0) {
                mLiveRoomUI.stopPullStream(mLiveRoomUI.getPullAnchorInfo());
                mLiveRoomUI.backFragment(new RoomAnchorFragment());
            } else {
                // Only the first user in the list is considered.
                AnchorInfo info = userList.get(0);
                // Already pulling with a non-zero status means the link is in place, so the call
                // returns without touching state or streams.
                if (mLiveRoomUI.getPullAnchorInfo() != null && micStatus != 0) {
                    return;
                }
                // Status becomes 6 in PK mode and 5 otherwise, with role 0 in both cases.
                micStatus = isInPkMode ? 6 : 5;
                micRole = 0;
                mLiveRoomUI.setPullAnchorInfo(info);
                mLiveRoomUI.startPullStream(info);
                mLiveRoomUI.getAudienceOverLayout().getLiveBottomLayout().updateMicStatus(false);
            }
        }
    }

    /***
     * 对齐状态
     * @param mLiveRoomUI
     * @param pkStatusInfoBean
     */
    public void refPKStatus(LiveAudienceRoomUI mLiveRoomUI, PKStatusInfoRes pkStatusInfoBean){
        // A null snapshot is ignored, and nothing happens unless the right-hand side is present.
        if (pkStatusInfoBean != null) {
            // My total stays 0 when the left side is missing, so any positive enemy total makes
            // winFlag 2.
            int myGolds = 0;
            if (pkStatusInfoBean.getLeftInfo() != null) {
                myGolds = pkStatusInfoBean.getLeftInfo().getCloud();
            }
            AnchorInfo anchorInfo = new AnchorInfo();
            if (pkStatusInfoBean.getRightInfo() != null) {
                RightInfoBean rightInfo = pkStatusInfoBean.getRightInfo();
                int enemyGolds = rightInfo.getCloud();
                // The opponent is recorded with role 1 and link type 6. With my 120 against 80
                // winFlag becomes 1, with 80 against 120 it becomes 2, and equal totals give 3.
                anchorInfo.linkMicRoleType = 1;
                // 连麦用户推流地址
                anchorInfo.pushStreamAddr = rightInfo.getStreamUrl();
                // 连麦用户ID
                anchorInfo.userId = "" + rightInfo.getUserId();
                // 连麦类型
                anchorInfo.linkMicType = 6;
                // 连麦用户昵称
                anchorInfo.anchorName = rightInfo.getNickname();
                anchorInfo.vip = rightInfo.isVip();
                // PK倒计时时间
                if (pkStatusInfoBean.getCenterInfo() != null) {
                    anchorInfo.pkCountdown = pkStatusInfoBean.getCenterInfo().getPkCountdown();
                } else {
                    anchorInfo.pkCountdown = 0;
                }
                // 连麦用户头像
                anchorInfo.anchorImage = rightInfo.getHeadImage();
                // 1 胜 2 负 3平
                anchorInfo.winFlag = myGolds > enemyGolds ? 1 : myGolds == enemyGolds ? 3 : 2;
                // getInstance() is this same object, so this reads micStatus. Only the first sync
                // into a PK that has not ended starts the pull, and later syncs just refresh status.
                boolean pkEnded = pkStatusInfoBean.getCenterInfo() != null
                        && (pkStatusInfoBean.getCenterInfo().getStatus() == 1 || pkStatusInfoBean.getCenterInfo().getStatus() == 7);
                if (getInstance().getMicStatus() != 6 && !pkEnded) {
                    micStatus = 6;
                    micRole = 0;
                    mLiveRoomUI.setPullAnchorInfo(anchorInfo);
                    mLiveRoomUI.startPullStream(anchorInfo);
                }

                if (pkStatusInfoBean.getCenterInfo() != null && micStatus == 6) {
                    PKStatusInfoRes.CenterInfoBean centerInfo = pkStatusInfoBean.getCenterInfo();
                    // Runs after the block above, so a pull started just now is reported as status
                    // 6. A PK that had already ended before it was joined is skipped here.
                    mLiveRoomUI.updatePkStatus(micStatus, centerInfo.getStatus());
                    // Center status 1 or 7 stops every pull (null argument) and finishes the PK.
                    if (centerInfo.getStatus() == 1 || centerInfo.getStatus() == 7) {
                        if (micStatus == 6) {
                            // 停止拉流并结束PK
                            mLiveRoomUI.stopPullStream(null);
                            mLiveRoomUI.onPkFinish();
                        }
                    } else if (centerInfo.getStatus() == 2 || centerInfo.getStatus() == 4) {
                        // 更新榜单
                        updateRank(mLiveRoomUI, pkStatusInfoBean.getLeftInfo(), pkStatusInfoBean.getRightInfo());
                    } else if (centerInfo.getStatus() == 3) {
                        // PK完成
                        mLiveRoomUI.onPkFinish();
                    }
                }
            }
        }
    }

    /**
     * Overwriting the role changes the role 3 check in onLinkMicEvent case 4.
     */
    public void setMicRole(int micRole) {
        this.micRole = micRole;
    }

    /**
     * Overwriting the status changes which later calls start pulls, because case 4,
     * refLinkMicStatus and refPKStatus all branch on it.
     */
    public void setMicStatus(int micStatus) {
        this.micStatus = micStatus;
    }
}
