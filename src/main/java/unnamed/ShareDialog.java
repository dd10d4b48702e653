/*
 * Builds a bottom, title-less dialog whose constructor immediately requests the link for
 * shareType, so the link arrives asynchronously into shareUrl. Each platform tap goes through
 * onShareLink, which builds the link with getShareLink and titles it with goodsName when
 * initGoodsShare supplied one. It then hands the link to ShareAction. Because link and title are
 * assembled at tap time, setChannel and initGoodsShare take effect whenever they run before the
 * tap.
 */
package unnamed;

import com.alvino.mvvm.entity.search.GoodsDetailBean;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.entity.share.ShareResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.share.R;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Share sheet of the web pages: WeChat, WeChat Moments and QQ. The link of the share type the page
 * asked for comes from the server (inviteShare), with the inviter and the page's channel added.
 * A finished share is told to the page through the listener as 1 (WeChat), 2 (Moments) or 3 (QQ).
 */
public class ShareDialog extends Dialog {

    private final Activity activity;
    private final String shareType;
    /**
     * Optional; appended as the channel query parameter only when non-empty.
     */
    private String channel;
    private ShareTypeListener shareTypeListener;
    /**
     * Null until inviteShare answers with a ShareResponse; while it is null, taps are ignored.
     */
    private String shareUrl;
    private String goodsName;

    public static class Builder {
        /**
         * Goes through the private constructor, so building also sets up the window and starts the
         * link request.
         */
        public ShareDialog build(@NonNull Activity activity, String shareType) {
            return new ShareDialog(activity, shareType);
        }
    }

    private ShareDialog(@NonNull Activity activity, String shareType) {
        super(activity);
        this.activity = activity;
        this.shareType = shareType;
        initDialog();
    }

    /**
     * Only one listener is held: a later call replaces it, and null turns reporting off.
     */
    public void setShareTypeLintener(ShareTypeListener listener) {
        this.shareTypeListener = listener;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Shares a goods: its name is the title of the shared card.
     */
    public void initGoodsShare(Activity activity, GoodsDetailBean goods) {
        // A null goods or an empty name leaves the fallback title from share_web_title in place.
        this.goodsName = goods == null ? null : goods.getName();
    }

    private void initDialog() {
        // Must run before setContentView, because Android accepts window features only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_dialog);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // Stretches the window over the full screen; with the transparent background set above,
        // the activity shows wherever the layout draws nothing.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The request starts before the click listeners exist; a reply that arrives early only
        // stores shareUrl, so nothing depends on the listeners yet.
        initShare();

        LinearLayout layoutWeChat = findViewById(R.id.ll_we_chat);
        LinearLayout layoutFriends = findViewById(R.id.ll_friends);
        LinearLayout layoutQQ = findViewById(R.id.ll_qq);
        TextView tvClose = findViewById(R.id.tv_close);
        // Only links are shared here.
        findViewById(R.id.layout_posters).setVisibility(View.GONE);
        findViewById(R.id.layout_save_pic).setVisibility(View.GONE);

        layoutWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each platform is paired with the code that is later passed to
                // ShareTypeListener.success.
                onShareLink(SHARE_MEDIA.WEIXIN, 1);
            }
        });
        layoutFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareLink(SHARE_MEDIA.WEIXIN_CIRCLE, 2);
            }
        });
        layoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareLink(SHARE_MEDIA.QQ, 3);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void initShare() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        ShareApiDelegate shareApiDelegate = ShareApiDelegate.getInstance(ShareApiSingleton.getInstance(ApiClient.getInstance().create(ShareHttpService.class)));
        // shareType must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException inside the constructor.
        shareApiDelegate.inviteShare(Integer.parseInt(shareType))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        // Any other payload leaves shareUrl null, so the sheet stays open but taps
                        // do nothing.
                        if (data instanceof ShareResponse) {
                            shareUrl = ((ShareResponse) data).getUrl();
                        }
                    }

                    @Override
                    public void printError(Object e) {
                        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.common_netword_erroe));
                    }
                });
    }

    /**
     * The link as shared: the server's link with the inviter and, when the page gave one, the
     * channel.
     */
    public String getShareLink() {
        // Worked example: a shareUrl of share/page, user id 7 and channel c give
        // share/page?inviterId=7&channel=c. If shareUrl is already share/page?a=1, the separator
        // becomes '&', giving share/page?a=1&inviterId=7&channel=c.
        if (TextUtils.isEmpty(shareUrl)) {
            return null;
        }
        StringBuilder link = new StringBuilder(shareUrl);
        link.append(shareUrl.contains("?") ? '&' : '?');
        // With no logged-in user, the inviter id falls back to 0.
        link.append("inviterId=").append(UserManager.getUserInfo() != null ? UserManager.getUserInfo().getId() : 0);
        if (!TextUtils.isEmpty(channel)) {
            link.append("&channel=").append(channel);
        }
        return link.toString();
    }

    private void onShareLink(SHARE_MEDIA platform, final int type) {
        String link = getShareLink();
        // Taps before the link has come do nothing.
        if (link == null) {
            return;
        }
        UMWeb web = new UMWeb(link);
        // The description always comes from share_web_description; only the title varies.
        web.setTitle(TextUtils.isEmpty(goodsName) ? activity.getString(R.string.share_web_title) : goodsName);
        web.setDescription(activity.getString(R.string.share_web_description));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.common_success));
                        // The type captured from the tapped platform is reported and the dialog
                        // closes. Error and cancel only show a toast and keep the dialog open for
                        // another try.
                        if (shareTypeListener != null) {
                            shareTypeListener.success(type);
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.common_error) + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.common_cancel));
                    }
                })
                .share();
    }
}
