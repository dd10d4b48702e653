/*
 * Shows the goods for the IDs carried in an injected RequestUserIdInfo, and lets the user drag
 * rows into a new order while the view model's editMode is not 0. initData wires up several parts:
 * it asks the view model for the goods, sets a vertical LinearLayoutManager, wraps helperCallback
 * in an ItemTouchHelper and hands that same callback to the view model. Whenever editModeEvent
 * fires, isDrop runs again to switch drag and swipe. onMove keeps goodsItems and allGoodsIds in
 * the same order, and closeEvent finishes the screen.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.liveroom.ui.viewModel.LiveTheGoodsListViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.recyclerview.ItemTouchHelperAdapter;
import com.alvino.mvvm.widget.recyclerview.ItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TheGoodsFragmentBinding;

/**
 * @describe:商品列表界面
 */
@Route(path = "/live/live/the/goods/list")
public class LiveTheGoodsListActivity extends BaseActivity<TheGoodsFragmentBinding, LiveTheGoodsListViewModel> implements ItemTouchHelperAdapter {
    /**
     * Created in initData; it is null until then.
     */
    ItemTouchHelperCallback helperCallback;

    @Autowired
    RequestUserIdInfo requestUserIdInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_shopp_frag_the_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Goods are not loaded when no info was passed or when editMode is 1. The info is stored
        // on the view model before getGoodsList runs.
        if(requestUserIdInfo!=null&&viewModel.editMode.get()!=1) {
            List<Long> ids = requestUserIdInfo.getGoodsIdList();
            viewModel.requestInfo.set(requestUserIdInfo);
            viewModel.getGoodsList(ids);
        }
        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        helperCallback = new ItemTouchHelperCallback(this);
        // isDrop reads helperCallback, so it must come after the callback is created or it would
        // throw a NullPointerException.
        isDrop();
        ItemTouchHelper touchHelper = new ItemTouchHelper(helperCallback);
        touchHelper.attachToRecyclerView(binding.goodsList);
        // The view model receives the same callback instance that the touch helper uses.
        viewModel.itemTouchCallback.set(helperCallback);
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam, so requestUserIdInfo is filled before the base
        // setup continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any closeEvent value, including false or null, finishes the activity.
        viewModel.uiEvents.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                finish();
            }
        });
        viewModel.uiEvents.editModeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                isDrop();
            }
        });
    }

    /**
     * Mode 0 turns off both swipe and drag. Any other value turns both on, so with editMode 2 a
     * row can be dragged.
     */
    public void isDrop() {
        if (viewModel.editMode.get() == 0) {
            helperCallback.setSwipeEnable(false);
            helperCallback.setDragEnable(false);
        } else {
            helperCallback.setSwipeEnable(true);
            helperCallback.setDragEnable(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMove(int srcPosition, int targetPosition) {
        // Adjacent swaps move the item one step at a time, and each row in between shifts by one.
        // For example, moving 1 to 3 swaps (1,2) then (2,3), which turns [a,b,c,d] into [a,c,d,b].
        // Both lists are swapped at the same indices, so they stay aligned, and each must hold at
        // least targetPosition+1 items.
        if(viewModel.editMode.get()!=0) {
            // 更换数据源中的数据Item的位置
            if (srcPosition < targetPosition) {
                for (int i = srcPosition; i < targetPosition; i++) {
                    Collections.swap(viewModel.goodsItems, i, i + 1);
                    Collections.swap(viewModel.allGoodsIds, i, i + 1);
                }
            } else {
                // An upward move runs the same loop toward lower indices. For example, moving 3 to
                // 1 swaps (3,2) then (2,1), which turns [a,b,c,d] into [a,d,b,c].
                for (int i = srcPosition; i > targetPosition; i--) {
                    Collections.swap(viewModel.goodsItems, i, i - 1);
                    Collections.swap(viewModel.allGoodsIds, i, i - 1);
                }
            }
            // 更新UI
            binding.goodsList.getAdapter().notifyItemMoved(srcPosition, targetPosition);
        }
    }

    @Override
    public void onSwipe(int position) {
        viewModel.editMode.get();
    }

    @Override
    public void clearView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
