/*
 * Backs one mission group in a task list and owns a nested list of child rows, one
 * LiveTaskItemViewModel per item in the mission bean. The children are bound with the child task
 * layout through itemBinding. The constructor stores the mission and builds the children at once.
 * Tapping the group builds a LiveTaskDetailFragment through ARouter with the mission's detail text
 * and posts it on RxBus as a FragmentEvent.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveTaskDetailFragment;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMissionDetailResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class LiveTaskGroupItemViewModel extends ItemViewModel<LiveTaskViewModel> {

    //RecyclerView子View所需的数据结构、Adapter的单类型布局
    public ObservableList<LiveTaskItemViewModel> childItems = new ObservableArrayList<>();

    public ItemBinding<LiveTaskItemViewModel> itemBinding = ItemBinding.of(BR.taskItem, R.layout.liveav_item_child_task);

    /**
     * Layout values for the nested list: one column, a 1dp divider, and a divider color read from
     * resources when the row is created.
     */
    public ObservableInt spanCount = new ObservableInt(1);
    public ObservableInt dividerSize = new ObservableInt(DensityUtils.dp2px(1.0F));
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_line_E7E7E7));

    public ObservableField<LiveMissionDetailResponse.ListBean> mission = new ObservableField<>();

    public LiveTaskGroupItemViewModel(@NonNull LiveTaskViewModel model, LiveMissionDetailResponse.ListBean mission) {
        super(model);
        this.mission.set(mission);
        // Needs a non-null mission with a non-null items list, since addChildItems iterates over
        // it.
        this.addChildItems(mission.getItems());
    }


    //点击事件
    public ActionCommand command = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            FragmentEvent event = new FragmentEvent(showLiveTaskDetailFragment());
            RxBus.getDefault().post(event);
        }
    });

    private void addChildItems(List<LiveMissionDetailResponse.ListBean.ItemsBean> items) {
        // Clearing first makes a repeated call replace the children rather than append to them.
        // Each child shares this group's parent view model.
        childItems.clear();
        for (int i = 0; i < items.size(); i++) {
            LiveTaskItemViewModel itemViewModel = new LiveTaskItemViewModel(viewModel, items.get(i));
            childItems.add(itemViewModel);
        }

    }

    /**
     * 任务详情
     */
    public Fragment showLiveTaskDetailFragment() {
        // The route result is cast to LiveTaskDetailFragment, so this path must resolve to that
        // class; the mission's detail text travels as the "detail" argument.
        LiveTaskDetailFragment fragment = (LiveTaskDetailFragment) ARouter.getInstance().build("/live/liveav/task/frag/detail")
                .withString("detail", mission.get().getDetail())
                .navigation();
        return fragment;
    }


}
