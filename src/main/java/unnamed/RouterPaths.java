/*
 * Holds route path strings as compile-time constants, grouped in nested classes by feature area.
 * Most groups build their paths by appending to a private rootPath, so the first segment is
 * written once per group. Many paths in LivePaths and all of VideoPaths are spelled out as full
 * literals instead. Because these are constant expressions, Java copies their values into the code
 * that uses them.
 */
package unnamed;

/**
 * 路由路径
 */
public class RouterPaths {

    /**
     * Only mainPath and roomPath are built from rootPath; the other constants here are full
     * literals starting with /live, so they keep their value if rootPath changes.
     */
    public static class LivePaths {
        private static final String rootPath = "/live";
        /**
         * Resolves to /live/main.
         */
        public static final String mainPath = rootPath + "/main";
        public static final String roomPath = rootPath + "/room";
        /**
         * Begins with /live/live, unlike mainPath and roomPath, which have a single /live segment.
         */
        public static final String liveRoomListPath = "/live/live/LiveRoom/list";
        public static final String imRoomPath = "/live/im_room";
        /**
         * 主播间
         */
        public static final String anchorParentPath = "/live/live/room/anchor/parent";
        /**
         * 观众间
         */
        public static final String audienceParentPath = "/live/live/room/audience/parent";
        /**
         * Sits under /live/av, outside the /live/live prefix that most later entries share.
         */
        public static final String pushCameraPath = "/live/av/pushCamera";
        /**
         * 粉丝
         */
        public static final String fansPath = "/live/live/focus/fans";
        /**
         * 商家-我的
         */
        public static final String mePath = "/live/live/me";
        /**
         * 结束
         */
        public static final String endPath = "/live/live/end";
        /**
         * 商家-店铺商品清单
         */
        public static final String goodsListPath = "/live/live/the/goods/list";
        /**
         * 商家-添加商品
         */
        public static final String addGoodsPath = "/live/live/shopping/add/goods";
        /**
         * 我的-收益
         */
        public static final String meIncomePath = "/live/live/me/income";
        /**
         * 我的-直播收益
         */
        public static final String meLiveIncomePath = "/live/live/me/live/income";
        /**
         * 我的-收益
         */
        public static final String mineIncomePath = "/live/live/mine/income";
        /**
         * 充值纪录
         */
        public static final String topUpRecordPath = "/live/live/top/up/record";
        /**
         * 提现申请
         */
        public static final String withdrawalPath = "/live/live/withdrawal";
        /**
         * Same /live/live/mine prefix as mineIncomePath and mineYouthPath.
         */
        public static final String couldCoinsPath = "/live/live/mine/could/coins";
        /**
         * 青少年模式
         */
        public static final String mineYouthPath = "/live/live/mine/youth";
        /**
         * 设置密码
         */
        public static final String setYouthPsdPath = "/live/live/set/youth/psd";

        /**
         * 视频录制
         */
        public static final String recordPath = "/live/live/video/act/record";
        public static final String editerPath = "/live/live/video/act/editer";
        /**
         * 视频推流
         */
        public static final String pusherPath = "/live/live/video/act/pusher";
        /**
         * joinPath and joinerPath differ only in the last segment.
         */
        public static final String joinPath = "/live/live/video/act/join";
        public static final String joinerPath = "/live/live/video/act/joiner";
        /**
         * 选择图片
         */
        public static final String picturePickerPath = "/live/live/video/act/picture/picker";
        /**
         * 选择视频
         */
        public static final String videoPickerPath = "/live/live/video/act/video/picker";
        /**
         * 视频处理
         */
        public static final String videoConvertPath = "/live/live/video/act/video/convert";
        public static final String effectPath = "/live/live/video/act/effece";

        /**
         * Shares the /live/live/video/act prefix with the recording and picker paths above.
         */
        public static final String cutPath = "/live/live/video/act/cut";
    }

    public static class VideoPaths {
        private static final String rootPath = "/video";
        /**
         * Full literal under /video/video/video; playbackEditMinePath extends it with /edit/mine.
         */
        public static final String playbackPath = "/video/video/video/playback";
        /**
         * 我的编辑
         */
        public static final String playbackEditMinePath = "/video/video/video/playback/edit/mine";
        /**
         * 视频搜索
         */
        public static final String searchActPath = "/video/video/search/act";

        /**
         * Extends the searchActPath value with /topic.
         */
        public static final String searchTopicPath = "/video/video/search/act/topic";
    }

    public static class CloudPaths {
        /**
         * The segment is /Could with a capital C, so warehousePath resolves to
         * /Could/mine/warehouse and warehouseIncomePath to /Could/warehouse/income.
         */
        private static final String rootPath = "/Could";

        /**
         * 我的-仓库
         */
        public static final String warehousePath = rootPath + "/mine/warehouse";
        /**
         * 我的-仓库收益
         */
        public static final String warehouseIncomePath = rootPath + "/warehouse/income";
    }

    public static class SharePaths {
        /**
         * shareWebViewPath resolves to /share/share/ShareWebViewAct; the second share segment
         * comes from the suffix, not from rootPath.
         */
        private static final String rootPath = "/share";
        /**
         * 分享H5
         */
        public static final String shareWebViewPath = rootPath + "/share/ShareWebViewAct";
        /**
         * H5
         */
        public static final String webViewPath = rootPath + "/share/WebViewAct";
    }

    public static class AlipayPaths {
        /**
         * payPath resolves to /alipay/payActivity, and webPayPath inserts /web before the same
         * last segment.
         */
        private static final String rootPath = "/alipay";
        /**
         * app支付
         */
        public static final String payPath = rootPath + "/payActivity";
        /**
         * H5
         */
        public static final String webPayPath = rootPath + "/web/payActivity";
    }

    public static class CouponPaths {
        /**
         * couponsPath resolves to /coupons/ShoppingCouponsActivity.
         */
        private static final String rootPath = "/coupons";
        /**
         * 优惠券
         */
        public static final String couponsPath = rootPath + "/ShoppingCouponsActivity";
    }

    public static class ShoppingPaths {
        /**
         * ShoppingPaths.mainPath (/shopping/shoppingMainActivity) has the same field name as
         * LivePaths.mainPath (/live/main), so callers must qualify it with the nested class.
         */
        private static final String rootPath = "/shopping";
        /**
         * 购物首页
         */
        public static final String mainPath = rootPath + "/shoppingMainActivity";

        /**
         * 订单
         */
        public static final String orderListPath = rootPath + "/orderListActivity";

        /**
         * Resolves to /shopping/postage/show.
         */
        public static final String postagePath = rootPath + "/postage/show";
    }

    public static class UserPaths {
        private static final String rootPath = "/user";

        /**
         * Resolves to /user/UserDetail, with capital U and D.
         */
        public static final String userDetailPath = rootPath + "/UserDetail";

        /**
         * 地址
         */
        public static final String addressPath = rootPath + "/address";
        /**
         * 更新地址
         */
        public static final String addressUpdatePath = rootPath + "/address/update";
        /**
         * 地址选择
         */
        public static final String addressAreaPath = rootPath + "/address/area/selected";

        /**
         * 设置密码
         */
        public static final String settingPsdPath = rootPath + "/setting/psd";
        /**
         * 销售中心
         */
        public static final String salesCenterPath = rootPath + "/sales/center";
        /**
         * 二维码页面
         */
        public static final String zxingPath = rootPath + "/zxing";
        /**
         * 等级权益
         */
        public static final String levelPath = rootPath + "/level";
        /**
         * 红包相关
         */
        public static final String redPackagePath = rootPath + "/red/package";
        /**
         * Extends the redPackagePath value with /info, giving /user/red/package/info.
         */
        public static final String redPackageInfoPath = rootPath + "/red/package/info";
        /**
         * 累计获取的现金
         */
        public static final String cumulativeProfitPath = rootPath + "/cumulative/profit";
        /**
         * 成功邀请列表
         */
        public static final String successInvitePath = rootPath + "/success/invite";
        /**
         * 每日邀请列表
         */
        public static final String dayInvitePath = rootPath + "/day/invite";
        /**
         * 收益明细
         */
        public static final String incomeDetailsPath = rootPath + "/Income/details";
        /**
         * Resolves to /user/live/error; it lives in this group, not in LivePaths.
         */
        public static final String liveErrorPath = rootPath + "/live/error";
        /**
         * 申请开票
         */
        public static final String applyInvoicePath = rootPath + "/apply/invoice";
        /**
         * 开票明细
         */
        public static final String invoiceDetailsPath = rootPath + "/invoice/details";
    }

    public static class SignPaths {
        private static final String rootPath = "/sign";
        /**
         * Resolves to /sign/Login with a capital L, while psdLoginPath is /sign/psd/login.
         */
        public static final String loginPath = rootPath + "/Login";
        /**
         * 忘记密码
         */
        public static final String forgetPath = rootPath + "/forget";
        /**
         * 密码登录
         */
        public static final String psdLoginPath = rootPath + "/psd/login";
        /**
         * 用户协议
         */
        public static final String userAgreementPath = rootPath + "/userAgreement";

    }

    public static class HomePaths {
        private static final String rootPath = "/home";
        /**
         * Resolves to /home/search.
         */
        public static final String searchPath = rootPath + "/search";
        /**
         * 融资列表详情
         */
        public static final String investDetailPath = rootPath + "/detail/invest/money";
    
        /**
         * 详情
         */
        public static final String goodDetailPath = rootPath + "/goodDetail";
        /**
         * 说明详情
         */
        public static final String goodDetailDescPath = rootPath + "/goodDetailShuoming";
        /**
         * 参数详情
         */
        public static final String goodDetailParamPath = rootPath + "/goodDetailCanshu";
        /**
         * Resolves to /home/eventGoods.
         */
        public static final String eventGoodsPath = rootPath + "/eventGoods";
        /**
         * 选择商品
         */
        public static final String selectGoodsPath = rootPath + "/select/goods";
        /**
         * 选择商品回调
         */
        public static final String selectCallbackPath = rootPath + "/select/callback";
        /**
         * 我的-积分
         */
        public static final String mineIntegralPath = rootPath + "/mine/integral";
        /**
         * 我的-积分-详情
         */
        public static final String mineIntegralDetailPath = rootPath + "/mine/detail/Integral";
    }

    public static class HealthPaths {
        private static final String rootPath = "/health";
        /**
         * Resolves to /health/score, the only path in its group.
         */
        public static final String scorePath = rootPath + "/score";
    }

    /**
     * Its only path, mainPagePath, resolves to /main/Main.
     */
    public static class MainPaths {
        private static final String rootPath = "/main";
        /**
         * 主页面
         */
        public static final String mainPagePath = rootPath + "/Main";
    }

    /**
     * Its webViewPath, /mvvmbase/common/webViewAct, has the same field name as
     * SharePaths.webViewPath (/share/share/WebViewAct) but a different value.
     */
    public static class MvvmBasePaths {
        private static final String rootPath = "/mvvmbase";
        /**
         * H5
         */
        public static final String webViewPath = rootPath + "/common/webViewAct";
    }
}
