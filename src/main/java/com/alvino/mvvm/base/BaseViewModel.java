/*
 * Turns screen requests (loading dialog, page start, finish, back) into events on a lazily built
 * UiChangeEvents holder that the view observes, runs network calls through a repository, and
 * routes pasted clipboard text to pages or requests. Each request chain registers its Disposable
 * with this object through doOnSubscribe(this), so onCleared cancels work still in flight. The
 * view must call getUC before any event is sent. The lifecycle onCreate must run before the
 * network methods, because it builds the repository. startPaste posts pasteRunnable on the
 * handler, and onDestroy removes that task if it is still pending.
 */
package com.alvino.mvvm.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.floatview.FloatPermissionManager;
import com.alvino.mvvm.widget.floatview.FloatViewHelper;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import unnamed.ApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareRepository;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;

/**
 * 所有ViewModel的基类
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel, Consumer<Disposable> {

    /**
     * Optional model, null when the one-argument constructor is used; onCleared checks for null
     * before forwarding to it.
     */
    protected M model;
    /**
     * Holds every subscription registered through accept or addSubscribe; onCleared calls clear
     * rather than dispose, so the container could still take new subscriptions afterwards.
     */
    private CompositeDisposable disposables;
    /**
     * Set only in onCreate; getShareInfo, getVideoById and onOffNetworkInfo use it without a null
     * check, so onCreate must have run before any of them is called.
     */
    private DataRepository repository;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the ViewModel;
     * pasteRunnable runs there.
     */
    public Handler handler = new Handler();
    /**
     * When true, pasteRunnable skips the discount-marker case and the share-link case, but it
     * still handles video and goods text.
     */
    public boolean isPasteBlocked = false;
    //弱引用持有
    private WeakReference<LifecycleProvider> lifecycleProviderRef;
    /**
     * Built only by getUC; the show, dismiss, finish, back and start methods read it and its event
     * fields directly, so the view must have called getUC and the matching getters before these
     * methods fire.
     */
    private UiChangeEvents uiChangeEvents;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    /**
     * Creates the disposable container at once, so the null branch in addSubscribe is only a
     * guard.
     */
    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        disposables = new CompositeDisposable();
    }

    /**
     * 向ViewModel层通信，展示dialog
     *
     * @param message
     */
    public void showDialog(String message) {
        uiChangeEvents.showDialogEvent.postValue(message);
    }

    /**
     * 向ViewModel层通信，展示dialog
     */
    public void showDialog() {
        // Delegates with an empty message, so observers receive "" rather than null.
        showDialog("");
    }

    /**
     * 向ViewModel层通信，关闭dialog
     */
    public void dismissDialog() {
        // Posted like the show, so the two reach the screen in the order they were asked for.
        uiChangeEvents.dismissDialogEvent.postValue(null);
    }

    /**
     * 向ViewModel层通信，关闭activity
     */
    public void finish() {
        uiChangeEvents.finishEvent.call();
    }

    /**
     * 向ViewModel层通信，处理返回按下事件
     */
    public void onBackPressed() {
        uiChangeEvents.onBackPressedEvent.call();
    }

    /**
     * startActivity
     *
     * @param clz 跳转的目标类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * startActivity
     *
     * @param clz    跳转的目标类
     * @param bundle 跳转的目标类需要的数据
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // The map holds the target class under CLASS_KEY and holds the bundle under BUNDLE_KEY
        // only when one is given; for example, startActivity(A.class) posts {CLASS=A}, so
        // observers must read a missing BUNDLE_KEY as no extras.
        Map<String, Object> map = new HashMap<>();
        map.put(RouteKeys.CLASS_KEY, clz);
        if (bundle != null) {
            map.put(RouteKeys.BUNDLE_KEY, bundle);
        }
        uiChangeEvents.startActivityEvent.postValue(map);
    }

    /**
     * startActivity
     *
     * @param canonicalname 通过ARouter跳转的路由类
     */
    public void startContainerActivity(String canonicalname) {
        startContainerActivity(canonicalname, null);
    }

    /**
     * startActivity
     *
     * @param canonicalname 通过ARouter跳转的路由类
     * @param bundle        跳转的目标类需要的数据
     */
    public void startContainerActivity(String canonicalname, Bundle bundle) {
        // Same shape as startActivity, but the route string is stored under CANONICAL_NAME_KEY so
        // the view can open it through the container page.
        Map<String, Object> map = new HashMap<>();
        map.put(RouteKeys.CANONICAL_NAME_KEY, canonicalname);
        if (bundle != null) {
            map.put(RouteKeys.BUNDLE_KEY, bundle);
        }
        uiChangeEvents.startContainerActivityEvent.postValue(map);
    }

    /**
     * Recreates the container if it is null, then tracks the disposable until onCleared.
     */
    protected void addSubscribe(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        addSubscribe(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {
        // Builds the repository on the shared API client; this must happen before any network
        // method runs.
        repository = DataRepository.getInstance(ShareRepository.getInstance(ApiClient.getInstance()
                .create(ApiService.class)));
    }

    @Override
    public void onDestroy() {
        if (pasteRunnable != null) {
            handler.removeCallbacks(pasteRunnable);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Hides any loading dialog when the screen leaves the foreground.
        dismissDialog();
    }

    @Override
    public void registerRxBus() {
    }

    @Override
    public void removeRxBus() {
    }


    public void injectLifecycleProvider(LifecycleProvider lifecycleProvider) {
        // Held weakly so the ViewModel does not keep the activity or fragment alive.
        lifecycleProviderRef = new WeakReference<>(lifecycleProvider);
    }

    public LifecycleProvider getLifecycleProvider() {
        // Returns null once the provider has been collected, and throws if injectLifecycleProvider
        // was never called.
        return lifecycleProviderRef.get();
    }

    public UiChangeEvents getUC() {
        // Creates the holder on the first call and returns the same one afterwards, so all
        // observers share one set of events.
        if (uiChangeEvents == null) {
            uiChangeEvents = new UiChangeEvents();
        }
        return uiChangeEvents;
    }

    /**
     * 拉取分享信息
     *
     * @param shareLink
     */
    public void getShareInfo(String shareLink) {
        // On subscribe the request is tracked and a dialog is shown; on a LiveShareInfoResponse
        // result the dialog is dismissed and the response goes to onOffNetworkInfo as a second
        // request; on error the dialog is dismissed and the error text is toasted. Results of any
        // other type are dropped.
        repository.getShareInfo(shareLink)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        dismissDialog();
                        if (object != null && object instanceof LiveShareInfoResponse) {
                            onOffNetworkInfo((LiveShareInfoResponse) object);
                        }
                    }

                    @Override
                    public void printError(Object object) {
                        dismissDialog();
                        ToastUtils.showShort(object.toString());
                    }
                });
    }

    public void isShowActDialog() {

    }

    /**
     * 根据视频id拉取视频信息
     *
     * @param videoId
     */
    public void getVideoById(String videoId) {
        HashMap<String, String> map = new HashMap<>();
        // The request body is a single entry, for example {videoId=123}.
        map.put("videoId", videoId);
        repository.getVideoById(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        dismissDialog();
                        // Emits only a VideoRecordsBean, and only after the view has created the
                        // video event through getOnVideoShareEvent.
                        if (object != null && object instanceof VideoRecordsBean
                                && uiChangeEvents != null && uiChangeEvents.onVideoShareEvent != null) {
                            VideoRecordsBean videoRecordsBean = (VideoRecordsBean) object;
                            uiChangeEvents.onVideoShareEvent.setValue(videoRecordsBean);
                        }
                    }

                    @Override
                    public void printError(Object object) {
                        dismissDialog();
                        ToastUtils.showShort(object.toString());
                    }
                });
    }

    /**
     * 查询网络信息，结果不是AnchorInfo时发出分享事件
     */
    public void onOffNetworkInfo(LiveShareInfoResponse liveShareInfoResponse) {
        // Called from getShareInfo: the share response waits in this closure while the second
        // request runs.
        repository.onOffNetworkInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        dismissDialog();
                        // An AnchorInfo result ends here and no share event fires; any other
                        // successful result, including null, emits the held share response.
                        if (object != null && object instanceof AnchorInfo) {
                            return;
                        }
                        if (liveShareInfoResponse != null && uiChangeEvents != null && uiChangeEvents.onShareEvent != null) {
                            uiChangeEvents.onShareEvent.setValue(liveShareInfoResponse);
                        }
                    }

                    @Override
                    public void printError(Object object) {
                        dismissDialog();
                        ToastUtils.showShort(object.toString());
                    }
                });
    }

    /**
     * Sorts clipboard text into four cases, checked in order: text containing the discount marker,
     * text ending with the video marker, text ending with the goods marker, and anything else,
     * which is treated as a share link.
     */
    private Runnable pasteRunnable = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void run() {
            // An empty clipboard ends the run after calling the isShowActDialog hook.
            if (TextUtils.isEmpty(getPasteString())) {
                isShowActDialog();
                return;
            }
            String pasteString = getPasteString();
            // Cleared before parsing, so even text that fails to parse is consumed and a later run
            // reads an empty clipboard.
            clearClipboard();
            if (pasteString.contains("0元购")) {
                //解析分享的内容
                if (UserManager.getUserInfo() == null || isPasteBlocked || FloatViewHelper.isShow) {
                    return;
                }

                // The user part is the text before the first '#' and the goods part is the text
                // after the last '#'; for example, "AAA#x#BBB" gives user "AAA" and goods "BBB".
                // Text with no '#' is dropped.
                int separatorIndex = pasteString.indexOf("#");
                if (separatorIndex == -1) {
                    return;
                }
                String goodsId = pasteString.substring(pasteString.lastIndexOf("#") + 1, pasteString.length());
                String userId = pasteString.substring(0, separatorIndex);
                // java.util.Base64 exists only from API level 26, so on older devices this case
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String goodsIdDecoded;
                    String userIdDecoded;
                    try {
                        // Both parts must be valid Base64; an IllegalArgumentException from either
                        // one drops the text.
                        byte[] base64Bytes = Base64.getDecoder().decode(goodsId.getBytes());
                        goodsIdDecoded = new String(base64Bytes);

                        byte[] base64BytesUserId = Base64.getDecoder().decode(userId.getBytes());
                        userIdDecoded = new String(base64BytesUserId);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    if (UserManager.getUserInfo() == null) {
                        ARouter.getInstance().build("/sign/Login").navigation();
                    }
                    String url;
                    // A stored flag, true by default, chooses which of the two web hosts serves
                    // the page.
                    if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                        url = "http://h5.shop.example/";
                    } else {
                        url = "http://devh5.shop.example/";
                    }
                    String content;
                    try {
                        // Both decoded values are URL-encoded as UTF-8 and then appended as a
                        // query after the page path in the URL fragment.
                        content = "userId=" + URLEncoder.encode(userIdDecoded, "UTF-8")
                                + "&goodsId=" + URLEncoder.encode(goodsIdDecoded, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        return;
                    }
                    ARouter.getInstance().build("/share/share/ShareWebViewAct")
                            .withString("titleContent", "")
                            .withString("loadUrl", url + "#/helpBargain?" + content)
                            .navigation();
                }
            } else if (pasteString.trim().endsWith("复制前往【我有戏】")) {
                //解析视频
                int indexFirst = pasteString.indexOf("$");
                // The id is the text strictly between the first and last '$'; for example, "see
                // $42$ now" gives "42". With fewer than two '$' nothing is fetched.
                int indexLast = pasteString.lastIndexOf("$");
                if (indexFirst != -1 && indexLast != -1 && indexLast > indexFirst) {
                    String videoId = pasteString.substring(indexFirst + 1, indexLast);
                    // 拉取分享的详细信息
                    getVideoById(videoId);
                }
                return;
            } else if (pasteString.trim().endsWith("复制前往商城【我有戏】")) {
                //解析商品

                int indexFirst = pasteString.indexOf("$");
                int indexLast = pasteString.lastIndexOf("$");
                if (indexFirst != -1 && indexLast != -1 && indexLast > indexFirst) {
                    // Same '$' rule as the video case, but the id must parse as a long; for
                    // example, "$0099$" gives 99 and "$ab$" is dropped.
                    String goodsId = pasteString.substring(indexFirst + 1, indexLast);
                    long goodsIdValue;
                    try {
                        goodsIdValue = Long.parseLong(goodsId);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // 跳转商品详情
                    ARouter.getInstance().build("/home/goodDetail")
                            .withLong("goodsId", goodsIdValue)
                            .navigation();
                }
                return;
            } else {
                // Same login, block-flag and float-view checks as the discount case.
                if (UserManager.getUserInfo() == null || isPasteBlocked || FloatViewHelper.isShow) {
                    return;
                }
                String linkContent;
                // Text without "##" is not treated as a share link.
                if (!pasteString.contains("##")) {
                    isShowActDialog();
                    return;
                }
                // Takes the text from the first '#' through the last '#', both included; for
                // example, "x##code##y" gives "##code##", which is sent as the share link.
                linkContent = pasteString.substring(pasteString.indexOf("#"), pasteString.lastIndexOf("#") + 1);
                if (!TextUtils.isEmpty(linkContent)) {

                    // 拉取分享的详细信息
                    getShareInfo(linkContent);
                } else {
                    isShowActDialog();
                }
            }
        }
    };

    /**
     * 解析剪切板内容
     */
    public void startPaste() {
        //判断用户是否已经登录
        if (UserManager.getUserInfo() == null) {
            isShowActDialog();
        }
        // Posted rather than run directly, so the clipboard is read after the current message on
        // the handler's thread finishes; without a user the task still runs, and its
        // user-dependent cases return early.
        handler.post(pasteRunnable);
    }

    public String getPasteString() {
        // Returns "" when the clipboard service is missing or holds no text, so callers never get
        // null.
        ClipboardManager cm = (ClipboardManager) AppContextHolder.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (null == cm) {
            return "";
        }
        return TextUtils.isEmpty(cm.getText()) ? "" : cm.getText().toString();
    }


    public boolean showFloatView(Context mContext) {
        // Returns what the permission manager reports, or false if the call throws.
        try {
            if (FloatPermissionManager.getInstance()
                    .applyOrShowFloatWindow(mContext)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 清除剪切板内容
    public static void clearClipboard() {
        // Static, so it can be called without an instance; it sets the primary clip again and then
        // sets the text to null, printing and swallowing any failure.
        ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData cData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(cData);
                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Holds the one-shot events the view observes; each event field is created by its getter on
     * first request and reused after that.
     */
    public final class UiChangeEvents extends SingleLiveEvent {
        //showDialog
        private SingleLiveEvent<String> showDialogEvent;
        //finish页面
        private SingleLiveEvent<Void> finishEvent;
        //关闭dialog
        private SingleLiveEvent<Void> dismissDialogEvent;
        //跳入新页面
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        //跳入新页面
        private SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        //返回按下
        private SingleLiveEvent<Void> onBackPressedEvent;
        //分享
        private SingleLiveEvent<LiveShareInfoResponse> onShareEvent;
        private SingleLiveEvent<VideoRecordsBean> onVideoShareEvent;

        //生成SingleLiveEvent
        private <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            // Returns the existing event or a new one; each getter stores the result back into its
            // field.
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent = createLiveData(showDialogEvent);
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent = createLiveData(finishEvent);
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent = createLiveData(dismissDialogEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = createLiveData(startActivityEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent = createLiveData(startContainerActivityEvent);
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = createLiveData(onBackPressedEvent);
        }

        public SingleLiveEvent<LiveShareInfoResponse> getOnShareEvent() {
            return onShareEvent = createLiveData(onShareEvent);
        }

        public SingleLiveEvent<VideoRecordsBean> getOnVideoShareEvent() {
            return onVideoShareEvent = createLiveData(onVideoShareEvent);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }

    }

    /**
     * Map keys shared by the start methods and the observers of the start events; both sides must
     * use the same keys.
     */
    public static final class RouteKeys {
        public static String CLASS_KEY = "CLASS";
        public static String CANONICAL_NAME_KEY = "CANONICAL_NAME";
        public static String BUNDLE_KEY = "BUNDLE";
    }
}
