/*
 * Dispatches incoming IM message bodies in a playback room to parts of BackPlayRoomUI, choosing
 * the handler by the body's runtime type. Chat-like bodies have their MemberInfo uid filled from
 * the message sender before they reach the UI. The class is a lazily created singleton that uses
 * double-checked locking. imLoginIn and sendMsgShare read the current user from UserInfoManager
 * and hand the work to ImChatManager.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.backplay.BackPlayRoomUI;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.HostAddGoodsEntity;
import com.alvino.mvvm.entity.im.entity.MsgAttentionEntity;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsInfoEntity;
import com.alvino.mvvm.entity.im.entity.MsgLinkMicEntity;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.im.entity.MsgMuteEntity;
import com.alvino.mvvm.entity.im.entity.MsgOnLineUsersEntity;
import com.alvino.mvvm.entity.im.entity.MsgOrdinaryEntity;
import com.alvino.mvvm.entity.im.entity.MsgOutLoginEntity;
import com.alvino.mvvm.entity.im.entity.MsgPKEntity;
import com.alvino.mvvm.entity.im.entity.MsgPlayerScoreEntity;
import com.alvino.mvvm.entity.im.entity.MsgShareEntity;
import com.alvino.mvvm.entity.im.entity.MsgWelfareEntity;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.rewardview.SendGoodsBuyBean;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

public class ImMessageHandler {

    /**
     * volatile lets other threads see a fully constructed instance after the unlocked first check
     * succeeds.
     */
    private static volatile ImMessageHandler instance;

    public static ImMessageHandler getInstance() {
        if (instance == null)
            synchronized (ImMessageHandler.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null)
                    instance = new ImMessageHandler();
            }
        return instance;
    }

    private ImMessageHandler() {

    }

    public void imEvent(final BackPlayRoomUI backPlayRoomUI, MsgBaseBody mMsgBody, TIMMessage mTIMMsg,
                        final String imMsgContent, final int imgMsgType) {
        // The sender id becomes the uid unless the sender is "admin", which maps to an empty uid.
        // For example, sender "1024" gives "1024" and sender "admin" gives "".
        final String uid = "admin".equals(mTIMMsg.getSender()) ? "" : mTIMMsg.getSender();
        if (mMsgBody instanceof MsgMemberGroupEntity) {
            MsgMemberGroupEntity msgMemberGroup = (MsgMemberGroupEntity) mMsgBody;

            // If the body has no user info, a MemberInfo holding only the sender uid is attached.
            // If it has user info with an empty uid, the uid is filled in. A non-empty uid is
            // kept. Ordinary, gift, attention and share bodies repeat the same pattern.
            if (msgMemberGroup.getUserInfo() == null) {
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(uid);
                msgMemberGroup.setUserInfo(memberInfo);
            } else {
                if (StringUtils.isEmpty(msgMemberGroup.getUserInfo().getUid()))
                    msgMemberGroup.getUserInfo().setUid(uid);
            }

            // Only a member-change value of 1 reaches the left layout. Other values are dropped.
            if (msgMemberGroup.getMemberChange() == 1) {
                backPlayRoomUI.getPlayOverLayout().getLiveLeftLayout().receiveMsg(msgMemberGroup);

                // The welcome runs only when grade info is present and its level is at least 15,
                // so level 15 triggers it and level 14 does not.
                if (msgMemberGroup.getUserInfo() != null && msgMemberGroup.getUserInfo().getGradeInfo() != null
                        && msgMemberGroup.getUserInfo().getGradeInfo().getLevel() >= 15) {
                    backPlayRoomUI.getPlayOverLayout().getLiveLeftLayout().onStartWelcome(msgMemberGroup.getUserInfo());
                }
            }
        } else if (mMsgBody instanceof MsgOrdinaryEntity) {
            MsgOrdinaryEntity msgOrdEntity = (MsgOrdinaryEntity) mMsgBody;
            // The displayed text comes from the imMsgContent argument and overwrites whatever the
            // body carried.
            msgOrdEntity.setMsgContent(imMsgContent);

            if (msgOrdEntity.getUserInfo() == null) {
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(uid);
                msgOrdEntity.setUserInfo(memberInfo);
            } else {
                if (StringUtils.isEmpty(msgOrdEntity.getUserInfo().getUid()))
                    msgOrdEntity.getUserInfo().setUid(uid);
            }

            backPlayRoomUI.getPlayOverLayout().getLiveLeftLayout().receiveMsg(msgOrdEntity);
        } else if (mMsgBody instanceof MsgGiftEntity) {
            MsgGiftEntity msgGiftEntity = (MsgGiftEntity) mMsgBody;

            if (msgGiftEntity.getUserInfo() == null) {
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(uid);
                msgGiftEntity.setUserInfo(memberInfo);
            } else {
                if (StringUtils.isEmpty(msgGiftEntity.getUserInfo().getUid()))
                    msgGiftEntity.getUserInfo().setUid(uid);
            }

            // Gift bodies go to the room UI's receiveGift, not to the left layout's message list.
            backPlayRoomUI.receiveGift(msgGiftEntity);
        } else if (mMsgBody instanceof MsgAttentionEntity) {
            MsgAttentionEntity msgAttentionEntity = (MsgAttentionEntity) mMsgBody;

            if (msgAttentionEntity.getUserInfo() == null) {
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(uid);
                msgAttentionEntity.setUserInfo(memberInfo);
            } else {
                if (StringUtils.isEmpty(msgAttentionEntity.getUserInfo().getUid()))
                    msgAttentionEntity.getUserInfo().setUid(uid);
            }

            backPlayRoomUI.getPlayOverLayout().getLiveLeftLayout().receiveMsg(msgAttentionEntity);
        } else if (mMsgBody instanceof MsgOnLineUsersEntity) {
            MsgOnLineUsersEntity msgOnLineEntity = (MsgOnLineUsersEntity) mMsgBody;
            // Concatenating with "" turns the online count into the string that updateRoomNum
            // takes.
            backPlayRoomUI.getPlayOverLayout().getPlayTopLayout().updateRoomNum("" + msgOnLineEntity.getOnLineUsers());
        } else if (mMsgBody instanceof MsgShareEntity) {
            MsgShareEntity msgShareEntity = (MsgShareEntity) mMsgBody;

            if (msgShareEntity.getUserInfo() == null) {
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(uid);
                msgShareEntity.setUserInfo(memberInfo);
            } else {
                if (StringUtils.isEmpty(msgShareEntity.getUserInfo().getUid()))
                    msgShareEntity.getUserInfo().setUid(uid);
            }

            backPlayRoomUI.getPlayOverLayout().getLiveLeftLayout().receiveMsg(msgShareEntity);
        } else if (mMsgBody instanceof MsgGoodsBuyEntity) {
            MsgGoodsBuyEntity msgGoodsBuyEntity = (MsgGoodsBuyEntity) mMsgBody;
            SendGoodsBuyBean sendGoodsBuyBean = null;
            // The buy notice is built only when the body carries user info. Without it, nothing is
            // shown.
            if (msgGoodsBuyEntity.getUserInfo() != null) {
                sendGoodsBuyBean = new SendGoodsBuyBean();
                MemberInfo memberInfo = msgGoodsBuyEntity.getUserInfo();
                sendGoodsBuyBean.setTheUserId(memberInfo.getUid());
                sendGoodsBuyBean.setUserName(memberInfo.getUserName());
                sendGoodsBuyBean.setUserId(memberInfo.getUid());
                sendGoodsBuyBean.setUserName(memberInfo.getUserName());
            }
            if (sendGoodsBuyBean != null)
                backPlayRoomUI.getPlayOverLayout().getLiveLeftLayout().updateBuyInfo(sendGoodsBuyBean);
        } else if (mMsgBody instanceof MsgMuteEntity) {
            MsgMuteEntity msgMuteEntity = (MsgMuteEntity) mMsgBody;
            // A mute value of 1 selects the live_link_mute_enable text and any other value selects
            // live_link_mute_open. No toast appears when the settings info is absent.
            if (msgMuteEntity.getLpSettingInfo() != null)
                ToastUtils.showShort(AppContextHolder.getContext().getString(msgMuteEntity.getLpSettingInfo().getMute() == 1 ? R.string.live_link_mute_enable : R.string.live_link_mute_open));
        } else if (mMsgBody instanceof MsgPlayerScoreEntity) {
            MsgPlayerScoreEntity msgPlayerScoreEntity = (MsgPlayerScoreEntity) mMsgBody;
        } else if (mMsgBody instanceof MsgGoodsInfoEntity) {
            MsgGoodsInfoEntity msgGoodsInfoEntity = (MsgGoodsInfoEntity) mMsgBody;
            msgGoodsInfoEntity.getGoodsInfo();
        } else if (mMsgBody instanceof MsgLinkMicEntity) {
            // link-mic messages are not handled in playback rooms
        } else if (mMsgBody instanceof MsgPKEntity) {
            // PK messages are not handled in playback rooms
        } else if (mMsgBody instanceof HostAddGoodsEntity) {
            HostAddGoodsEntity hostAddGoodsEntity = (HostAddGoodsEntity) mMsgBody;
        } else if (mMsgBody instanceof MsgOutLoginEntity) {
            // On a logout message the user sees a toast and is then routed by ARouter to
            // "/main/Main".
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_logout_alert));
            ARouter.getInstance().build("/main/Main").navigation();
        } else if (mMsgBody instanceof MsgMaleScreenEntity) {
            MsgMaleScreenEntity msgMaleScreenEntity = (MsgMaleScreenEntity) mMsgBody;
            // Male-screen bodies go straight to the room UI's sendMaleMsg.
            backPlayRoomUI.sendMaleMsg(msgMaleScreenEntity);

        } else if (mMsgBody instanceof MsgWelfareEntity) {
        }
    }

    /**
     * 腾讯云IM 登录
     */
    public void  imLoginIn() {
        // The user's id is turned into a string because the IM login expects a string user id.
        String imUserId = "" + UserInfoManager.getUserInfo().getId();
        // The signature comes from the "live_userSig" preference and is empty when it has never
        // been stored.
        String imUserSig = SharedPrefsUtils.getInstance().getString("live_userSig", "");
        // log in again only when the IM SDK reports the logged-out state
        if (TIMManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) {
            // Login is attempted only when the SDK reports TIM_STATUS_LOGOUT, so a session that is
            // already logged in is left alone.
            ImChatManager.getInstance().login(imUserId, imUserSig);
        }
    }

    /**
     * 发送直播间分享消息
     */
    public void sendMsgShare(String shareInfo) {
        UserInfoResponse userInfoBean = UserInfoManager.getUserInfo();
        // With no current user, nothing is built or sent.
        if (userInfoBean != null) {
            MemberInfo mMemberInfo = new MemberInfo();
            mMemberInfo.setUserAvatar(userInfoBean.getHeadImage());
            mMemberInfo.setUserName(userInfoBean.getNickname());
            mMemberInfo.setUid("" + userInfoBean.getId());
            // The share message carries the sender's avatar, nickname and id as a string. A null
            // result from the builder means nothing is sent.
            TIMMessage mTIMMessage = MsgBuilderHelper.shareRoomMsgBuilder(mMemberInfo);
            if (mTIMMessage != null)
                ImChatManager.getInstance().sendMsg(mTIMMessage, shareInfo);
        }
    }
}
