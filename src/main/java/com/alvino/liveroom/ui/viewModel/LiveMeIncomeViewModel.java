/*
 * Backs an income screen that shows an account summary and a paged list of income and expense
 * records, both chosen by businessType. initData stores the Context and the optional
 * ViewStateListener, then requests one summary; onResume calls onLoadData(true), which requests
 * the first page of records and, for some types, the summary again. Every request shows the base
 * loading dialog when subscribed and dismisses it on result or error. List callbacks share pageNum
 * and items: page 1 clears the rows, each page appends converted LiveIncomeItemViewModel rows, and
 * the empty or content state goes both to uiState and to the listener.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.BackPlayIncomeResp;
import com.alvino.mvvm.entity.liveroom.LiveAccountRecordListResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountSalesListResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionAccountInfoResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionAccountRecordListResponse;
import com.alvino.mvvm.entity.liveroom.LiveSalesAccountInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LivePromptDialog;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.ViewStateListener;

/**
 * The model is the LiveRoomApiSingleton passed up by the constructor, and all network calls in
 * this class go through it.
 */
public class LiveMeIncomeViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * A single-column list whose divider is 1dp high, converted to pixels when the view model is
     * built.
     */
    public ObservableInt itemSpanCount = new ObservableInt(1);
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(1.0F));
    /**
     * Reads a color resource through AppContextHolder during construction, so that holder must
     * already have a context when this view model is created.
     */
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_line_E7E7E7));

    public ObservableField<String> totalIncome = new ObservableField<>(); //总收入
    public ObservableField<String> totalRevenueText = new ObservableField<>(); //累计收益
    public ObservableField<String> waitAmountText = new ObservableField<>(); //待入账
    public ObservableField<String> placeholderText = new ObservableField<>();

    /**
     * Only liveAccountInfo and getPlayAccountInfo set this; the other summary requests leave it at
     * its previous value, 0 at first.
     */
    public ObservableInt accumulativeCloud = new ObservableInt(); //云朵
    public ObservableField<String> totalRevenueOutText = new ObservableField<>(); //累计可提现收益
    /**
     * All four summary requests write this field, each through NumberUtils.formatPrice.
     */
    public ObservableField<String> amountDisplay = new ObservableField<>(); //账户可提金额 展示
    public ObservableField<String> outAmountText = new ObservableField<>(); //累计可提现收益

    /**
     * Selects the summary request in initData, the list request in onLoadData, the help text, the
     * withdrawal route extra and the row flavour. It must be set before initData and onResume run.
     * At its default of 0, initData falls through to salesAccountInfo, and onLoadData matches no
     * branch and sends no list request.
     */
    public ObservableInt businessType = new ObservableInt();//类型

    /**
     * After a page arrives it is incremented only while pageNum < pages, so it holds the next page
     * to ask for. With pages = 3, the loads leave it at 2, then 3, then 3 with hasMore false.
     */
    private int pageNum = 0;//当前页
    /**
     * Sent with every list request as the string "10".
     */
    private int pageSize = 10;//每页显示条数

    //收支明细列表
    public ObservableList<LiveIncomeItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<LiveIncomeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.liveav_item_withdrawal_msg);
    //封装一个界面发生改变的观察者
    public UiState uiState = new UiState();
    /**
     * Set only in initData and used only by showPromptDialog to build the dialog, so the help
     * dialog needs initData to have run first.
     */
    private Context context;
    /**
     * Replaced by a new instance on each showPromptDialog call.
     */
    private LivePromptDialog promptDialog;
    /**
     * May be null. Result callbacks check it before use, but the error callbacks of the list
     * requests call it directly.
     */
    private ViewStateListener viewStateListener;

    /**
     * Events the view observes. requestFinished is set after each list response or list error, so
     * a refresh or load-more indicator can stop. hasMore tells whether pageNum was advanced to
     * another page. viewState carries a BaseMultiStateView state constant.
     */
    public class UiState {
        public SingleLiveEvent<Boolean> requestFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();

    }

    /**
     * Builds the model chain from the inside out: ApiClient creates the LiveRoomApiService,
     * LiveRoomRepository wraps it, and LiveRoomApiSingleton wraps the repository. The result is
     * handed to BaseViewModel as the model.
     */
    public LiveMeIncomeViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    /**
     * Bound close command that calls finish() from BaseViewModel.
     */
    public ActionCommand finishCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    //提现
    public ActionCommand withdrawalCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the withdrawal route and passes the current businessType under the
            // "businessType" key, so that screen receives the same type as this one.
            ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", businessType.get()).navigation();
        }
    });

    //帮助
    public ActionCommand promptCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Chooses the help text by type: 1 gives live_me_income_1, 3 gives _3 and 4 gives _4.
            // Any other value, including 2 and 5, falls to live_me_income_5. For example,
            // businessType 2 shows the live_me_income_5 string.
            showPromptDialog(AppContextHolder.getContext().getString(businessType.get() == 1 ? R.string.live_me_income_1 : businessType.get() == 3 ? R.string.live_me_income_3 : businessType.get() == 4 ? R.string.live_me_income_4 : R.string.live_me_income_5));
        }
    });

    /**
     * 帮助弹框
     */
    public void showPromptDialog(String message) {
        // Builds the dialog with the stored context and the given message; both the confirm and
        // the close callbacks are empty, so the dialog triggers no further action here.
        promptDialog = new LivePromptDialog(context, new LivePromptDialog.Builder(new LiveCallBackListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void close() {

            }

        }, message));
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }

    }

    /**
     * Stores the context and listener for later callbacks, then loads only the header summary; the
     * record list comes from onLoadData. Type 1 uses liveAccountInfo, 2 missionAccountInfo and 5
     * getPlayAccountInfo. Every other value, including 3 and 4, takes the last branch.
     */
    public void initData(Context mContext, ViewStateListener viewState) {
        this.context = mContext;
        this.viewStateListener = viewState;
        //根据类型 显示账户信息
        if (businessType.get() == 1) {
            liveAccountInfo();
        } else if (businessType.get() == 2) {
            missionAccountInfo();
        } else if (businessType.get() == 5) {
            getPlayAccountInfo();
        } else {
            salesAccountInfo();
        }
    }

    /**
     * 加载数据
     *
     * @param isFirst 是否从第一页加载
     */
    @SuppressLint("CheckResult")
    public void onLoadData(boolean isFirst) {
        // Returns before building any parameters when there is no model, so nothing is requested
        // and no uiState event fires.
        if (null == model) {
            return;
        }
        //初始化页码
        if (isFirst) {
            // Resetting to 1 is what makes each list callback clear items before adding rows. When
            // isFirst is false, pageNum keeps the next page left by the last response, and new
            // rows are appended.
            pageNum = 1;
        }

        //每页返回数据
        HashMap<String, String> parames = new HashMap<>();
        // Both values go out as decimal strings, e.g. "1" and "10" on a first load.
        parames.put("pageNum", pageNum + "");
        parames.put("pageSize", pageSize + "");
        // Type 1 loads the live record list, 2 the mission list, 5 the play income list. Types 3
        // and 4 also re-request a summary next to their list, so each refresh updates the header.
        // Values outside 1 to 5 send no list request.
        if (businessType.get() == 1) {
            getLiveAccountRecordList(parames);
        } else if (businessType.get() == 2) {
            getMissionAccountRecordList(parames);
        } else if (businessType.get() == 3) {
            missionAccountInfo();
            getMissionAccountRecordList(parames);
        } else if (businessType.get() == 4) {
            getSalesRecordList(parames);
            salesAccountInfo();
        } else if (businessType.get() == 5) {
            getPlayIncomeInfo(parames);
        }


    }

    //主播账户信息
    @SuppressLint("CheckResult")
    public void liveAccountInfo() {

        // Each request in this class runs the same chain: the RxUtils scheduler and exception
        // transformers, then doOnSubscribe(this) hands the Disposable to BaseViewModel, then a
        // second doOnSubscribe shows the loading dialog. HttpObserver then routes the outcome to
        // onResult or printError, and both dismiss the dialog first.
        model.getLiveAccountInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        // A null result or one of another type is ignored, and every header field
                        // keeps its previous text.
                        if (entity != null && entity instanceof LiveAccountResponse) {
                            // outAmountText is filled before totalRevenueText because the total
                            // text reads it back through outAmountText.get(). Reversing the two
                            // would put a stale or empty value into the total text. Total
                            // income sums the waiting and withdrawable
                            // amounts, e.g. 120 + 300 gives 420 before formatting.
                            LiveAccountResponse bean = (LiveAccountResponse) entity;
                            //待入账
                            waitAmountText.set(NumberUtils.formatPrice(bean.getWaitAmount()));
                            //总收入
                            totalIncome.set(NumberUtils.formatPrice(bean.getWaitAmount() + bean.getAmount()));//待入账+账户可提金额
                            //云朵
                            accumulativeCloud.set(bean.getAccumulativeCloud());
                            //账户可提金额
                            amountDisplay.set(NumberUtils.formatPrice(bean.getAmount()));
                            //累计可提现收益 账户可提余额
                            outAmountText.set(NumberUtils.formatPrice(bean.getOutAmount()));
                            //累计收入
                            totalRevenueText.set(AppContextHolder.getContext().getResources().getString(R.string.live_me_total_revenue) + "  ¥ " + NumberUtils.formatPrice(bean.getAccumulativeAmount()) + "  " + AppContextHolder.getContext().getResources().getString(R.string.could_out_money_1) + "  ¥ " + outAmountText.get());
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // On failure the header fields stay unchanged; the error's text is shown
                        // as a short toast when an error object is present.
                        dismissDialog();
                        if (error != null) ToastUtils.showShort(error.toString());
                    }
                });

    }

    //回放主播账户信息
    @SuppressLint("CheckResult")
    public void getPlayAccountInfo() {
        // Reads the same LiveAccountResponse shape as liveAccountInfo but formats it differently.
        // Here outAmountText carries its own " ¥" prefix, and totalRevenueText shows only the
        // accumulated amount, without the withdrawable part.
        model.getPlayAccountInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        if (entity != null && entity instanceof LiveAccountResponse) {
                            // As in liveAccountInfo, total income is waitAmount plus amount,
                            // formatted once. For example, 50 and 200 give the formatted 250.
                            LiveAccountResponse bean = (LiveAccountResponse) entity;
                            //总收入
                            totalIncome.set(NumberUtils.formatPrice(bean.getWaitAmount() + bean.getAmount()));//待入账+账户可提金额
                            //云朵
                            accumulativeCloud.set(bean.getAccumulativeCloud());
                            //账户可提金额
                            amountDisplay.set(NumberUtils.formatPrice(bean.getAmount()));
                            //累计可提现收益
                            outAmountText.set(" ¥" + NumberUtils.formatPrice(bean.getOutAmount()));
                            //累计收入
                            totalRevenueText.set(AppContextHolder.getContext().getResources().getString(R.string.live_me_total_revenue) + "  ¥ " + NumberUtils.formatPrice(bean.getAccumulativeAmount()));
                            //待入账
                            waitAmountText.set(NumberUtils.formatPrice(bean.getWaitAmount()));
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null) ToastUtils.showShort(error.toString());
                    }
                });

    }

    //回放主播账户信息收支明细
    @SuppressLint("CheckResult")
    public void getPlayIncomeInfo(HashMap<String, String> parames) {
        model.getPlayIncomeInfo(parames)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        // Set before the type check, so the view's refresh indicator stops even
                        // when the response is dropped.
                        uiState.requestFinished.setValue(true);
                        if (null == entity || !(entity instanceof BackPlayIncomeResp))
                            return;
                        BackPlayIncomeResp responseBean = (BackPlayIncomeResp) entity;
                        /**
                         * 如果当前页=1 ，清空之前的数据
                         */
                        if (pageNum == 1) {
                            items.clear();
                        }

                        // The empty state is chosen only when no rows remain and the response
                        // carries no records. A later page arriving while rows exist goes to the
                        // content branch.
                        if (items.size() == 0 && (responseBean == null || responseBean.getRecords() == null || responseBean.getRecords().size() == 0)) {
                            uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                            if (viewStateListener != null) {
                                viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                            }
                        } else {
                            //数据转换
                            List<BackPlayIncomeResp.PlayIncome> playIncomeList = responseBean.getRecords();
                            // Converts each playback income entry into the DatasBean shape used by
                            // type 1 rows, so addItems and the row layout can be reused. remark
                            // becomes name, flowType becomes type, and the cloud amount is fixed
                            // at 0.
                            List<LiveAccountRecordListResponse.DatasBean> recordList = new ArrayList<>();
                            for (BackPlayIncomeResp.PlayIncome playIncome : playIncomeList) {
                                LiveAccountRecordListResponse.DatasBean datasBean = new LiveAccountRecordListResponse.DatasBean();
                                datasBean.setAfterAmount(playIncome.getAfterAmount());
                                datasBean.setAmount(playIncome.getAmount());
                                datasBean.setCloudAmount(0);
                                datasBean.setCreateTime(playIncome.getCreateTime());
                                datasBean.setName(playIncome.getRemark());
                                datasBean.setType(playIncome.getFlowType());
                                recordList.add(datasBean);
                            }
                            //添加Item
                            addItems(recordList);
                            // Uses the response's total page count. With pages = 1 the first page
                            // ends paging at once: pageNum stays 1 and hasMore is false.
                            if (pageNum < responseBean.getPages()) {
                                pageNum++;
                                uiState.hasMore.setValue(true);
                            } else {
                                uiState.hasMore.setValue(false);
                            }

                            uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                            if (viewStateListener != null) {
                                viewStateListener.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiState.requestFinished.setValue(true);
                        if (error != null) ToastUtils.showShort(error.toString());
                        // On error the view switches to the empty state even if earlier pages are
                        // still in items.
                        viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    //主播账户收支明细
    @SuppressLint("CheckResult")
    public void getLiveAccountRecordList(HashMap<String, String> parames) {
        // Paged list for type 1. Its paging, clearing and state handling match getPlayIncomeInfo,
        // but the entries are used as they arrive, with no conversion.
        model.getLiveAccountRecordList(parames)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        uiState.requestFinished.setValue(true);
                        // Cast without an instanceof check. A null result reaches the empty-state
                        // test as a null responseBean and, with no rows present, shows the empty
                        // state.
                        LiveAccountRecordListResponse responseBean = (LiveAccountRecordListResponse) entity;
                        /**
                         * 如果当前页=1 ，清空之前的数据
                         */
                        if (pageNum == 1) {
                            items.clear();
                        }
                        if (items.size() == 0 && (responseBean == null || responseBean.getDatas() == null || responseBean.getDatas().size() == 0)) {
                            uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                            if (viewStateListener != null) {
                                viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                            }
                        } else {
                            //添加Item
                            addItems(responseBean.getDatas());
                            if (pageNum < responseBean.getPages()) {
                                pageNum++;
                                uiState.hasMore.setValue(true);
                            } else {
                                uiState.hasMore.setValue(false);
                            }

                            uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                            if (viewStateListener != null) {
                                viewStateListener.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiState.requestFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });


    }


    //显示收支
    @SuppressLint("CheckResult")
    public void missionAccountInfo() {
        // Summary for types 2 and 3. It fills the total and withdrawable-total texts in the " :
        // ¥" format plus amountDisplay, and leaves totalIncome, waitAmountText and
        // accumulativeCloud untouched.
        model.missionAccountInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        if (entity != null && entity instanceof LiveMissionAccountInfoResponse) {
                            LiveMissionAccountInfoResponse bean = (LiveMissionAccountInfoResponse) entity;
                            totalRevenueText.set(AppContextHolder.getContext().getResources().getString(R.string.live_me_total_revenue) + " :  ¥" + NumberUtils.formatPrice(bean.getAccumulativeAmount()));
                            totalRevenueOutText.set(AppContextHolder.getContext().getResources().getString(R.string.live_me_total_revenue_out) + " :  ¥" + NumberUtils.formatPrice(bean.getOutAmount()));
                            amountDisplay.set(NumberUtils.formatPrice(bean.getAmount()));
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    //报名赚钱收支明细
    @SuppressLint("CheckResult")
    public void getMissionAccountRecordList(HashMap<String, String> parames) {
        // Paged list for types 2 and 3. Its paging matches the other lists, but rows are built by
        // addMissionItems from mission record entries.
        model.getMissionAccountRecordList(parames)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        uiState.requestFinished.setValue(true);
                        // Cast without an instanceof check, as in getLiveAccountRecordList; a null
                        // result with no rows leads to the empty state.
                        LiveMissionAccountRecordListResponse responseBean = (LiveMissionAccountRecordListResponse) entity;
                        /**
                         * 如果当前页=1 ，清空之前的数据
                         */
                        if (pageNum == 1) {
                            items.clear();
                        }

                        if (items.size() == 0 && (responseBean == null || responseBean.getDatas() == null || responseBean.getDatas().size() == 0)) {
                            uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                            if (viewStateListener != null) {
                                viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                            }
                        } else {

                            List<LiveMissionAccountRecordListResponse.DatasBean> datas = responseBean.getDatas();
                            //添加Item
                            addMissionItems(responseBean.getDatas());
                            if (pageNum < responseBean.getPages()) {
                                pageNum++;
                                uiState.hasMore.setValue(true);
                            } else {
                                uiState.hasMore.setValue(false);
                            }

                            uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                            if (viewStateListener != null) {
                                viewStateListener.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiState.requestFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });


    }

    //分销收入
    @SuppressLint("CheckResult")
    public void salesAccountInfo() {
        // Sends the logged-in user's id as the "userId" string, e.g. an id of 42 goes out as "42".
        // UserManager.getUserInfo() must already hold a user.
        long id = UserManager.getUserInfo().getId();

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", id + "");
        // The result fills the same three header fields as missionAccountInfo, in the same format.
        // For type 4 both this summary and the sales list are re-requested on every onLoadData.
        model.salesAccountInfo(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        if (entity != null && entity instanceof LiveSalesAccountInfoResponse) {
                            LiveSalesAccountInfoResponse bean = (LiveSalesAccountInfoResponse) entity;
                            //账户可提金额
                            amountDisplay.set(NumberUtils.formatPrice(bean.getAmount()));
                            //累计收入、累计可提现收益
                            totalRevenueText.set(AppContextHolder.getContext().getResources().getString(R.string.live_me_total_revenue) + " :  ¥" + NumberUtils.formatPrice(bean.getAccumulativeAmount()));
                            totalRevenueOutText.set(AppContextHolder.getContext().getResources().getString(R.string.live_me_total_revenue_out) + " :  ¥" + NumberUtils.formatPrice(bean.getOutAmount()));
                        }

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });

    }

    //分销收入明细
    @SuppressLint("CheckResult")
    public void getSalesRecordList(HashMap<String, String> parames) {
        // Paged list for type 4, built into rows by addSalesItems.
        model.getSalesRecordList(parames)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)  //管理生命周期
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object entity) {
                        dismissDialog();
                        uiState.requestFinished.setValue(true);
                        // A null result skips all later steps, so neither viewState nor hasMore
                        // changes; only requestFinished fires.
                        if (entity != null) {
                            LiveAccountSalesListResponse responseBean = (LiveAccountSalesListResponse) entity;
                            /**
                             * 如果当前页=1 ，清空之前的数据
                             */
                            if (pageNum == 1) {
                                items.clear();
                            }
                            if (items.size() == 0 && (responseBean == null || responseBean.getDatas() == null || responseBean.getDatas().size() == 0)) {
                                uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (viewStateListener != null) {
                                    viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                //添加Item
                                addSalesItems(responseBean.getDatas());
                                if (pageNum < responseBean.getPages()) {
                                    pageNum++;
                                    uiState.hasMore.setValue(true);
                                } else {
                                    uiState.hasMore.setValue(false);
                                }

                                uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (viewStateListener != null) {
                                    viewStateListener.setViewState(BaseMultiStateView.STATE_CONTENT);
                                }
                            }
                        }

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiState.requestFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                        viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });


    }

    /**
     * Reloads from page 1 each time the screen resumes, so the list, and for types 3 and 4 the
     * header too, is refreshed whenever the user comes back to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        onLoadData(true);
    }

    /**
     * Appends without clearing; the callers clear on page 1. The record goes in the second
     * constructor slot, with nulls for the mission and sales slots, and the current businessType
     * picks how the row shows it.
     */
    private void addItems(List<LiveAccountRecordListResponse.DatasBean> entityList) {
        for (LiveAccountRecordListResponse.DatasBean entity : entityList) {
            LiveIncomeItemViewModel itemViewModel = new LiveIncomeItemViewModel(this, entity, null, null, businessType.get());
            items.add(itemViewModel);
        }
    }

    /**
     * Sales records go in the fourth constructor slot, with the account and mission slots null.
     */
    private void addSalesItems(List<LiveAccountSalesListResponse.DatasBean> entityList) {
        for (LiveAccountSalesListResponse.DatasBean entity : entityList) {
            LiveIncomeItemViewModel itemViewModel = new LiveIncomeItemViewModel(this, null, null, entity, businessType.get());
            items.add(itemViewModel);
        }
    }

    /**
     * Mission records go in the third constructor slot, with the account and sales slots null.
     */
    private void addMissionItems(List<LiveMissionAccountRecordListResponse.DatasBean> entityList) {
        for (LiveMissionAccountRecordListResponse.DatasBean entity : entityList) {
            LiveIncomeItemViewModel itemViewModel = new LiveIncomeItemViewModel(this, null, entity, null, businessType.get());
            items.add(itemViewModel);
        }

    }

}
