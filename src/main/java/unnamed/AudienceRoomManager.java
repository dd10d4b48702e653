/*
 * Process-wide singleton that holds the audience side's current room and anchor for a live room
 * screen. setPlayRoomInfo copies a PlayRoomInfo into the shared RoomInfo and a new AnchorInfo. It
 * passes the anchor to the UI, then chooses from the statuses and joinWay whether to show the
 * invite screen, enter the room or stop pulling the stream. onScreenCommandEvent opens the goods
 * detail page and posts a buy message to the room's IM group, so it relies on roomInfo having been
 * set first. showDialog and hintDialog share one loading dialog.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;

import com.alvino.liveroom.ui.room.module.audience.LiveAudienceRoomUI;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.PlayRoomInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.widget.dialog.loading.LoadingDialog;
import com.alvino.mvvm.widget.floatview.FloatPermissionManager;
import com.tencent.imsdk.TIMMessage;

public class AudienceRoomManager {

    /**
     * Null until setPlayRoomInfo or setRoomAnchor runs.
     */
    private AnchorInfo roomAnchor = null;

    /**
     * Set by setPlayRoomInfo or setRoomInfo; while null, sendBuyMsg sends nothing.
     */
    private RoomInfo roomInfo;
    private LoadingDialog loadingDialog;

    private AudienceRoomManager() {

    }

    public AnchorInfo getRoomAnchor() {
        return roomAnchor;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void hintDialog(final Context context) {
        // The context is cast to Activity, and a finishing Activity skips the dismiss.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    public void onScreenCommandEvent(Context context, int liveRecordId, LiveAudienceRoomUI liveAudienceRoomUI, LiveRecordGoodsResponse goodsResponse, int liveRecordStatus) {
        if (goodsResponse == null) {
            return;
        }

        // Navigation, the float view and the buy message happen only when the float-window check
        // returns true; a false result, including one caused by an exception in the check, does
        // nothing.
        if (showFloatView(context)) {
            ARouter.getInstance().build("/home/goodDetail")
                    .withInt("liveRecordId", liveRecordId)
                    .withInt("liveRecordStatus", liveRecordStatus)
                    .withLong("goodsId", goodsResponse.getGoodsId())
                    .navigation();

            liveAudienceRoomUI.showFloatView();
            sendBuyMsg(goodsResponse);
        }
    }

    private void sendBuyMsg(LiveRecordGoodsResponse goodsResponse) {
        MsgGoodsBuyEntity msgGoodsBuyEntity = new MsgGoodsBuyEntity();
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setGid((int)goodsResponse.getGoodsId());
        goodsInfo.setName(goodsResponse.getName());
        msgGoodsBuyEntity.setGoodsInfo(goodsInfo);

        MemberInfo memberInfo = new MemberInfo();
        // The sender's name, avatar and id are read from the current user held by UserManager.
        memberInfo.setUserName(UserManager.getUserInfo().getNickname());
        memberInfo.setUserAvatar(UserManager.getUserInfo().getHeadImage());
        memberInfo.setUid("" + UserManager.getUserInfo().getId());
        msgGoodsBuyEntity.setUserInfo(memberInfo);

        // The message is sent only if the builder returns one and a room with a group id is known.
        TIMMessage timMsg = MsgBuilderHelper.onBuyMsg(msgGoodsBuyEntity);

        if (timMsg != null) {
            if (roomInfo != null) {
                ImChatManager.getInstance().sendMsg(timMsg, roomInfo.getGroupId());
            }
        }

    }


    public void setPlayRoomInfo(LiveAudienceRoomUI liveAudienceRoomUI, RoomInfo roomInfo, PlayRoomInfo playRoomInfo, int joinWay) {
        playRoomInfo.getLandscapeFlag();

        // The caller's RoomInfo object itself is stored and then filled in, so later changes
        // through either reference are shared.
        this.roomInfo = roomInfo;
        roomInfo.setLiveRecordId(playRoomInfo.getLiveRecordId() + "");
        roomInfo.setStatus(playRoomInfo.getStatus());
        roomInfo.setPlayStreamAddr(playRoomInfo.getPlayStreamAddr());
        roomInfo.setCurrentStatus(playRoomInfo.getCurrentStatus());
        roomInfo.setGroupId(playRoomInfo.getGroupId());
        roomInfo.setLandscapeFlag(playRoomInfo.getLandscapeFlag());
        roomInfo.setUserId(playRoomInfo.getUserId());

        // Each call replaces the previous anchor with a new object built from this PlayRoomInfo.
        roomAnchor = new AnchorInfo();
        roomAnchor.userId = playRoomInfo.getUserId() + "";
        roomAnchor.groupId = playRoomInfo.getGroupId();
        roomAnchor.liveRecordId = playRoomInfo.getLiveRecordId() + "";
        roomAnchor.anchorName = playRoomInfo.getNickname();
        roomAnchor.vip = playRoomInfo.isVip();
        roomAnchor.anchorImage = playRoomInfo.getHeadImage();
        roomAnchor.attention = playRoomInfo.getFollowFlag();
        roomAnchor.matchRole = playRoomInfo.getMatchRole();
        roomAnchor.landscapeFlag = playRoomInfo.getLandscapeFlag();
        roomAnchor.vip = playRoomInfo.isVip();

        liveAudienceRoomUI.setMainAnchorInfo(roomAnchor);

        int status = playRoomInfo.getCurrentStatus();
        // Only status 1 can enter the room; any other status stops the stream. For example, status
        // 1, current status 2 and joinWay 1 shows the invite screen. With joinWay 2 the room is
        // entered with code 5 only if the mic status is 0, and with joinWay 3 it is always
        // entered.
        if (playRoomInfo.getStatus() == 1) {
            switch (status) {
                case 1:
                case 2:
                    if (joinWay == 1) {
                        liveAudienceRoomUI.showInviteFragment();
                    } else {
                        if (LinkMicPkManager.getInstance().getMicStatus() == 0
                                || joinWay == 3) {
                            liveAudienceRoomUI.enterRoomInfo(this.roomInfo, 5);
                        }
                    }
                    break;
                // Current status 3 follows the same mic-status and joinWay 3 rule but enters with
                // code 6.
                case 3:
                    if (LinkMicPkManager.getInstance().getMicStatus() == 0
                            || joinWay == 3) {
                        liveAudienceRoomUI.enterRoomInfo(this.roomInfo, 6);
                    }
                    break;
                // Any other current status, such as 0 or 4, stops pulling the stream.
                default:
                    liveAudienceRoomUI.stopPullStream(null);
                    break;
            }
        } else {
            liveAudienceRoomUI.stopPullStream(null);
        }

    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setRoomAnchor(AnchorInfo info) {
        this.roomAnchor = info;
    }

    /**
     * One dialog is reused across calls from the same Activity; a call from another Activity
     * builds a new one for it. If it is already showing, it is dismissed and shown again. Any
     * exception drops it, so the next call builds a new one from that call's context.
     */
    public void showDialog(Context context) {
        if (context == null) {
            return;
        }
        try {
            if (loadingDialog == null || loadingDialog.getOwnerActivity() != context) {
                loadingDialog = new LoadingDialog((Activity) context);
                loadingDialog.setOwnerActivity((Activity) context);
            }
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        } catch (Exception e) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

    }

    /**
     * Returns false if the permission manager throws; the exception is printed and not rethrown.
     */
    public boolean showFloatView(Context mContext) {
        boolean isPermissionOpen = false;
        try {
            isPermissionOpen = FloatPermissionManager.getInstance().applyOrShowFloatWindow(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPermissionOpen;
    }

    /**
     * Volatile together with the double check in getInstance, so only one instance is created and
     * other threads see it fully built.
     */
    private static volatile AudienceRoomManager instance;

    public static AudienceRoomManager getInstance() {
        if (instance == null) {
            synchronized (AudienceRoomManager.class) {
                if (instance == null) {
                    instance = new AudienceRoomManager();
                }
            }
        }
        return instance;
    }

}
