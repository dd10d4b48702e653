/*
 * Turns taps on banners and advertisements into ARouter navigations. Three handlers read a link
 * type and a link from the tapped item and pick a route: goods detail, an in-app web page, the
 * login screen or the coupon list. The login check treats UserInfoManager.getUserInfo() returning
 * null as not logged in. onClickLiveListBanner has no coupon branch and sends type 4 to a
 * different web view route. onHomeItemClickBanner copies fields into a RoomInfo and opens the
 * audience live room.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import com.alvino.mvvm.entity.home.Advertisements;
import com.alvino.mvvm.entity.home.HomeBannerBean;
import com.alvino.mvvm.entity.liveroom.BannerInfo;
import com.alvino.mvvm.entity.liveroom.LiveListTopBannerBean;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

/**
 * 轮播图 点击事件操作
 */
public class BannerClickHandler {

    /**
     * 根据点击广告类型，进入不同的Activity
     */
    public static void onClickBanner(HomeBannerBean bean) {
        // A null item is ignored, so no route is opened.
        if (bean == null) {
            return;
        }
        int linkType = bean.getLinkType(); //1:内部网址,2:商品,3:优惠券,4:APP外网地址
        // Types 1, 2 and 4 need a non-empty link; with an empty link, or a type other than 1 to 4,
        // nothing happens. For goods the link must be a decimal id, so "1024" becomes goodsId
        // 1024L, while any other text makes Long.parseLong throw NumberFormatException out of this
        // method.
        if ((linkType == 2) && !TextUtils.isEmpty(bean.getLink())) { //商品，link传入的是商品id
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", Long.parseLong(bean.getLink()))
                    .navigation();
        } else if ((linkType == 1) && !TextUtils.isEmpty(bean.getLink())) {
            // Types 1 and 4 open the same web view route with the item name as the page title;
            // type 4 differs only in requiring a logged-in user first.
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", bean.getName())
                    .withString("loadUrl", bean.getLink())
                    .navigation();
        } else if ((linkType == 4) && !TextUtils.isEmpty(bean.getLink())) {
            //用户未登录时跳转登录页，否则进入 webView 页
            if (UserInfoManager.getUserInfo() == null) {
                //请先登录
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                ARouter.getInstance().build("/share/share/ShareWebViewAct")
                        .withString("titleContent", bean.getName())
                        .withString("loadUrl", bean.getLink())
                        .navigation();
            }
        } else if (linkType == 3) {
            //用户未登录时跳转登录页，否则跳转优惠券的列表
            if (UserInfoManager.getUserInfo() == null) {
                //请先登录
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                //跳转优惠券的列表
                ARouter.getInstance().build("/coupons/ShoppingCouponsActivity").navigation();
            }
        }
    }

    /**
     * 直播列表 轮播图 的点击事件处理
     */
    public static void onClickLiveListBanner(BannerInfo bean) {
        if (bean == null) {
            return;
        }
        // Uses the same scheme as onClickBanner, but type 3 has no branch here, so a coupon banner
        // in the live list does nothing.
        int linkType = bean.getLinkType(); // 1:内部网址,2:商品,3:优惠券,4:APP外网地址
        // The link must parse as a long, as in onClickBanner; a non-numeric link throws from
        // Long.parseLong.
        if ((linkType == 2) && !TextUtils.isEmpty(bean.getLink())) { //商品，link传入的是商品id
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", Long.parseLong(bean.getLink()))
                    .navigation();
        } else if ((linkType == 1) && !TextUtils.isEmpty(bean.getLink())) {
            //进入新页面
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", bean.getName())
                    .withString("loadUrl", bean.getLink())
                    .navigation();

        } else if ((linkType == 4) && !TextUtils.isEmpty(bean.getLink())) {
            //用户未登录时跳转登录页，否则进入 webView 页
            if (UserInfoManager.getUserInfo() == null) {
                //请先登录
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                //进入新页面
                ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                        .withString("titleContent", bean.getName())
                        .withString("loadUrl", bean.getLink())
                        .navigation();
            }
        }
    }

    /**
     * Bypasses link types entirely: every non-null advertisement leads to the audience live room
     * route with createRoom false.
     */
    public static void onHomeItemClickBanner(Advertisements data){
        if (data==null){
            return;
        }
        RoomInfo roomInfo=new RoomInfo();
        // The numeric record id is passed on as text, so 5021 becomes "5021".
        roomInfo.setLiveRecordId(String.valueOf(data.getLiveRecordId()));
        roomInfo.setStatus(data.getStatus());
        // Only advertisement type 2 sets the room's type flag to true; type 1 or any other value
        // sets it to false.
        roomInfo.setType(data.getType()==2);
        // withSerializable requires RoomInfo to be Serializable so it can travel in the route's
        // extras.
        ARouter.getInstance().build("/live/live/room/audience/parent")
        .withBoolean("createRoom", false)
        .withSerializable("roomInfo", roomInfo)
        .navigation();
    }

    /**
     * 直播列表顶部banner的点击事件处理
     */
    public static void onItemClickBanner(LiveListTopBannerBean bean) {
        if (bean == null) {
            return;
        }
        // Branches the same way as onClickBanner, including the coupon branch and its login check.
        int linkType = bean.getLinkType(); //1:内部网址,2:商品,3:优惠券,4:APP外网地址
        if ((linkType == 2) && !TextUtils.isEmpty(bean.getLink())) { //商品，link传入的是商品id
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId", Long.parseLong(bean.getLink()))
                    .navigation();
        } else if ((linkType == 1) && !TextUtils.isEmpty(bean.getLink())) {
            //进入新页面
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", bean.getName())
                    .withString("loadUrl", bean.getLink())
                    .navigation();

        } else if ((linkType == 4) && !TextUtils.isEmpty(bean.getLink())) {
            //用户未登录时跳转登录页，否则进入 webView 页
            if (UserInfoManager.getUserInfo() == null) {
                //请先登录
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                //进入新页面
                ARouter.getInstance().build("/share/share/ShareWebViewAct")
                        .withString("titleContent", bean.getName())
                        .withString("loadUrl", bean.getLink())
                        .navigation();
            }
        }else if (linkType == 3){
            //用户未登录时跳转登录页，否则跳转优惠券的列表
            if(UserInfoManager.getUserInfo() == null) {
                //请先登录
                ARouter.getInstance().build("/sign/Login").navigation();
            }else {
                //跳转优惠券的列表
                ARouter.getInstance().build("/coupons/ShoppingCouponsActivity").navigation();
            }
        }
    }

}
