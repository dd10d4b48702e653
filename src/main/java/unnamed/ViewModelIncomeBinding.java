/*
 * Binds the income page's view model to a header with back and withdraw actions, an amount line, a
 * summary line, a title and a grid list of income items. Nine observable fields each own one dirty
 * bit (0x1 to 0x100) set by their listener; 0x200 marks a new view model and 0x400 a full rebind.
 * executeBindings copies and clears the flags, registers listeners on the current fields, and
 * derives texts from businessType, setting bits from 0x800 upward to record which branch each
 * condition took and to gate the later reads. At the end only the views whose masks match are
 * updated.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveIncomeItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ViewModelIncomeBinding extends LiveMeIncomeActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 10 to 17 of the 18-slot bindings array are fixed by these ids; indexes 0 to 9
        // are the root and the bound views without ids.
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.shopping_linearlayout, 11);
        sViewsWithIds.put(R.id.bgr_live_refresh, 12);
        sViewsWithIds.put(R.id.ll_top_up, 13);
        sViewsWithIds.put(R.id.income_state, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.iv_subsidiary, 16);
        sViewsWithIds.put(R.id.tv_subsidiary_title, 17);
    }
    // bits 0-8 track the observed fields, 0x200 the view model and 0x400 a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView9;

    @Override
    public void setViewModel(@Nullable LiveMeIncomeViewModel ViewModel) {
        // Every mask in executeBindings except the 0x400 layout-manager one includes 0x200, so a
        // new view model refreshes all texts, commands, decorations and the adapter.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ViewModelIncomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ViewModelIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields, matching local ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
				, (BGARefreshLayout) bindings[12]
				, (ConstraintLayout) bindings[15]
				, (LinearLayout) bindings[0]
				, (SimpleMultiStateView) bindings[14]
				, (ImageView) bindings[2]
				, (ImageView) bindings[16]
				, (LinearLayout) bindings[10]
				, (LinearLayout) bindings[13]
				, (RecyclerView) bindings[6]
				, (RelativeLayout) bindings[11]
				, (TextView) bindings[17]
				, (TextView) bindings[3]
				, (TextView) bindings[8]
				);
        // The five mboundView fields keep the bound views that have no id. invalidateAll then
        // schedules the first full pass.
        this.topLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.balanceText.setTag(null);
        this.withdrawText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x400, which every mask below contains, so the next
                // pass rebinds everything, including the grid layout manager.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveMeIncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 totalRevenueText, 1 accumulativeCloud,
        // 2 items, 3 businessType, 4 totalRevenueOutText, 5 itemSpanCount, 6 amountDisplay, 7
        // dividerColor and 8 dividerHeight. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntoOrRollOut((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccumulativeCloud((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<LiveIncomeItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelPageType((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntoOrRollOut(ObservableField<String> ViewModelIntoOrRollOut, int fieldId) {
        // Only a whole-object change (BR._all) marks the field and returns true so the library
        // schedules a rebind. Every handler below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccumulativeCloud(ObservableInt ViewModelAccumulativeCloud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<LiveIncomeItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageType(ObservableInt ViewModelPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnsObservable(ObservableInt ViewModelColumnsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveMeIncomeViewModel viewModel = this.viewModel;
        boolean pageTypeIsOne;
        ActionCommand withdrawalCommand;
        ActionCommand finishCommand;
        ItemDecorations.ItemDecorationCreator lineManager;
        String amountText;
        ObservableList<LiveIncomeItemViewModel> items;
        ActionCommand viewMineIncomeCommand;
        ItemBinding<LiveIncomeItemViewModel> itemBinding;
        int pageType;
        String intoOrRollOutValue;
        float textSize;
        int textColor;
        ObservableInt pageTypeField;
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Mask 0x601 means totalRevenueText, a new view model or a full rebind; the value is
            // written to withdrawText at the end.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<String> intoOrRollOut;
                if (viewModel != null) {
                    intoOrRollOut = viewModel.totalRevenueText;
                } else {
                    intoOrRollOut = null;
                }
                updateRegistration(0, intoOrRollOut);
                if (intoOrRollOut != null) {
                    intoOrRollOutValue = intoOrRollOut.get();
                } else {
                    intoOrRollOutValue = null;
                }
            } else {
                intoOrRollOutValue = null;
            }
            // items and itemBinding are read together, but only items is registered, so only a
            // list change, not a new itemBinding, reruns this block without a new view model.
            if ((dirtyFlags & 0x604L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                } else {
                    items = null;
                    itemBinding = null;
                }
                updateRegistration(2, items);
            } else {
                items = null;
                itemBinding = null;
            }
            // businessType is read when it, accumulativeCloud (0x2), totalRevenueOutText (0x10),
            // the view model or a full rebind changes, because the summary text depends on the
            // type as well as on those two fields.
            if ((dirtyFlags & 0x61aL) != 0L) {
                if (viewModel != null) {
                    pageTypeField = viewModel.businessType;
                } else {
                    pageTypeField = null;
                }
                updateRegistration(3, pageTypeField);
                if (pageTypeField != null) {
                    pageType = pageTypeField.get();
                } else {
                    pageType = 0;
                }
                // A missing field counts as type 0, so pageTypeIsOne is false.
                pageTypeIsOne = pageType == 1;
                // Type 1 sets 0x4000, 0x100000 and 0x400000, and any other type sets 0x2000,
                // 0x80000 and 0x200000. Of these, only 0x200000 is tested later, where it enables
                // the type-2 check and the income-type text.
                if ((dirtyFlags & 0x608L) != 0L) {
                    if (pageTypeIsOne) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000L | 0x200000L;
                    }
                }
                // For the summary, type 1 sets 0x40000 so accumulativeCloud is formatted, and any
                // other type sets 0x20000 so totalRevenueOutText is read.
                if ((dirtyFlags & 0x61aL) != 0L) {
                    if (pageTypeIsOne) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    // Type 1 shows withdrawText in gray at the dp_12 dimension and other types in
                    // black at dp_13. getDimension returns the size in pixels.
                    textColor = ViewDataBinding.getColorFromResource(withdrawText,
                            pageTypeIsOne ? R.color.default_text_gray : R.color.default_text_black);
                    textSize = withdrawText.getResources().getDimension(pageTypeIsOne ? R.dimen.dp_12 : R.dimen.dp_13);
                } else {
                    textSize = 0.0F;
                    textColor = 0;
                }
            } else {
                pageTypeField = null;
                textSize = 0.0F;
                pageType = 0;
                textColor = 0;
                pageTypeIsOne = false;
            }
            // Commands depend only on the view model or a full rebind, since they have no
            // registration.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                withdrawalCommand = viewModel.withdrawalCommand;
                viewMineIncomeCommand = viewModel.promptCommand;
                finishCommand = viewModel.finishCommand;
            } else {
                withdrawalCommand = null;
                viewMineIncomeCommand = null;
                finishCommand = null;
            }
            // The divider decoration is rebuilt when itemSpanCount, dividerColor or dividerHeight
            // changes, and missing fields count as 0. Example: span 1, height 2 and color
            // 0xffeeeeee yield ItemDecorations.both(1, 2, 0xffeeeeee), with the height as the
            // second argument.
            if ((dirtyFlags & 0x7a0L) != 0L) {
                ObservableInt columnsObservable;
                ObservableInt dividerColor;
                ObservableInt dividerSize;
                if (viewModel != null) {
                    columnsObservable = viewModel.itemSpanCount;
                    dividerColor = viewModel.dividerColor;
                    dividerSize = viewModel.dividerHeight;
                } else {
                    dividerSize = null;
                    columnsObservable = null;
                    dividerColor = null;
                }
                updateRegistration(5, columnsObservable);
                updateRegistration(7, dividerColor);
                updateRegistration(8, dividerSize);
                int columns = columnsObservable != null ? columnsObservable.get() : 0;
                int color = dividerColor != null ? dividerColor.get() : 0;
                lineManager = ItemDecorations.both(columns, dividerSize != null ? dividerSize.get() : 0, color);
            } else {
                lineManager = null;
            }
            // amountDisplay (bit 0x40) feeds mboundView4.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> amount;
                if (viewModel != null) {
                    amount = viewModel.amountDisplay;
                } else {
                    amount = null;
                }
                updateRegistration(6, amount);
                if (amount != null) {
                    amountText = amount.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
        } else {
            lineManager = null;
            amountText = null;
            intoOrRollOutValue = null;
            viewMineIncomeCommand = null;
            items = null;
            itemBinding = null;
            withdrawalCommand = null;
            pageTypeField = null;
            finishCommand = null;
            textSize = 0.0F;
            pageType = 0;
            textColor = 0;
            pageTypeIsOne = false;
        }
        String summaryText;
        boolean pageTypeIsTwo;
        String accountText;
        // Second stage: it runs only if the businessType block above set one of 0x40000, 0x200000
        // or 0x20000.
        if ((dirtyFlags & 0x260000L) != 0L) {
            if ((dirtyFlags & 0x40000L) != 0L) {
                ObservableInt accumulativeCloud;
                if (viewModel != null) {
                    accumulativeCloud = viewModel.accumulativeCloud;
                } else {
                    accumulativeCloud = null;
                }
                updateRegistration(1, accumulativeCloud);
                // Reached only for type 1; a missing field gives 0, and for example 25 formats
                // live_me_sum_clouds with 25.
                int clouds = accumulativeCloud != null ? accumulativeCloud.get() : 0;
                summaryText = this.mboundView9.getResources().getString(R.string.live_me_sum_clouds, Integer.valueOf(clouds));
            } else {
                summaryText = null;
            }
            // Reached when the type is not 1. The field is re-read and registered under id 3
            // again; type 2 sets 0x10000 and any other type sets 0x8000, which enables the type-3
            // check below.
            long pageTypeTwoFlag = dirtyFlags & 0x200000L;
            if (pageTypeTwoFlag != 0L) {
                if (viewModel != null) {
                    pageTypeField = viewModel.businessType;
                }
                updateRegistration(3, pageTypeField);
                if (pageTypeField != null) {
                    pageType = pageTypeField.get();
                }
                pageTypeIsTwo = pageType == 2;
                if (pageTypeTwoFlag != 0L) {
                    if (pageTypeIsTwo) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                pageTypeIsTwo = false;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                ObservableField<String> account;
                if (viewModel != null) {
                    account = viewModel.totalRevenueOutText;
                } else {
                    account = null;
                }
                updateRegistration(4, account);
                if (account != null) {
                    accountText = account.get();
                } else {
                    accountText = null;
                }
            } else {
                accountText = null;
            }
        } else {
            summaryText = null;
            accountText = null;
            pageTypeIsTwo = false;
        }
        // Type 1 keeps the cloud-count text, and any other type uses totalRevenueOutText. Example:
        // type 2 with totalRevenueOutText "300" shows "300" in mboundView9.
        if ((dirtyFlags & 0x61aL) != 0L) {
            if (!pageTypeIsOne) {
                summaryText = accountText;
            }
        } else {
            summaryText = null;
        }
        // 0x8000 means the type is neither 1 nor 2: type 3 picks live_mine_task_income and any
        // other type, such as 0 or 4, picks live_mine_sales_income.
        long pageTypeThreeFlag = dirtyFlags & 0x8000L;
        String incomeTypeText;
        if (pageTypeThreeFlag != 0L) {
            boolean pageTypeIsThree = pageType == 3;
            if (pageTypeThreeFlag != 0L) {
                dirtyFlags |= pageTypeIsThree ? 0x1000L : 0x800L;
            }
            Resources resources;
            int incomeTypeRes;
            if (pageTypeIsThree) {
                resources = this.balanceText.getResources();
                incomeTypeRes = R.string.live_mine_task_income;
            } else {
                resources = this.balanceText.getResources();
                incomeTypeRes = R.string.live_mine_sales_income;
            }
            incomeTypeText = resources.getString(incomeTypeRes);
        } else {
            incomeTypeText = null;
        }
        // Type 2 never sets 0x8000, so its text is still null here and is set to
        // live_mine_task_income. Type 1 leaves 0x200000 clear, so its income-type text becomes
        // null.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (pageTypeIsTwo) {
                incomeTypeText = this.balanceText.getResources().getString(R.string.live_mine_task_income);
            }
        } else {
            incomeTypeText = null;
        }
        // Title: type 1 shows live_me_income, types 2 and 3 the task-income string, and any other
        // type the sales-income string. Example: type 0 passes through 0x200000 and 0x8000 to
        // live_mine_sales_income.
        long titleFlag = dirtyFlags & 0x608L;
        String titleText = titleFlag != 0L
                ? pageTypeIsOne ? this.balanceText.getResources().getString(R.string.live_me_income) : incomeTypeText
                : null;

        // avatarImage and mboundView1 both run finishCommand, mboundView5 runs promptCommand and
        // mboundView7 runs withdrawalCommand.
        if ((dirtyFlags & 0x600L) != 0L) {
            ViewAdapter.onClickCommand(this.avatarImage, finishCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, finishCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewMineIncomeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, withdrawalCommand, false);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, amountText);
        }
        if ((dirtyFlags & 0x61aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, summaryText);
        }
        // The one-column grid layout manager is set only on a full rebind; itemSpanCount feeds
        // only the divider decoration, not the layout manager.
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x7a0L) != 0L) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, lineManager);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
        // balanceText gets the title; withdrawText gets its color and size here, but its text
        // comes from totalRevenueText under mask 0x601.
        if (titleFlag != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, titleText);
            this.withdrawText.setTextColor(textColor);
            TextViewBindingAdapter.setTextSize(this.withdrawText, textSize);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.withdrawText, intoOrRollOutValue);
        }
    }
}
