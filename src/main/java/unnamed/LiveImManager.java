/*
 * Handles the audience room's side of the group chat: logging into IM and showing each room
 * message on the audience UI. A single lazily created instance is shared. `imEvent` checks the
 * message body's type in a fixed chain, and the first matching branch forwards it to a layout of
 * the room UI, to the room itself or to LinkMicPkManager. A body of any other type is ignored.
 * Message types that carry a user first pass through `withUid`, so the user info they hand on is
 * non-null.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.audience.LiveAudienceRoomUI;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.HostAddGoodsEntity;
import com.alvino.mvvm.entity.im.entity.MsgAttentionEntity;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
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
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.rewardview.SendGoodsBuyBean;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

/**
 * The audience room's side of the group chat: IM login, and each message of the room shown on
 * the audience's screen (the anchor's side is LiveImMessageHandler).
 */
public class LiveImManager {

    /**
     * Volatile, so that a thread passing the unlocked check below sees a fully constructed
     * instance.
     */
    private static volatile LiveImManager instance;

    private LiveImManager() {
    }

    public static LiveImManager getInstance() {
        // The first check avoids locking once the instance exists; the second, under the class
        // lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (LiveImManager.class) {
                if (instance == null) {
                    instance = new LiveImManager();
                }
            }
        }
        return instance;
    }

    /**
     * Logs into IM with the stored signature when the SDK is logged out.
     */
    public void imLoginIn() {
        // Appending "" turns the user id into a String for the IM login.
        String userId = UserManager.getUserInfo().getId() + "";
        String userSig = SharedPrefsUtils.getInstance().getString("live_userSig", "");
        // Logs in only from the logged-out status; any other status skips the login.
        if (TIMManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) {
            ImChatManager.getInstance().login(userId, userSig);
        }
    }

    /**
     * Shows a message of the room: contentText is the message's text, anchorUserId the room's
     * anchor.
     */
    public void imEvent(LiveAudienceRoomUI uiView, MsgBaseBody imBody, TIMMessage msgInfo, String contentText, int anchorUserId) {
        // The sender is the user; admin messages carry no user.
        String sender = "admin".equals(msgInfo.getSender()) ? "" : msgInfo.getSender();

        // Branch order decides which handler runs, since instanceof stops at the first match.
        if (imBody instanceof MsgMemberGroupEntity) {
            MsgMemberGroupEntity inEntity = (MsgMemberGroupEntity) imBody;
            // `withUid` may return a new MemberInfo when there was none, so it is written back
            // before the UI reads it.
            inEntity.setUserInfo(withUid(inEntity.getUserInfo(), sender));
            // Only a memberChange of 1 reaches the UI; other values show nothing.
            if (inEntity.getMemberChange() == 1) {
                uiView.getAudienceOverLayout().getLiveLeftLayout().receiveMsg(inEntity);
                // The welcome needs grade info and a level of at least 15; for example, level 15
                // is welcomed and level 14 only gets the chat line.
                if (inEntity.getUserInfo().getGradeInfo() != null
                        && inEntity.getUserInfo().getGradeInfo().getLevel() >= 15) {
                    uiView.getAudienceOverLayout().getLiveLeftLayout().onStartWelcome(inEntity.getUserInfo());
                }
            }
        } else if (imBody instanceof MsgOrdinaryEntity) {
            MsgOrdinaryEntity ordinaryEntity = (MsgOrdinaryEntity) imBody;
            // The text passed in as contentText replaces whatever content the body carried.
            ordinaryEntity.setMsgContent(contentText);
            ordinaryEntity.setUserInfo(withUid(ordinaryEntity.getUserInfo(), sender));
            uiView.getAudienceOverLayout().getLiveLeftLayout().receiveMsg(ordinaryEntity);
        } else if (imBody instanceof MsgGiftEntity) {
            MsgGiftEntity giftEntity = (MsgGiftEntity) imBody;
            giftEntity.setUserInfo(withUid(giftEntity.getUserInfo(), sender));
            uiView.receiveGift(giftEntity);
        } else if (imBody instanceof MsgAttentionEntity) {
            MsgAttentionEntity attentionEntity = (MsgAttentionEntity) imBody;
            attentionEntity.setUserInfo(withUid(attentionEntity.getUserInfo(), sender));
            uiView.getAudienceOverLayout().getLiveLeftLayout().receiveMsg(attentionEntity);
        } else if (imBody instanceof MsgOnLineUsersEntity) {
            MsgOnLineUsersEntity usersEntity = (MsgOnLineUsersEntity) imBody;
            // The online count is shown as text, converted with + "".
            uiView.getAudienceOverLayout().getLiveTopLayout().updateRoomNum(usersEntity.getOnLineUsers() + "");
        } else if (imBody instanceof MsgShareEntity) {
            MsgShareEntity shareEntity = (MsgShareEntity) imBody;
            shareEntity.setUserInfo(withUid(shareEntity.getUserInfo(), sender));
            uiView.getAudienceOverLayout().getLiveLeftLayout().receiveMsg(shareEntity);
        } else if (imBody instanceof MsgGoodsBuyEntity) {
            MsgGoodsBuyEntity buyEntity = (MsgGoodsBuyEntity) imBody;
            // A purchase without user info shows nothing; when it is present, the uid is copied
            // into both user id fields of the buy banner.
            if (buyEntity.getUserInfo() != null) {
                MemberInfo memberInfo = buyEntity.getUserInfo();
                SendGoodsBuyBean goodsBuyBean = new SendGoodsBuyBean();
                goodsBuyBean.setTheUserId(memberInfo.getUid());
                goodsBuyBean.setUserId(memberInfo.getUid());
                goodsBuyBean.setUserName(memberInfo.getUserName());
                uiView.getAudienceOverLayout().getLiveLeftLayout().updateBuyInfo(goodsBuyBean);
            }
        } else if (imBody instanceof MsgMuteEntity) {
            MsgMuteEntity msgMute = (MsgMuteEntity) imBody;
            if (msgMute.getLpSettingInfo() != null) {
                // The mute value goes to the room first, then a toast: 1 shows the enable text,
                // and any other value shows the open text.
                uiView.setMute(msgMute.getLpSettingInfo().getMute());
                ToastUtils.showShort(AppContextHolder.getContext().getString(msgMute.getLpSettingInfo().getMute() == 1
                        ? R.string.live_link_mute_enable : R.string.live_link_mute_open));
            }
        } else if (imBody instanceof MsgPlayerScoreEntity) {
            uiView.playResultAnima(((MsgPlayerScoreEntity) imBody).getAuditStatus());
        } else if (imBody instanceof MsgLinkMicEntity) {
            // Passes the current mic role from the same manager, so the link mic event is handled
            // for this user's role.
            LinkMicPkManager.getInstance().onLinkMicEvent(uiView, (MsgLinkMicEntity) imBody, LinkMicPkManager.getInstance().getMicRole());
        } else if (imBody instanceof MsgPKEntity) {
            LinkMicPkManager.getInstance().onPkEvent(uiView, (MsgPKEntity) imBody);
        } else if (imBody instanceof HostAddGoodsEntity) {
            uiView.getAudienceOverLayout().getLiveBottomLayout().setBagsNum(((HostAddGoodsEntity) imBody).getGoodsCount());
        } else if (imBody instanceof MsgOutLoginEntity) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_logout_alert));
            // After the logout toast, navigates to the main route.
            ARouter.getInstance().build("/main/Main").navigation();
        } else if (imBody instanceof MsgMaleScreenEntity) {
            uiView.sendMaleMsg((MsgMaleScreenEntity) imBody);
        }
    }

    /** The user of a message, its uid filled from the sender when missing. */
    private static MemberInfo withUid(MemberInfo info, String sender) {
        // A missing user becomes an empty MemberInfo, so later getters in `imEvent` do not hit
        // null.
        if (info == null) {
            info = new MemberInfo();
        }
        // An existing uid is kept: with sender "1001", an empty uid becomes "1001", while a uid of
        // "2002" stays "2002".
        if (StringUtils.isEmpty(info.getUid())) {
            info.setUid(sender);
        }
        return info;
    }
}
