/*
 * Data-binding class for the income screen: it maps the layout's 21 views and keeps them in step
 * with a LiveMeIncomeViewModel through one long bit set, badge. Observable fields of the view
 * model are watched in eleven slots. A change on a slot, a new view model or a full invalidation
 * each sets its own bit and requests a rebind. executeBindings then takes and clears the bits,
 * re-reads only the values whose masks match, re-registers the observables it read, and writes
 * texts, click commands and RecyclerView settings, with the business type choosing which strings
 * the sum and title labels show.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveIncomeItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

public class LiveMeIncomeBindingImpl extends LiveMeIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone, each mapped to a fixed index in the bindings array; indices 13 to
     * 20 fill the top of the 21-entry array passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_title, 13);
        sViewsWithIds.put(R.id.shopping_linearlayout, 14);
        sViewsWithIds.put(R.id.bgr_live_refresh, 15);
        sViewsWithIds.put(R.id.ll_top_up, 16);
        sViewsWithIds.put(R.id.income_state, 17);
        sViewsWithIds.put(R.id.cl_content, 18);
        sViewsWithIds.put(R.id.iv_subsidiary, 19);
        sViewsWithIds.put(R.id.tv_subsidiary_title, 20);
    }

    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView cloudsText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView outAmountText;
    @NonNull
    private final TextView rollOutText;
    @NonNull
    private final TextView waitAmountText;
    /**
     * Pending dirty bits: 0x1 to 0x400 stand for observable slots 0 to 10, 0x800 for a new view
     * model and 0x1000 for a full invalidation. Starting at -1 (all bits set), the object counts
     * as pending until the constructor's invalidateAll replaces the value.
     */
    private long badge = -1L;

    public LiveMeIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must cover every index read from bindings, 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LiveMeIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots and matches cases 0 to 10 in onFieldChange;
        // views such as recyclerView and backImage arrive through this call as inherited fields.
        super(bindingComponent, root, 11
                , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[15]
                , (android.support.constraint.ConstraintLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[0]
                , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.support.v7.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
        );
        // Views declared in this class are taken from fixed bindings indices, and their tags are
        // cleared; the inherited views only get the tag reset.
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.cloudsText = (android.widget.TextView) bindings[12];
        this.cloudsText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[8];
        this.detailText.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.backImage.setTag(null);
        this.outAmountText = (android.widget.TextView) bindings[6];
        this.outAmountText.setTag(null);
        this.recyclerView.setTag(null);
        this.rollOutText = (android.widget.TextView) bindings[7];
        this.rollOutText.setTag(null);
        this.todayIncomeText.setTag(null);
        this.waitAmountText = (android.widget.TextView) bindings[5];
        this.waitAmountText.setTag(null);
        this.withdrawText.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first bind pass runs with every view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x1000 is in every mask executeBindings tests except
            // the derived 0x2000 and 0x4000 ones, so on its own it rebinds everything, and it is
            // the only bit that sets the RecyclerView layout manager.
            badge = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock the writers use, so a bit set on another thread is seen
        // here.
        synchronized (this) {
            if (badge != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Any id other than BR.viewModel is ignored and reported as false; an object of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // 0x800 is in every mask executeBindings tests except the layout-manager one, so a new
            // view model, null included, re-reads every value; with null, each read yields null or
            // 0.
            badge |= 0x800L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings, and slot
        // n maps to bit 1 << n; for example slot 5 (businessType) maps to 0x20. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIntoOrRollOut((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelWaitAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAccumulativeCloud((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelOutAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelItems((android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveIncomeItemViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelPageType((android.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelAccumulativeAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelColumnsObservable((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIntoOrRollOut(android.databinding.ObservableField<String> ViewModelIntoOrRollOut, int fieldId) {
        // Only the BR._all field id marks the slot dirty. Any other id returns false and
        // changes nothing.
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWaitAmount(android.databinding.ObservableField<String> ViewModelWaitAmount, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccumulativeCloud(android.databinding.ObservableInt ViewModelAccumulativeCloud, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOutAmount(android.databinding.ObservableField<String> ViewModelOutAmount, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveIncomeItemViewModel>
                                                   ViewModelItems, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageType(android.databinding.ObservableInt ViewModelPageType, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccumulativeAmount(android.databinding.ObservableField<String> ViewModelAccumulativeAmount, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColumnsObservable(android.databinding.ObservableInt ViewModelColumnsObservable, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(android.databinding.ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is fed by viewModel.dividerHeight in executeBindings.
     */
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and is bound on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = badge;
            badge = 0;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        LiveMeIncomeViewModel viewModel = this.viewModel;
        String viewModelIntoOrRollOutGet = null;
        String viewModelWaitAmountGet = null;
        String viewModelAccumulativeAmountGet = null;
        String viewModelAmountDisplayGet = null;
        ObservableList<LiveIncomeItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LiveIncomeItemViewModel> viewModelItemBinding = null;
        // Locals start at null, false or 0 and keep those values for any block whose mask misses.
        // Each setter below is gated by the same mask as the block that fills its value, so a
        // partial pass never writes a default over a view.
        boolean viewModelPageTypeInt5 = false;
        String androidStringLiveMeDelayMoneyViewModelPageTypeJavaLangStringViewModelPageTypeInt0 = null;
        String incomeTitleText = null;
        ActionCommand finishCommand = null;
        ActionCommand promptCommand = null;
        ActionCommand withdrawalCommand = null;
        ItemDecorations.ItemDecorationCreator viewModelDividerItemDecoration = null;
        String viewModelAccumulativeCloudGetResString = null;
        String viewModelOutAmountTextGetResStringLiveMeSumOutJavaLangStringViewModelOutAmountTextGet = null;
        String sumText = null;

        // Mask 0x1801 is slot 0 plus the view-model and full-invalidation bits. Re-registering
        // slot 0 keeps watching totalRevenueText of the current view model, whose value goes to
        // withdrawText at the end.
        if ((dirtyFlags & 0x1801L) != 0) {
            ObservableField<String> viewModelIntoOrRollOut = null;
            if (viewModel != null) {
                // read viewModel.totalRevenueText
                viewModelIntoOrRollOut = viewModel.totalRevenueText;
            }
            updateRegistration(0, viewModelIntoOrRollOut);

            if (viewModelIntoOrRollOut != null) {
                // read viewModel.totalRevenueText.get()
                viewModelIntoOrRollOutGet = viewModelIntoOrRollOut.get();
            }
        }
        // 0x1802 covers slot 1, viewModel.waitAmountText, which is shown in rollOutText.
        if ((dirtyFlags & 0x1802L) != 0) {
            ObservableField<String> viewModelWaitAmount = null;
            if (viewModel != null) {
                // read viewModel.waitAmountText
                viewModelWaitAmount = viewModel.waitAmountText;
            }
            updateRegistration(1, viewModelWaitAmount);

            if (viewModelWaitAmount != null) {
                // read viewModel.waitAmountText.get()
                viewModelWaitAmountGet = viewModelWaitAmount.get();
            }
        }
        // items and itemBinding are re-read together, but only items is observed, so a new
        // itemBinding is picked up only with a new view model or a full invalidation.
        if ((dirtyFlags & 0x1810L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            updateRegistration(4, viewModelItems);
        }
        // 0x182c combines businessType (0x20) with accumulativeCloud (0x4) and outAmountText
        // (0x8), so a change to either sum source also re-reads the page type to decide which sum
        // to rebuild.
        if ((dirtyFlags & 0x182cL) != 0) {
            ObservableInt viewModelPageType = null;
            if (viewModel != null) {
                // read viewModel.businessType
                viewModelPageType = viewModel.businessType;
            }
            updateRegistration(5, viewModelPageType);

            // A missing field counts as page type 0, which is not 5.
            int viewModelPageTypeGet = viewModelPageType != null ? viewModelPageType.get() : 0;
            viewModelPageTypeInt5 = viewModelPageTypeGet == 5;

            // 0x4000 and 0x2000 are local bits, never stored in badge, that choose which of the
            // two sum blocks below runs; at most one of them is set.
            if (viewModelPageTypeInt5) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModelPageTypeInt5) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // Only a business-type, view-model or full change (0x1820) rebuilds the two title
            // strings. For example, a lone accumulativeCloud change (0x4) skips this step and
            // leaves outAmountText and todayIncomeText untouched.
            if ((dirtyFlags & 0x1820L) != 0) {
                androidStringLiveMeDelayMoneyViewModelPageTypeJavaLangStringViewModelPageTypeInt0 =
                        this.outAmountText.getResources().getString(viewModelPageTypeInt5
                                ? R.string.live_me_delay_money : R.string.live_me_delay_account_money);
                incomeTitleText = this.todayIncomeText.getResources().getString(viewModelPageTypeInt5
                        ? R.string.live_mine_play_income : R.string.live_me_income);
            }
        }
        // 0x1840 covers slot 6, which is fed by viewModel.totalIncome and shown in amountText.
        if ((dirtyFlags & 0x1840L) != 0) {
            ObservableField<String> viewModelAccumulativeAmount = null;
            if (viewModel != null) {
                // read viewModel.accumulativeAmount
                viewModelAccumulativeAmount = viewModel.totalIncome;
            }
            updateRegistration(6, viewModelAccumulativeAmount);

            if (viewModelAccumulativeAmount != null) {
                // read viewModel.accumulativeAmount.get()
                viewModelAccumulativeAmountGet = viewModelAccumulativeAmount.get();
            }
        }
        // The commands are not observable, so they refresh only with a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
            promptCommand = viewModel.promptCommand;
            withdrawalCommand = viewModel.withdrawalCommand;
            finishCommand = viewModel.finishCommand;
        }
        // 0x1e80 groups span count (0x80), divider color (0x200) and divider height (0x400). A
        // change to any one of them rebuilds the decoration from all three, and each defaults to 0
        // when its field is absent.
        if ((dirtyFlags & 0x1e80L) != 0) {
            ObservableInt viewModelColumnsObservable = null;
            ObservableInt viewModelDividerColor = null;
            ObservableInt viewModelDividerHeight = null;
            if (viewModel != null) {
                // read viewModel.itemSpanCount
                viewModelColumnsObservable = viewModel.itemSpanCount;
                // read viewModel.dividerColor
                viewModelDividerColor = viewModel.dividerColor;
                // read viewModel.dividerHeight
                viewModelDividerHeight = viewModel.dividerHeight;
            }
            updateRegistration(7, viewModelColumnsObservable);
            updateRegistration(9, viewModelDividerColor);
            updateRegistration(10, viewModelDividerHeight);

            int viewModelColumnsObservableInt1 = viewModelColumnsObservable != null ? viewModelColumnsObservable.get() : 0;
            int viewModelDividerColorGet = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
            int viewModelDividerHeightGet = viewModelDividerHeight != null ? viewModelDividerHeight.get() : 0;
            // Arguments are passed as span count, height, color, so height comes before color
            // here.
            viewModelDividerItemDecoration = ItemDecorations.both(viewModelColumnsObservableInt1,
                    viewModelDividerHeightGet, viewModelDividerColorGet);
        }
        // 0x1900 covers slot 8, viewModel.amountDisplay, which is shown in waitAmountText.
        if ((dirtyFlags & 0x1900L) != 0) {
            ObservableField<String> viewModelAmount = null;
            if (viewModel != null) {
                // read viewModel.amountDisplay
                viewModelAmount = viewModel.amountDisplay;
            }
            updateRegistration(8, viewModelAmount);

            if (viewModelAmount != null) {
                // read viewModel.amountDisplay.get()
                viewModelAmountDisplayGet = viewModelAmount.get();
            }
        }
        // page types other than 5 show the cloud sum
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableInt viewModelAccumulativeCloud = null;
            if (viewModel != null) {
                // read viewModel.accumulativeCloud
                viewModelAccumulativeCloud = viewModel.accumulativeCloud;
            }
            // Slot 2 is registered only on this branch, that is, when the page type is not 5.
            // Trace: with businessType 3 and a cloud count of 12, 0x2000 is set and
            // live_me_sum_clouds is formatted with 12.
            updateRegistration(2, viewModelAccumulativeCloud);

            int viewModelAccumulativeCloudGet = viewModelAccumulativeCloud != null ? viewModelAccumulativeCloud.get() : 0;
            viewModelAccumulativeCloudGetResString = this.cloudsText.getResources().getString(R.string.live_me_sum_clouds,
                    Integer.valueOf(viewModelAccumulativeCloudGet));
        }
        // page type 5 shows the out amount sum
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableField<String> viewModelOutAmountText = null;
            if (viewModel != null) {
                // read viewModel.outAmountText
                viewModelOutAmountText = viewModel.outAmountText;
            }
            // Slot 3 is registered only when the page type is 5; a null field passes null as the
            // format argument.
            updateRegistration(3, viewModelOutAmountText);

            String viewModelOutAmountTextGet = viewModelOutAmountText != null ? viewModelOutAmountText.get() : null;
            viewModelOutAmountTextGetResStringLiveMeSumOutJavaLangStringViewModelOutAmountTextGet =
                    this.cloudsText.getResources().getString(R.string.live_me_sum_out, viewModelOutAmountTextGet);
        }
        // Only the string for the current page type was built in this pass, so the other string is
        // still null and goes unused.
        if ((dirtyFlags & 0x182cL) != 0) {
            sumText = viewModelPageTypeInt5
                    ? viewModelOutAmountTextGetResStringLiveMeSumOutJavaLangStringViewModelOutAmountTextGet
                    : viewModelAccumulativeCloudGetResString;
        }

        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // command
            CommandBindingAdapter.onClickCommand(this.backImage, finishCommand, false);
            // mboundView1, like backImage, runs finishCommand on click.
            CommandBindingAdapter.onClickCommand(this.mboundView1, finishCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView10, promptCommand, false);
            CommandBindingAdapter.onClickCommand(this.detailText, withdrawalCommand, false);
        }
        // The sum label follows every bit that can change sumText.
        if ((dirtyFlags & 0x182cL) != 0) {
            // text
            TextViewBindingAdapter.setText(this.cloudsText, sumText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // text
            TextViewBindingAdapter.setText(this.amountText, viewModelAccumulativeAmountGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // text
            TextViewBindingAdapter.setText(this.waitAmountText, viewModelAmountDisplayGet);
        }
        // outAmountText shows a label chosen by page type; the view model's outAmountText field
        // feeds cloudsText instead.
        if ((dirtyFlags & 0x1820L) != 0) {
            // text
            TextViewBindingAdapter.setText(this.outAmountText, androidStringLiveMeDelayMoneyViewModelPageTypeJavaLangStringViewModelPageTypeInt0);
            TextViewBindingAdapter.setText(this.todayIncomeText, incomeTitleText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // text
            TextViewBindingAdapter.setText(this.rollOutText, viewModelWaitAmountGet);
        }
        // Only a full invalidation sets the layout manager, a one-column grid; a new view model
        // keeps the existing one.
        if ((dirtyFlags & 0x1000L) != 0) {
            // layout manager
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1e80L) != 0) {
            // line manager
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelDividerItemDecoration);
        }
        // Runs on a change to the items slot or on a new view model, and hands the current list
        // and item binding to the RecyclerView.
        if ((dirtyFlags & 0x1810L) != 0) {
            // adapter
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding,
                    viewModelItems, null, null, null);
        }
        // Last step of the pass: withdrawText shows viewModel.totalRevenueText.
        if ((dirtyFlags & 0x1801L) != 0) {
            // text
            TextViewBindingAdapter.setText(this.withdrawText, viewModelIntoOrRollOutGet);
        }
    }
}
