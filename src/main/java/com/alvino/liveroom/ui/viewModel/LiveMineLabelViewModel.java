/*
 * Lets the user pick one to three labels from the full tag list and saves that choice.
 * tagAllResponse fetches the tags through the model, and addItem turns each one into a
 * LiveMineLabelItem in items, marking it selected when its id also appears in allTags.
 * confirmCommand gathers the ids of selected rows into selectedIds, checks the count and hands
 * them to tagEdit. tagEdit posts the ids, then closes the screen and writes the same ids into the
 * current user's tags. Both requests show a dialog on subscribe and dismiss it on result or error.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.label.TagAllInfo;
import com.alvino.mvvm.entity.label.TagAllResponse;
import com.alvino.mvvm.entity.user.TagsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;

public class LiveMineLabelViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * Horizontal padding of 16dp, converted to pixels once when the view model is built.
     */
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(16));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableList<LiveMineLabelItem> items = new ObservableArrayList<>();

    /**
     * Every row inflates liveav_item_label with its LiveMineLabelItem bound to the layout variable
     * viewModel.
     */
    public ItemBinding<LiveMineLabelItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.liveav_item_label);

    public ObservableInt spanCount = new ObservableInt(1);

    /**
     * Reused buffer rebuilt on each confirm and passed by reference to tagEdit, whose success
     * callback reads this same list.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * addItem reads the ids here to preselect rows, so entries must be present before the tag list
     * response arrives.
     */
    public ObservableArrayList<TagAllResponse> allTags = new ObservableArrayList<>();

    public int itemSum = 0;

    public int getItemSum() {
        return itemSum;
    }

    public void setItemSum(int itemSum) {
        this.itemSum = itemSum;
    }

    /**
     * The model wraps a LiveRoomApiService from ApiClient in LiveRoomRepository and
     * LiveRoomApiSingleton, and both requests below go through it.
     */
    public LiveMineLabelViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Nothing has loaded yet, so confirm does nothing and shows no message.
            if (items.size() == 0) {
                return;
            }
            // Clearing first keeps ids from an earlier rejected attempt out of this one, e.g. four
            // picks refused and then one deselected.
            if (selectedIds.size() != 0) {
                selectedIds.clear();
            }
            for (LiveMineLabelItem item :items) {
                if (item.selected.get()) {
                    selectedIds.add(item.tagResponse.get().getId());
                }
            }
            // Only one to three picks go on; with zero or four selected the toast asks for 1~3
            // labels and no request is sent, with two the request is made.
            if (selectedIds.size() < 1 || selectedIds.size() > 3) {
                ToastUtils.showLong("请选择1~3个标签");
                return;
            }

            tagEdit(selectedIds);
        }
    });


    private void addItem(ArrayList<TagAllResponse> responses) {

        // The list is rebuilt from scratch on every response, so earlier rows and their selection
        // are dropped.
        items.clear();

        for (int i = 0; i < responses.size(); i++) {
            LiveMineLabelItem item = new LiveMineLabelItem(this, responses.get(i));

            // Linear scan of allTags; the first id match marks the row selected, e.g. response id
            // 5 with a 5 in allTags.
            for (TagAllResponse response :allTags) {
               if (responses.get(i).getId() == response.getId()) {
                   item.selected.set(true);
                   break;
               }
            }
            items.add(item);
        }

    }

    public void tagAllResponse() {

        model.tagAllResponse()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // Only an ArrayList result is taken as the tag list; any other result type
                        // just closes the dialog.
                        if (o != null && o instanceof ArrayList) {
                            ArrayList<TagAllResponse> responses = (ArrayList<TagAllResponse>) o;
                            addItem(responses);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        // A null error closes the dialog without a toast.
                        if (o != null)
                            ToastUtils.showShort(o + "");
                    }
                });

    }

    public void tagEdit(ArrayList<Integer> arrayList) {

        TagAllInfo userBean = new TagAllInfo();
        userBean.setTagIds(arrayList);

        model.tagEdit(userBean)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // The screen closes before the user's tags are updated; both happen only
                        // after the server accepts the edit.
                        finish();
                        List<TagsBean> list = new ArrayList<>();
                        for (int i = 0; i < arrayList.size(); i++) {
                            TagsBean bean = new TagsBean();
                            bean.setId(arrayList.get(i));
                            list.add(bean);
                        }
                        // The cached user tags are replaced by beans that carry only ids, in the
                        // order they were selected.
                        UserManager.getUserInfo().setTags(list);
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (o != null)
                            ToastUtils.showShort(o + "");
                    }
                });

    }
}
