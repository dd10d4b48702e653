/*
 * Drives a list of invite entries. onLoadData picks one of three list requests using the type and
 * isHost values stored by initData, and the Rx callbacks map each response into
 * LiveLinkMicListItemBean objects. addItems then wraps those beans as LiveLinkMicListItemViewModel
 * rows in the bound items list. Progress and outcome reach the view through
 * showDialog/dismissDialog and the uiState events, which signal that a load has finished and which
 * state code (empty, content or fail) applies. The remaining public methods send one request each
 * (accept, invite, PK invite, kick-out, hang-up) and answer through a LinkMicResultCallback,
 * except acceptAudienceInvite, which reloads the list itself. initData must run before onLoadData,
 * since the defaults (type 0, isHost false) route every load to the audience request.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicAnchorInfoBean;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicAudienceInfoBean;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicListItemBean;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicListResponse;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.pk.PKListBean;
import com.alvino.mvvm.entity.liveroom.pk.PKListResponse;
import com.alvino.mvvm.entity.liveroom.pk.request.PKInviteReq;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LiveApi;
import unnamed.LiveRoomApiProxy;
import unnamed.LiveRoomServiceImpl;
import unnamed.LinkMicResultCallback;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveLinkMicListViewModel extends BaseViewModel<LiveRoomApiProxy> {
    public ObservableInt topMargin = new ObservableInt(DensityUtils.dp2px(0f));
    /**
     * Resolved once at construction through AppContextHolder, not through the Context passed to
     * initData, so it is already set before initData runs.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * Rows shown by the list. addItems clears them only when the load was started with refresh
     * true, so loads with refresh false append after the existing rows.
     */
    public ObservableList<LiveLinkMicListItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row view model is bound to the viewModel variable of the item_link_mic_list layout.
     */
    public ItemBinding<LiveLinkMicListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_link_mic_list);
    public UiState uiState = new UiState();
    /**
     * Set by initData and handed to every row. In the host case, 5 selects the anchor list request
     * and any other value selects the PK list request; for non-hosts it does not change which
     * request is sent.
     */
    private int type;
    private boolean isHost;
    /**
     * Written by onLoadData and read later by addItems inside the response callback. If a second
     * load starts before the first answers, the first callback sees the second call's flag.
     */
    private boolean refresh;
    /**
     * Stored only by initData and exposed to rows through the getters below; null until initData
     * is called.
     */
    private FragmentManager fragmentManager;
    private Context context;

    public LiveLinkMicListViewModel(@NonNull Application application) {
        // The model chain wraps ApiClient's LiveApi in LiveRoomServiceImpl and then
        // LiveRoomApiProxy, each obtained through its getInstance call.
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
    }

    /**
     * One-shot events observed by the view. loadFinished is set to true after every list response
     * or list error, and stateCode carries the BaseMultiStateView constant to display.
     */
    public class UiState {
        public SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> reloadFlag = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> stateCode = new SingleLiveEvent<>();
    }

    /**
     * Fixes which request onLoadData sends and the isHost and type values that every row is built
     * with, so it has to precede the first load.
     */
    public void initData(Context context, FragmentManager fragmentManager, int type, boolean isHost) {
        this.type = type;
        this.isHost = isHost;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Routing example: isHost true with type 5 goes to getAnchorInviteData, and isHost true with
     * type 3 goes to getPKInviteData. isHost false goes to getAudienceInviteData whatever the type
     * is.
     */
    public void onLoadData(boolean refresh) {
        // Without a model nothing is sent and the stored refresh flag keeps its previous value.
        if (model == null) {
            return;
        }

        this.refresh = refresh;
        if (isHost) {//主播
            if (type == 5) {
                getAnchorInviteData();//连麦
            } else {
                getPKInviteData();//PK
            }
        } else {
            getAudienceInviteData();//观众
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when rows already exist, so a list that is still empty is not re-requested
        // on resume. The reload always passes refresh true, so the fetched rows replace the old
        // ones instead of being appended.
        if (items != null) {
            if (items.size() > 0) {//重新刷新列表状态
                onLoadData(true);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void getAnchorInviteData() {
        // The view model itself is passed to doOnSubscribe as a Consumer<Disposable>, and the
        // second doOnSubscribe shows the dialog as the subscription starts. Both result paths
        // below dismiss that dialog.
        model.getLinkMicListData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveLinkMicListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                uiState.loadFinished.setValue(true);
                // A result of any other type still sends loadFinished, but the state code and the
                // rows are left unchanged.
                if (o instanceof LiveLinkMicListResponse) {
                    LiveLinkMicListResponse response = (LiveLinkMicListResponse) o;
                    // The empty state applies only when both groups are null or empty. One
                    // non-empty group is enough for the content state, and the empty group then
                    // simply adds no rows.
                    if ((response.voList1 == null || response.voList1.size() == 0)
                            && (response.voList2 == null || response.voList2.size() == 0)) {
                        uiState.stateCode.setValue(BaseMultiStateView.STATE_EMPTY);
                    } else {
                        uiState.stateCode.setValue(BaseMultiStateView.STATE_CONTENT);
                        List<LiveLinkMicListItemBean> voList1 = new ArrayList<>();
                        List<LiveLinkMicListItemBean> voList2 = new ArrayList<>();

                        if (response.voList1 != null && response.voList1.size() != 0) {
                            // Each first-group entry copies head image, nickname and VIP flag,
                            // uses the lianmai value as status, and turns the numeric user id into
                            // a String by concatenating it with "".
                            for (LiveLinkMicAnchorInfoBean bean : response.voList1) {
                                LiveLinkMicListItemBean itemBean = new LiveLinkMicListItemBean();
                                itemBean.setHeadImage(bean.getHeadImage());
                                itemBean.setStatus(bean.getLianmai());
                                itemBean.setNickName(bean.getNickname());
                                itemBean.setTargetUserId(bean.getUserId() + "");
                                itemBean.setVip(bean.isVip());
                                voList1.add(itemBean);
                            }
                        }

                        if (response.voList2 != null && response.voList2.size() != 0) {
                            for (LiveLinkMicAnchorInfoBean bean : response.voList2) {
                                LiveLinkMicListItemBean itemBean = new LiveLinkMicListItemBean();
                                itemBean.setHeadImage(bean.getHeadImage());
                                itemBean.setStatus(bean.getLianmai());
                                itemBean.setNickName(bean.getNickname());
                                itemBean.setTargetUserId(bean.getUserId() + "");
                                itemBean.setVip(bean.isVip());
                                voList2.add(itemBean);
                            }
                        }
                        // Group order is kept in the list: all voList1 rows come first, then all
                        // voList2 rows, each group starting with its own header row.
                        addItems(voList1, voList2);
                    }
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                uiState.loadFinished.setValue(true);
                // Any request error shows the empty state and a toast of the error text, and the
                // existing rows stay in the list.
                uiState.stateCode.setValue(BaseMultiStateView.STATE_EMPTY);
                ToastUtils.showShort(o.toString());
            }
        });

    }

    @SuppressLint("CheckResult")
    private void getAudienceInviteData() {
        model.getLinkMicListAudienceData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveLinkMicListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                uiState.loadFinished.setValue(true);
                try {
                    // A null result has already sent loadFinished but sets no state code, so the
                    // view keeps whatever state it had.
                    if (o == null) return;
                    //先判断权限
                    boolean tokenValue = SharedPrefsUtils.getInstance().getBoolean("live_allow_link_mic", false);
                    if (tokenValue) {
                        // A result that is not a List, or whose elements are not
                        // LiveLinkMicAudienceInfoBean, throws inside this try, so the catch below
                        // turns it into the empty state.
                        List<LiveLinkMicAudienceInfoBean> response = (List<LiveLinkMicAudienceInfoBean>) o;

                        if (response.size() == 0) {
                            uiState.stateCode.setValue(BaseMultiStateView.STATE_EMPTY);
                        } else {
                            uiState.stateCode.setValue(BaseMultiStateView.STATE_CONTENT);
                            List<LiveLinkMicListItemBean> items = new ArrayList<>();
                            for (LiveLinkMicAudienceInfoBean item : response) {
                                int status = item.getStatus();
                                LiveLinkMicListItemBean itemBean = new LiveLinkMicListItemBean();
                                itemBean.setHeadImage(item.getHeadImage());
                                itemBean.setNickName(item.getNickname());
                                // Here the target id and time come from the initiator fields,
                                // unlike the anchor list, which uses the entry's own user id.
                                itemBean.setTargetUserId(item.getInitiatorUserId());
                                itemBean.setTime(item.getInitiatorTime());
                                itemBean.setVip(item.isVip());
                                // Status 2 is stored as 3 and status 1 as 1. Any other value
                                // leaves setStatus uncalled, so the bean keeps its own default
                                // status.
                                if (status == 2) {
                                    itemBean.setStatus(3);
                                } else if (status == 1) {
                                    itemBean.setStatus(1);
                                }
                                items.add(itemBean);
                            }
                            // Every audience row goes into the first group and the second group is
                            // empty, so only the first group's header text is built.
                            addItems(items, new ArrayList<>());
                        }
                    } else {
                        uiState.stateCode.setValue(BaseMultiStateView.STATE_FAIL);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers cast failures and any exception while mapping. Rows added before the
                    // exception stay in the list, while the view switches to the empty state.
                    uiState.stateCode.setValue(BaseMultiStateView.STATE_EMPTY);
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                uiState.loadFinished.setValue(true);
                uiState.stateCode.setValue(BaseMultiStateView.STATE_EMPTY);
                ToastUtils.showShort(o.toString());
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getPKInviteData() {
        model.getPKListData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveLinkMicListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        uiState.loadFinished.setValue(true);
                        if (o instanceof PKListResponse) {
                            PKListResponse response = (PKListResponse) o;
                            if ((response.voList1 == null || response.voList1.size() == 0)
                                    && (response.voList2 == null || response.voList2.size() == 0)) {
                                uiState.stateCode.setValue(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                List<LiveLinkMicListItemBean> voList1 = new ArrayList<>();
                                List<LiveLinkMicListItemBean> voList2 = new ArrayList<>();
                                // Unlike the anchor path, the content state is set after the two
                                // lists are created but before any mapping; the order has no
                                // effect because mapping runs right after.
                                uiState.stateCode.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (response.voList1 != null && response.voList1.size() != 0) {
                                    for (PKListBean bean : response.voList1) {
                                        LiveLinkMicListItemBean itemBean = new LiveLinkMicListItemBean();
                                        itemBean.setHeadImage(bean.getHeadImage());
                                        // PK rows use the pkFlag value as status and also carry
                                        // the cloud and view counts, which the anchor rows do not
                                        // set.
                                        itemBean.setStatus(bean.getPkFlag());
                                        itemBean.setNickName(bean.getNickname());
                                        itemBean.setTargetUserId(bean.getUserId() + "");
                                        itemBean.setCloudCount(bean.getCloud());
                                        itemBean.setViewCount(bean.getViewCount());
                                        itemBean.setVip(bean.isVip());
                                        voList1.add(itemBean);
                                    }
                                }

                                if (response.voList2 != null && response.voList2.size() != 0) {
                                    for (PKListBean bean : response.voList2) {
                                        LiveLinkMicListItemBean itemBean = new LiveLinkMicListItemBean();
                                        itemBean.setHeadImage(bean.getHeadImage());
                                        itemBean.setStatus(bean.getPkFlag());
                                        itemBean.setNickName(bean.getNickname());
                                        itemBean.setTargetUserId(bean.getUserId() + "");
                                        itemBean.setCloudCount(bean.getCloud());
                                        itemBean.setViewCount(bean.getViewCount());
                                        itemBean.setVip(bean.isVip());
                                        voList2.add(itemBean);
                                    }
                                }
                                addItems(voList1, voList2);
                            }
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        uiState.loadFinished.setValue(true);
                        uiState.stateCode.setValue(BaseMultiStateView.STATE_EMPTY);
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    /**
     * Only the first row of each group receives a header text; every later row receives "". For a
     * host the headers are fixed strings with no count. For a non-host each header is built by
     * getTypeTitleContent with that group's size formatted into the middle part. Example: non-host
     * with 3 rows in group one and 0 in group two gives row 0 a header built with 3, rows 1 and 2
     * an empty header, and no group-two rows.
     */
    private void addItems(List<LiveLinkMicListItemBean> items1, List<LiveLinkMicListItemBean> items2) {
        if (refresh) {//刷新
            // Clearing happens when the response arrives, not when the request starts, so the old
            // rows stay visible during loading. Empty or failed responses never reach this method
            // and so never clear the list.
            items.clear();
        }
        int size1 = items1.size();
        CharSequence str;
        LiveLinkMicListItemViewModel myItemViewModel;
        for (int i = 0; i < size1; i++) {
            if (i == 0) {
                String title = AppContextHolder.getContext().getString(R.string.live_linkMic_accept_invite_title_center, size1);
                if (isHost) {//主播
                    str = AppContextHolder.getContext().getString(R.string.live_linkMic_invite_type_attention);
                } else {
                    str = getTypeTitleContent(AppContextHolder.getContext().getString(R.string.live_linkMic_accept_invite_title_start), title, AppContextHolder.getContext().getString(R.string.live_linkMic_accept_invite_title_end));
                }
                myItemViewModel = new LiveLinkMicListItemViewModel(this, isHost, type, str, items1.get(i));
            } else {
                myItemViewModel = new LiveLinkMicListItemViewModel(this, isHost, type, "", items1.get(i));
            }
            items.add(myItemViewModel);
        }

        int size2 = items2.size();
        for (int i = 0; i < size2; i++) {
            if (i == 0) {
                if (isHost) {//主播
                    str = AppContextHolder.getContext().getString(R.string.live_linkMic_invite_type_want_invite);
                } else {
                    String title = AppContextHolder.getContext().getString(R.string.live_linkMic_accept_invite_title_center, size2);
                    str = getTypeTitleContent(AppContextHolder.getContext().getString(R.string.live_linkMic_accept_invite_title_start), title, AppContextHolder.getContext().getString(R.string.live_linkMic_accept_invite_title_end));
                }
                myItemViewModel = new LiveLinkMicListItemViewModel(this, isHost, type, str, items2.get(i));
            } else {
                myItemViewModel = new LiveLinkMicListItemViewModel(this, isHost, type, "", items2.get(i));
            }
            items.add(myItemViewModel);
        }
    }

    /*
     * 不同颜色的字符串
     * */
    public static SpannableStringBuilder getTypeTitleContent(String startStr, String centerStr, String endStr) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        SpannableString startText = new SpannableString(startStr);
        SpannableString centerText = new SpannableString(centerStr);
        SpannableString endText = new SpannableString(endStr);
        ForegroundColorSpan colorSpanGray = new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
        ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red));

        startText.setSpan(colorSpanGray, 0, startText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(startText);

        centerText.setSpan(colorSpanRed, 0, centerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(centerText);

        endText.setSpan(colorSpanGray, 0, endText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(endText);
        return style;
    }

    /*
     * 观众接受主播的邀请
     * */
    @SuppressLint("CheckResult")
    public void acceptAudienceInvite(boolean accept) {
        // The accept flag is the only field set on the request. Success reloads the list with
        // refresh true so the rows reflect the new state, while failure shows a toast and leaves
        // the list as it was.
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        request.setAcceptAudienceInvite(accept);
        model.acceptAudienceInvite(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        onLoadData(true);
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    /*
     * 主播发送连麦邀请
     * */
    @SuppressLint("CheckResult")
    public void onSendLinkMicInvite(String type, String userId, String hostId, LinkMicResultCallback callback) {
        // The String parameter type hides the int field of the same name. hostId becomes
        // customType and type becomes roleType through Integer.parseInt, which throws
        // NumberFormatException on non-numeric text before any dialog or request.
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        request.setCustomType(Integer.parseInt(hostId));
        request.setRoleType(Integer.parseInt(type));
        request.setTargetId(userId);
        model.onLinkMicInvite(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // A null callback is allowed. On success suc receives null rather than the
                        // server result, unlike onSendLinkMicPKInvite, which forwards the result.
                        if (callback != null) {
                            callback.suc(null);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.fail(null);
                        }
                        // The toast is shown only when an error object exists, while the
                        // callback's fail is invoked either way.
                        if (o != null) {
                            ToastUtils.showShort(o.toString());
                        }
                    }
                });
    }

    /*
     * 主播发送连麦PK邀请
     * */
    @SuppressLint("CheckResult")
    public void onSendLinkMicPKInvite(String userId, LinkMicResultCallback callback) {
        // Only the recipient user id is set on the request; this method does not read the list's
        // stored state.
        PKInviteReq reqData = new PKInviteReq();
        reqData.setRecipientUserId(userId);
        model.applyPK(reqData)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            // The server result object is passed through to the caller, so the
                            // caller can read what applyPK returned.
                            callback.suc(o);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.fail(null);
                        }
                        if (o != null) {
                            ToastUtils.showShort(o.toString());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onLinkMicAccept(LiveLinkMicRequest request, LinkMicResultCallback callback) {
        // The request is sent exactly as the caller built it. Neither path reloads the list, so
        // any refresh is left to the callback.
        model.onLinkMicAccept(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.suc(null);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.fail(null);
                        }
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    //连麦踢出
    @SuppressLint("CheckResult")
    public void onLinkMicKicOut(String type, String userId, String hostId, LinkMicResultCallback callback) {
        // Same request layout and parsing rules as onSendLinkMicInvite, so non-numeric hostId or
        // type throws before sending.
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        request.setCustomType(Integer.parseInt(hostId));
        request.setRoleType(Integer.parseInt(type));
        request.setTargetId(userId);
        model.onLinkMicKicOut(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.suc(null);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.fail(null);
                        }
                        if (o != null) {
                            ToastUtils.showShort(o.toString());
                        }
                    }
                });
    }

    //连麦中断或挂断
    @SuppressLint("CheckResult")
    public void onLinkMicLoginOut(String type, String userId, String hostId, LinkMicResultCallback callback) {
        // Shares that request layout and parsing as well; the callback gets null on both success
        // and failure, and a non-null error is also shown as a toast.
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        request.setCustomType(Integer.parseInt(hostId));
        request.setRoleType(Integer.parseInt(type));
        request.setTargetId(userId);
        model.onLinkMicLoginOut(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.suc(null);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (callback != null) {
                            callback.fail(null);
                        }
                        if (o != null) {
                            ToastUtils.showShort(o.toString());
                        }
                    }
                });
    }
}
