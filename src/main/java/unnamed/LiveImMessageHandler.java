/*
 * Singleton that routes parsed live-room IM message bodies to the anchor room screen, and also
 * handles IM login and sending a room-share message. imEvent checks the body's concrete type in
 * one if/else chain and calls the matching overlay or room method on LiveAnchorRoomUI. Link-mic
 * and PK bodies go to PkLinkMicManager instead. Join, ordinary, gift, follow and share bodies
 * first get a user id taken from the TIM sender when they lack one. imLoginIn and sendMsgShare
 * read the current user from UserManager and hand the work to ImChatManager.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.module.LiveAnchorRoomUI;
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
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.rewardview.SendGoodsBuyBean;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

public class LiveImMessageHandler {
    /**
     * volatile is required for the double-checked locking below, so another thread never sees a
     * half-built instance.
     */
    private static volatile LiveImMessageHandler INSTANCE = null;

    private LiveImMessageHandler(){}

    /**
     * The lock is only taken while INSTANCE is still null; the second null check stops two racing
     * threads from each creating an instance.
     */
    public static LiveImMessageHandler getInstance(){
        if (INSTANCE == null){
            synchronized (LiveImMessageHandler.class){
                if (INSTANCE == null){
                    INSTANCE = new LiveImMessageHandler();
                }
            }

        }
        return INSTANCE;
    }


    /**
     * Only the first matching instanceof branch runs, and body types not listed are ignored.
     * msgInfo must be non-null because its sender is read before any branch. contentText is used
     * only by the ordinary-message branch.
     */
    public void imEvent(LiveAnchorRoomUI uiView ,MsgBaseBody imBody, TIMMessage msgInfo, String contentText) {
        //用户ID用消息发送者获取即可,管理员消息置空
        String userName = "admin".equals(msgInfo.getSender()) ? "" : msgInfo.getSender();

        if (imBody instanceof MsgMemberGroupEntity) {
            //加入退出房间消息
            MsgMemberGroupEntity inEntity = (MsgMemberGroupEntity) imBody;
            // Makes sure the display code has a uid. If user info is missing, a MemberInfo is
            // created with only the uid. If the uid is empty, it is filled in. Example: sender
            // "u42" with no user info gives a MemberInfo with uid "u42"; an admin sender gives an
            // empty uid.
            if (inEntity.getUserInfo() == null){
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(userName);
                inEntity.setUserInfo(memberInfo);
            }else {
                if (StringUtils.isEmpty(inEntity.getUserInfo().getUid())){
                    inEntity.getUserInfo().setUid(userName);
                }
            }

            // Only a memberChange of 1 is shown; any other value passes through with no UI change.
            if (inEntity.getMemberChange() == 1) {
                uiView.getAnchorOverLayout().getLiveLeftLayout().receiveMsg(inEntity);

                // Example: a level-14 user gets only the chat line, while a level-15 user also
                // triggers the welcome.
                if (inEntity.getUserInfo() != null
                        && inEntity.getUserInfo().getGradeInfo() != null
                        && inEntity.getUserInfo().getGradeInfo().getLevel() >= 15) {//等级15及以上显示欢迎
                    uiView.getAnchorOverLayout().getLiveLeftLayout().onStartWelcome(inEntity.getUserInfo());
                }
            }
        }else if (imBody instanceof MsgOrdinaryEntity){
            //普通消息
            MsgOrdinaryEntity ordinaryEntity = (MsgOrdinaryEntity) imBody;
            // The caller's contentText replaces whatever content the parsed body carried before it
            // is shown.
            ordinaryEntity.setMsgContent(contentText);
            if (ordinaryEntity.getUserInfo() == null){
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(userName);
                ordinaryEntity.setUserInfo(memberInfo);
            }else {
                if (StringUtils.isEmpty(ordinaryEntity.getUserInfo().getUid())){
                    ordinaryEntity.getUserInfo().setUid(userName);
                }
            }

            uiView.getAnchorOverLayout().getLiveLeftLayout().receiveMsg(ordinaryEntity);
        }else if (imBody instanceof MsgGiftEntity) {
            //礼物消息
            MsgGiftEntity giftEntity = (MsgGiftEntity) imBody;
            if (giftEntity.getUserInfo() == null){
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(userName);
                giftEntity.setUserInfo(memberInfo);
            }else {
                if (StringUtils.isEmpty(giftEntity.getUserInfo().getUid())){
                    giftEntity.getUserInfo().setUid(userName);
                }
            }

            uiView.receiveGift(giftEntity);
        }else if (imBody instanceof MsgAttentionEntity) {
            //关注用户
            MsgAttentionEntity attentionEntity = (MsgAttentionEntity) imBody;
            if (attentionEntity.getUserInfo() == null){
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(userName);
                attentionEntity.setUserInfo(memberInfo);
            }else {
                if (StringUtils.isEmpty(attentionEntity.getUserInfo().getUid())){
                    attentionEntity.getUserInfo().setUid(userName);
                }
            }

            uiView.getAnchorOverLayout().getLiveLeftLayout().receiveMsg(attentionEntity);
        } else if (imBody instanceof MsgOnLineUsersEntity) {
            //在线用户数
            MsgOnLineUsersEntity usersEntity = (MsgOnLineUsersEntity) imBody;
            // The count is turned into text by concatenation, e.g. 42 becomes "42".
            uiView.getAnchorOverLayout().getLiveTopLayout().updateRoomNum(usersEntity.getOnLineUsers() + "");

        } else if (imBody instanceof MsgShareEntity) {
            //分享消息
            MsgShareEntity attentionEntity = (MsgShareEntity) imBody;
            if (attentionEntity.getUserInfo() == null){
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.setUid(userName);
                attentionEntity.setUserInfo(memberInfo);
            }else {
                if (StringUtils.isEmpty(attentionEntity.getUserInfo().getUid())){
                    attentionEntity.getUserInfo().setUid(userName);
                }
            }

            uiView.getAnchorOverLayout().getLiveLeftLayout().receiveMsg(attentionEntity);

        } else if (imBody instanceof MsgGoodsBuyEntity) {
            //购买商品消息
            MsgGoodsBuyEntity inEntity = (MsgGoodsBuyEntity) imBody;

            // A buy notice is shown only when the body carries user info; the uid is copied into
            // both the theUserId and userId fields of the bean.
            SendGoodsBuyBean goodsBuyBean = null;
            if (inEntity.getUserInfo() != null){
                goodsBuyBean = new SendGoodsBuyBean();

                MemberInfo memberInfo = inEntity.getUserInfo();
                goodsBuyBean.setTheUserId(memberInfo.getUid());
                goodsBuyBean.setUserName(memberInfo.getUserName());

                goodsBuyBean.setUserId(memberInfo.getUid());
                goodsBuyBean.setUserName(memberInfo.getUserName());
            }

            if (goodsBuyBean != null) {
                uiView.getAnchorOverLayout().getLiveLeftLayout().updateBuyInfo(goodsBuyBean);
            }


        } else if (imBody instanceof MsgMuteEntity) {
            //禁言消息
            MsgMuteEntity msgMute = (MsgMuteEntity) imBody;
            // Without setting info the message is dropped. Otherwise the mute value goes to the
            // room, and the toast shows live_link_mute_enable for 1 and live_link_mute_open for
            // any other value.
            if (msgMute.getLpSettingInfo() != null) {

                uiView.setMute(msgMute.getLpSettingInfo().getMute());
                ToastUtils.showShort(AppContextHolder.getContext().getString(msgMute.getLpSettingInfo().getMute() == 1
                        ? R.string.live_link_mute_enable : R.string.live_link_mute_open));

            }

        } else if (imBody instanceof MsgPlayerScoreEntity) {
            //播放审核结果动画
            MsgPlayerScoreEntity scoreEntity = (MsgPlayerScoreEntity) imBody;
            uiView.playResultAnima(scoreEntity.getAuditStatus());
        } else if (imBody instanceof MsgGoodsInfoEntity) {
            //商品推送消息不做处理
        } else if (imBody instanceof MsgLinkMicEntity) {
            // Link-mic and PK handling lives in PkLinkMicManager, which receives the same room UI.
            PkLinkMicManager.getInstance().onLinkMicEvent(uiView,(MsgLinkMicEntity) imBody);
        } else if (imBody instanceof MsgPKEntity) {
            PkLinkMicManager.getInstance().onPkEvent(uiView,(MsgPKEntity) imBody);
        } else if (imBody instanceof HostAddGoodsEntity) {
            //主播添加商品,更新购物袋数量
            HostAddGoodsEntity addGoods = (HostAddGoodsEntity) imBody;
            uiView.getAnchorOverLayout().getLiveBottomLayout().setBagsNum(addGoods.getGoodsCount());
        } else if (imBody instanceof MsgOutLoginEntity) {
            //退出登录提醒并返回首页
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_logout_alert));
            // The toast is shown first, then the ARouter route "/main/Main" is opened.
            ARouter.getInstance().build("/main/Main").navigation();
        } else if (imBody instanceof MsgMaleScreenEntity) {
            uiView.sendMaleMsg((MsgMaleScreenEntity) imBody);
        }
    }


    /**
     * Logs in only when the TIM status is logout, so repeated calls while logged in do nothing.
     * The signature comes from the "live_userSig" preference, or is empty if unset, and the user
     * id is the current user's id as text.
     */
    public void imLoginIn() {
        String userId = UserManager.getUserInfo().getId() + "";
        String userSig = SharedPrefsUtils.getInstance().getString("live_userSig", "");
        if (TIMManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) {
            ImChatManager.getInstance().login(userId, userSig);
        }

    }


    /**
     * Does nothing if there is no current user or the builder returns no message. Otherwise the
     * share message built from the user's avatar, nickname and id is sent together with shareMsg.
     */
    public void sendMsgShare(String shareMsg){
        UserInfoResponse userInfo = UserManager.getUserInfo();
        if (userInfo != null){
            MemberInfo memberInfo = new MemberInfo();
            memberInfo.setUserAvatar(userInfo.getHeadImage());
            memberInfo.setUserName(userInfo.getNickname());
            memberInfo.setUid(userInfo.getId() + "");
            //IM消息
            TIMMessage timMessage = MsgBuilderHelper.shareRoomMsgBuilder(memberInfo);
            if (timMessage != null){
                ImChatManager.getInstance().sendMsg(timMessage, shareMsg);
            }
        }
    }
}
