/*
 * Runs a product search screen that hosts the goods result fragment and a hot-word list, and
 * offers a price filter dialog. On create it restores the result fragment from saved state, or
 * gets a new one from its route, and puts it in the content container. initData builds the
 * hot-word adapter over the view model's list and the filter dialog. initViewObservable then turns
 * view-model LiveData events into keyboard, focus, list refresh and dialog updates. The dialog
 * reports chosen filters through resultMap, which forwards them to the view model. mListDataItems
 * is the list both the filter-info observer and the dialog work on.
 */
package com.alvino.home.ui.act;

import android.arch.lifecycle.Observer;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.model.TagGroup;
import com.alvino.home.ui.viewmodel.HomeSearchViewModel;
import com.alvino.home.widget.filter.FilterResultListener;
import com.alvino.home.widget.filter.PriceFilterDialog;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.KeyboardUtils;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FilterItemModel;
import unnamed.HomeActSearchBinding;
import unnamed.HotSearchAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/search")
public class HomeSearchActivity extends BaseActivity<HomeActSearchBinding, HomeSearchViewModel> implements FilterResultListener {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    /**
     * Key for saving the result fragment in the state bundle and finding it again on recreation.
     */
    private static final String FRAGMENT_TAG = "search_result_fragment_tag";
    /**
     * Only read in onSaveInstanceState, to hand the current result fragment to the fragment
     * manager.
     */
    protected WeakReference<Fragment> mFragment;

    /**
     * Filled from the route extras by ARouter in initParam and left at 0 if absent; it is then
     * passed to the filter dialog built in initData.
     */
    @Autowired
    int type = 0;

    /**
     * The same list instance is given to the dialog, and the filter-info observer refills it in
     * place rather than replacing it.
     */
    List<FilterItemModel> mListDataItems = new ArrayList<>();
    //搜索过滤滤镜
    private PriceFilterDialog dialogSearchFilter;

    //热词 邻近搜索适配器对象
    private HotSearchAdapter hotSearchBindingAdapter;

    /**
     * Puts exactly one result fragment into R.id.content, reusing the restored instance after
     * recreation.
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;
        // After a configuration change the fragment manager can return the earlier instance, so no
        // second copy is built.
        if (savedInstanceState != null) {
            fragment = fragmentManager.getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        if (fragment == null) {
            // Reached on first creation, or when nothing was saved under the key.
            fragment = (Fragment) ARouter.getInstance().build("/home/fragment/search/goods").navigation();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace clears anything already in the container, so the restored fragment is not
        // stacked over another copy.
        transaction.replace(R.id.content, fragment);
        // Allows the commit even after state has been saved, accepting that the transaction may
        // not be kept if the state is restored.
        transaction.commitAllowingStateLoss();
        mFragment = new WeakReference<>(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        binding.searchInput.setFocusable(false);
        binding.searchInput.setClickable(false);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the fragment under FRAGMENT_TAG so initFragment can fetch it back on recreation.
        getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, mFragment.get());
    }

    @Override
    public void resultMap(HashMap<String, Object> hashMap) {
        // Called by the filter dialog, which gets this activity as its listener at construction.
        viewModel.onClickFilterConfirm(hashMap);
    }


    @Override
    public void initParam() {
        // Injects route extras such as type before the base setup runs.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_search;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        viewModel.initData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new CustomDefaultItemAnimator());
        // The adapter reads the view model's hot-word list directly, so the historyLive observer
        // only has to signal a refresh.
        hotSearchBindingAdapter = new HotSearchAdapter(viewModel.getHotSearchWordsModelList(), viewModel.relationClickCommand);
        binding.recyclerView.setAdapter(hotSearchBindingAdapter);

        // The activity is passed twice, as the context and as the FilterResultListener.
        dialogSearchFilter = new PriceFilterDialog(this, this, mListDataItems, type);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

        //热词数据刷新
        viewModel.uiEvents.historyLive.observe(this, new Observer<ObservableArrayList<TagGroup>>() {
            @Override
            public void onChanged(@Nullable ObservableArrayList<TagGroup> models) {
                // The emitted list is not used; a non-null value only triggers a redraw of the
                // adapter's own list.
                if (models != null) {
                    hotSearchBindingAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.uiEvents.filterDrawerLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show == null) return;
                // The flag goes straight to showKeyboard; a false value also takes focus away from
                // the search input.
                showKeyboard(show);
                if (!show) {
                    binding.searchInput.clearFocus();
                }
            }
        });

        viewModel.uiEvents.searchLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value acts, by calling showKeyboard(false); false and null are
                // ignored.
                if (aBoolean != null && aBoolean) {
                    showKeyboard(false);
                }
            }
        });


        viewModel.uiEvents.filterOpenLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Guards against a missing dialog and against showing it again while it is already
                // visible.
                if (aBoolean && dialogSearchFilter != null && !dialogSearchFilter.isShowing()) {
                    dialogSearchFilter.showDialog();
                }
            }
        });


        viewModel.uiEvents.filterInfoLive.observe(this, new Observer<List<FilterItemModel>>() {
            @Override
            public void onChanged(List<FilterItemModel> list) {
                // Refilled in place so the dialog's reference to mListDataItems sees the new
                // items.
                mListDataItems.clear();
                mListDataItems.addAll(list);

                // Filter status is reset with an empty map before the new tag items are set.
                dialogSearchFilter.updateFilterStatus(new HashMap<String, Object>());
                dialogSearchFilter.setTagItemModels(mListDataItems);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling closes the screen.
        hideImpliciyOnly();
        super.onBackPressed();
    }


    /**
     * 只是隐藏输入法
     */
    public void hideImpliciyOnly() {
        // toggleSoftInput would open a hidden keyboard, so it is called only when the keyboard is
        // already visible.
        if (KeyboardUtils.isSysKeyboardVisiable(this)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

}
