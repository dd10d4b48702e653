/*
 * Shows a full-screen dialog with three link-sharing targets and a close button. The constructor
 * stores the share data and builds the UI right away. Building starts an asynchronous request, and
 * if its result is a ShareResponse it fills the shareWeb field with a link carrying the inviter
 * and live record ids. Each share button passes its platform constant to onShareLink, which does
 * nothing until that request has set shareWeb, then shares through ShareAction with a listener
 * that shows toasts. The context must be an Activity because onShareLink casts it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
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
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.alvino.mvvmhabit.R;

public class LiveShareDialog extends Dialog {
    /**
     * Used as the thumbnail's context and cast to Activity in onShareLink.
     */
    private Context context;
    /**
     * liveTitle is filled from the constructor's type argument; imageUrl, title and description
     * feed the shared link.
     */
    private String imageUrl, title, description, liveTitle;
    /**
     * Stays null until the share request returns a ShareResponse; onShareLink checks it to ignore
     * taps before then.
     */
    private UMWeb shareWeb;
    /**
     * Appended to the link as the liveRecordId query parameter.
     */
    private int liveRecordId;

    public LiveShareDialog(@NonNull @NotNull Context context, String imageUrl, int liveRecordId, String type, String description, String title) {
        super(context);
        this.context = context;
        this.liveTitle = type;
        this.liveRecordId = liveRecordId;
        this.imageUrl = imageUrl;
        this.description = description;
        this.title = title;
        // Runs after every field is assigned, because the request callback started here reads
        // imageUrl, title, description and liveRecordId.
        initDialog();
    }

    private void initDialog() {
        // The window feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.alvino.share.R.layout.share_dialog);
        getWindow().getDecorView().setSystemUiVisibility(View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Bottom gravity and full width and height; these take effect once setAttributes runs
        // below.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(1000);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Each time system UI visibility changes, the flags are reapplied, with the value chosen
        // by whether the SDK is KITKAT or newer.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5894 : 1799;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        // Starts the share-link request with type 7; shareWeb stays null until it returns.
        initShare(context,7);

        LinearLayout layoutWeChat = findViewById(com.alvino.share.R.id.ll_we_chat);
        LinearLayout layoutFriends = findViewById(com.alvino.share.R.id.ll_friends);
        LinearLayout layoutQQ = findViewById(com.alvino.share.R.id.ll_qq);
        TextView tvClose = findViewById(com.alvino.share.R.id.tv_close);
        LinearLayout layout_posters = findViewById(com.alvino.share.R.id.layout_posters);
        LinearLayout layout_save_pic = findViewById(com.alvino.share.R.id.layout_save_pic);
        // Hides the poster and save-picture entries, leaving only the three share targets and the
        // close button.
        layout_posters.setVisibility(View.GONE);
        layout_save_pic.setVisibility(View.GONE);


        // Each share target maps to one SHARE_MEDIA constant: WEIXIN, WEIXIN_CIRCLE and QQ.
        layoutWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareLink(SHARE_MEDIA.WEIXIN);
            }
        });

        layoutFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareLink(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        layoutQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareLink(SHARE_MEDIA.QQ);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * 分享
     */
    @SuppressLint("CheckResult")
    private void initShare(Context context, int type) {
        // Registers the two platforms' app credentials with the share library each time the dialog
        // is built.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        ShareApiDelegate shareApiDelegate = ShareApiDelegate.getInstance(ShareApiSingleton.getInstance(ApiClient.getInstance().create(ShareHttpService.class)));
        // The RxUtils transformers set scheduling and map errors. On failure a network-error toast
        // shows and shareWeb stays null, so later taps do nothing.
        shareApiDelegate.inviteShare(type).compose(RxUtils.<Object>schedulersTransformer())
                .compose(RxUtils.<Object>exceptionTransformer())
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void printError(Object e) {
                        ToastUtils.showLong(AppContextHolder.getContext().getString(com.alvino.share.R.string.common_netword_erroe));
                    }

                    @Override
                    public void onResult(Object data) {
                        // Any other result type is ignored, which also leaves shareWeb null.
                        if (data != null && data instanceof ShareResponse) {
                            ShareResponse response = (ShareResponse) data;
                            UMImage thumb = new UMImage(context, imageUrl);
                            // With response url u, user id 12 and liveRecordId 34, the link
                            // becomes u?inviterId=12&liveRecordId=34.
                            shareWeb = new UMWeb(response.getUrl() + "?inviterId=" + UserInfoManager.getUserInfo().getId() + "&liveRecordId=" + liveRecordId);
                            shareWeb.setTitle(title);
                            shareWeb.setThumb(thumb);
                            // A fixed Chinese sentence is appended after the given description.
                            shareWeb.setDescription(description + "发布了视频，快来看看吧 ~");

                        }
                    }
                });
    }


    /**
     * All three buttons use this listener. Success, error (with the throwable's message) and
     * cancel each show a long toast; start does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showLong(AppContextHolder.getContext().getString(com.alvino.share.R.string.common_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showLong(AppContextHolder.getContext().getString(com.alvino.share.R.string.common_error) + throwable.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.common_cancel));
        }
    };


    private void onShareLink(SHARE_MEDIA platform) {
        // Taps that come before the request finishes, or after it failed, are ignored without
        // feedback.
        if (shareWeb == null) {
            return;
        }

        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        new ShareAction((Activity) context)
                .setPlatform(platform)
                .withMedia(shareWeb)
                .setCallback(shareListener)
                .share();
    }

}
