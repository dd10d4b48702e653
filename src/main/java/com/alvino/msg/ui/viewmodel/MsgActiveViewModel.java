package com.alvino.msg.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.msg.BR;
import com.alvino.msg.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.msg.SystemMsgBean;
import com.alvino.mvvm.entity.msg.SystemMsgResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.MessageApi;
import unnamed.MessageRepository;
import unnamed.MsgRepository;
import unnamed.SingleLiveEvent;

/**
 * Paged list of SystemMsgBean rows. A refresh starts again at page 1; load-more appends the next
 * page.
 */
public class MsgActiveViewModel extends BaseViewModel<MsgRepository> {
    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(10.0f));
    public ObservableInt bgColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    //记录当前app端分页
    private int pageNum = 1;
    //记录服务端返回的分页
    private int serverPageNum = 1;
    /**
     * Each response or error posts to these one-shot events, so the view reacts once per load.
     */
    public ActiveState uiState = new ActiveState();

    /**
     * statusCode values set here: 10001 once rows are shown, 10003 when there is nothing to show,
     * 10004 when the first load fails.
     */
    public class ActiveState {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();//是否还有更多，有true,无false
        public SingleLiveEvent<Integer> statusCode = new SingleLiveEvent<>();//页面状态
    }

    public BindingCommand backCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    //recycleview
    public ObservableList<ActiveMsgItem> items = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, with the row bound as BR.viewModel.
     */
    public OnItemBind<ActiveMsgItem> itemBinding = new OnItemBind<ActiveMsgItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ActiveMsgItem item) {
            itemBinding.set(BR.viewModel, R.layout.msg_item_active);
        }
    };

    public MsgActiveViewModel(@NonNull Application application) {
        super(application, MsgRepository.getInstance(MessageRepository.getInstance(ApiClient.getInstance().create(MessageApi.class))));
    }

    private void addGoodsItems(List<SystemMsgBean> products) {
        // An empty later page leaves the shown rows as they are.
        if (products == null)
            return;
        // Page 1 replaces the list, so a refresh never duplicates rows. Later pages append.
        if (pageNum == 1) {
            items.clear();
        }

        for (SystemMsgBean product : products) {
            ActiveMsgItem itemViewModel = new ActiveMsgItem(this, product);
            items.add(itemViewModel);
        }
    }

    //系统消息数据接口
    @SuppressLint("CheckResult")
    private void getSystemMsgData() {
        // The page size is fixed at 16, and both values are sent as strings.
        HashMap map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "16");
        model.getSystemMsg(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // The blocking dialog shows only on the first load into an empty list.
                        // Refresh and load-more over existing rows keep it hidden.
                        if (pageNum == 1 && items.size() == 0) {
                            showDialog();
                        }
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {

                        // This clears the activity badge count that MsgViewModel reads on resume.
                        // It runs on any result, before the payload type is checked.
                        SharedPrefsUtils.getInstance().put("msg_act_count",0);
                        // Any payload that is not a SystemMsgResponse is ignored.
                        if (data != null && data instanceof SystemMsgResponse) {
                            dismissDialog();
                            SystemMsgResponse response = (SystemMsgResponse) data;
                            uiState.loading.setValue(true);
                            // The empty state appears when page 1 or a load into no rows returns
                            // nothing. An empty later page leaves the shown rows as they are.
                            if ((pageNum == 1 || items.size() == 0) && (response.getDatas() == null || response.getDatas().size() == 0)) {/*暂无数据相关处理*/
                                items.clear();
                                uiState.statusCode.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiState.hasMore.setValue(false);
                            } else {
                                // loadData compares this value with pageNum to decide whether
                                // load-more may send a request.
                                serverPageNum = response.getPageNum();
                                addGoodsItems(response.getDatas());
                                // For example, pageNum 2 with 3 pages gives true, and pageNum 3
                                // gives false.
                                uiState.hasMore.setValue(pageNum < response.getPages() ? true : false);
                                uiState.statusCode.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        dismissDialog();
                        // A failed load-more returns to the last loaded page.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        uiState.loading.setValue(true);
                        // A failure with no rows switches the whole page to the error state. Once
                        // rows exist, a toast keeps them visible.
                        if (pageNum == 1 && items.size() == 0) {
                            uiState.statusCode.setValue(BaseMultiStateView.STATE_FAIL);
                        } else {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });
    }

    /**
     * @refresh 是否刷新  true:刷新中  false:加载更多
     * @return false when no page is requested
     */
    public boolean loadData(boolean refresh) {
        //区分第二次加载数据的分页和第一次分页数
        if (!refresh && pageNum == serverPageNum) {//加载更多  需要判定pageNum  服务端返回的pageNum
            // Load-more sends nothing while pageNum equals the page the server last returned. With
            // pageNum 1 and serverPageNum 2 it requests page 2; if both are 2 it only shows this
            // toast.
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return false;
        }
        // pageNum moves before the request is made, so the request and addGoodsItems both see the
        // new page.
        pageNum = refresh ? 1 : ++pageNum;
        getSystemMsgData();
        return true;
    }

}
