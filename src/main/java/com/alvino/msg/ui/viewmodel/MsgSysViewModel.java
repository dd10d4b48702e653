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
import com.alvino.mvvm.entity.msg.UserMsgBean;
import com.alvino.mvvm.entity.msg.UserMsgResponse;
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
 * 系统消息
 */
public class MsgSysViewModel extends BaseViewModel<MsgRepository> {
    //记录当前app端分页
    private int pageNum = 1;
    //记录服务端返回的分页
    private int serverPageNum = 1;
    /**
     * 10 dp converted to pixels once, when the view model is built.
     */
    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(10.0f));
    public ObservableInt bgColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * The one-shot events below are posted once per completed load or error.
     */
    public SysState uiState = new SysState();

    /**
     * statusCode values set here: 10001 with rows shown, 10003 when empty, 10004 when the first
     * load fails.
     */
    public class SysState {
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

    public ObservableList<SysMsgItem> items = new ObservableArrayList<>();
    /**
     * Every row uses msg_item_sys, bound as BR.viewModel.
     */
    public OnItemBind<SysMsgItem> itemBinding = new OnItemBind<SysMsgItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SysMsgItem item) {
            itemBinding.set(BR.viewModel, R.layout.msg_item_sys);
        }
    };

    public MsgSysViewModel(@NonNull Application application) {
        // The repository wraps the same MessageApi as the activity list and is fetched through
        // getInstance.
        super(application, MsgRepository.getInstance(MessageRepository.getInstance(ApiClient.getInstance().create(MessageApi.class))));
    }

    private void addGoodsItems(List<UserMsgBean> products) {
        // An empty later page leaves the shown rows as they are.
        if (products == null)
            return;

        // Page 1 replaces the list so a refresh never duplicates rows.
        if (pageNum == 1) {
            items.clear();
        }

        for (UserMsgBean product : products) {
            SysMsgItem itemViewModel = new SysMsgItem(this, product);
            items.add(itemViewModel);
        }
    }

    //用户消息数据接口
    @SuppressLint("CheckResult")
    private void getActiveMsgData() {
        // The page size is fixed at 16, and values are sent as strings.
        HashMap map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "16");
        model.getUserMsg(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // The dialog shows only for the first load into an empty list.
                        if (pageNum == 1 && items.size() == 0) {
                            showDialog();
                        }
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {

                        // This clears the count under "msg_sys_count" that MsgViewModel shows on
                        // resume. It runs on any result, before the type check.
                        SharedPrefsUtils.getInstance().put("msg_sys_count",0);

                        // Payloads other than UserMsgResponse are ignored.
                        if (data != null && data instanceof UserMsgResponse) {
                            dismissDialog();
                            UserMsgResponse response = (UserMsgResponse) data;
                            uiState.loading.setValue(true);
                            // The empty state is used when page 1 or a load into no rows returns
                            // nothing. An empty later page leaves the shown rows as they are.
                            if ((pageNum == 1 || items.size() == 0) && (response.getDatas() == null || response.getDatas().size() == 0)) {/*暂无数据相关处理*/
                                items.clear();
                                uiState.statusCode.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiState.hasMore.setValue(false);
                            } else {
                                // Kept for the load-more check in loadData.
                                serverPageNum = response.getPageNum();
                                addGoodsItems(response.getDatas());

                                // For example, pageNum 1 with 1 page gives false, which stops
                                // further load-more.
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
                        // With no rows this is a full-page error; otherwise it is a toast and the
                        // rows stay.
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
            // Load-more is refused while pageNum equals the page the server last returned.
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return false;
        }
        // pageNum is updated before the request so that addGoodsItems clears only on page 1.
        pageNum = refresh ? 1 : ++pageNum;
        getActiveMsgData();
        return true;
    }
}
