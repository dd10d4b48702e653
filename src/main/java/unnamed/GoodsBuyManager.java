/*
 * Process-wide helper for the buy flow in a replay room, holding the current room info and one
 * shared loading dialog. onScreenCommandEvent first checks floating-window permission. It then
 * opens the goods detail route, switches the room UI to a floating view and posts a buy message to
 * the room's IM group. setRoomInfo must run before a buy, because sendBuyMsg sends nothing while
 * no room is set. showDialog and hintDialog both act on the same LoadingDialog field.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.alvino.liveroom.ui.room.module.backplay.BackPlayRoomUI;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.widget.dialog.loading.LoadingDialog;
import com.alvino.mvvm.widget.floatview.FloatPermissionManager;
import com.tencent.imsdk.TIMMessage;

public class GoodsBuyManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile GoodsBuyManager instance;


    private RoomInfo mRoomInfo;
    private LoadingDialog loadingDialog;

    private GoodsBuyManager() {
    }

    public static GoodsBuyManager getInstance() {
        if (instance == null) {
            synchronized (GoodsBuyManager.class) {
                if (instance == null) {
                    instance = new GoodsBuyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 打开商品详情并以悬浮窗继续播放，同时发送购买消息
     */
    public void onScreenCommandEvent(Context context, int liveRecord, BackPlayRoomUI roomUI, LiveRecordGoodsResponse goodsResponse, int mLiveStatus) {
        // A null goods response stops the method before any permission request or navigation.
        if (goodsResponse == null) {
            return;
        }
        // If the floating window cannot be shown, nothing else happens: no navigation and no
        // message.
        if (showFloatView(context)) {
            ARouter.getInstance().build("/home/goodDetail")
                    .withInt("liveRecordId", liveRecord)
                    .withInt("liveRecordStatus", mLiveStatus)
                    .withLong("goodsId", goodsResponse.getGoodsId())
                    .navigation();
            roomUI.showFloatView();
            sendBuyMsg(goodsResponse);
        }
    }

    private void sendBuyMsg(LiveRecordGoodsResponse goodsResponse) {
        MsgGoodsBuyEntity msgGoodsBuyEntity = new MsgGoodsBuyEntity();
        GoodsInfo goodsInfo = new GoodsInfo();
        // The goods id is narrowed from long to int, so values outside the int range wrap.
        goodsInfo.setGid((int) goodsResponse.getGoodsId());
        goodsInfo.setName(goodsResponse.getName());
        msgGoodsBuyEntity.setGoodsInfo(goodsInfo);

        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setUserName(UserInfoManager.getUserInfo().getNickname());
        memberInfo.setUserAvatar(UserInfoManager.getUserInfo().getHeadImage());
        // Converts the numeric user id to a string for the member info.
        memberInfo.setUid(UserInfoManager.getUserInfo().getId() + "");

        msgGoodsBuyEntity.setUserInfo(memberInfo);
        TIMMessage goodsMsg = MsgBuilderHelper.onBuyMsg(msgGoodsBuyEntity);
        // The message is dropped without notice if the builder returns null or no room info has
        // been set.
        if (goodsMsg != null && mRoomInfo != null) {
            ImChatManager.getInstance().sendMsg(goodsMsg, mRoomInfo.getGroupId());
        }
    }

    //设置房间信息给购买共享处理
    public void setRoomInfo(RoomInfo roomInfo) {
        this.mRoomInfo = roomInfo;
    }

    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    //是否可以悬浮窗么
    public boolean showFloatView(Context context) {
        try {
            // Any exception from the permission manager is printed and treated as a refusal.
            if (FloatPermissionManager.getInstance().applyOrShowFloatWindow(context)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void showDialog(Context context) {
        if (context == null) {
            return;
        }
        try {
            // Builds a new dialog when none exists or the cached one belongs to another activity.
            // The context must be an Activity; otherwise the cast throws and the catch below
            // resets the cache.
            if (loadingDialog == null || loadingDialog.getOwnerActivity() != context) {
                loadingDialog = new LoadingDialog((Activity) context);
                loadingDialog.setOwnerActivity((Activity) context);
            }
            // A dialog that is already showing is dismissed and then shown again.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        } catch (Exception e) {
            // On failure the cached dialog is dismissed and dropped, so the next call builds a
            // fresh one.
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public void hintDialog(Context context) {
        // Nothing is dismissed for a null context or a finishing activity. The cast assumes the
        // context is an Activity.
        if (context == null
                || ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
