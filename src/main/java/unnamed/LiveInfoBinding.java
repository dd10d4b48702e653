/*
 * Shows one LiveTopUpRecordItem in three TextViews: remarkText as the name, amountText as the
 * price and createTime as formatted time text. Observable changes reach onFieldChange, which sets
 * one bit per field in dirtyFlags. executeBindings takes and clears those bits under the lock and
 * then refreshes only the views that need it. Each view has its own mask, made of its field bit
 * plus the view model and invalidate-all bits, so a change to one field rewrites only that field's
 * view. setViewModel and invalidateAll set the shared bits and request a rebind; the constructor
 * calls invalidateAll so every view is filled at the start.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;

public class LiveInfoBinding extends AbstractLiveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only ll_layout is found by id, into slot 4, which goes to the superclass; slot 0 is the
        // root and slots 1 to 3 are the three text views.
        sViewsWithIds.put(R.id.ll_layout, 4);
    }

    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView priceView;
    // bits: 0x1 time, 0x2 name, 0x4 price, 0x8 view model, 0x10 invalidate all
    private long dirtyFlags = -1L;

    public LiveInfoBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 is the bindings array size, covering slots 0 to 4 read below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, sViewsWithIds));
    }

    private LiveInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 3 is the number of tracked observables: local ids 0 time, 1 name, 2 price.
        super(component, view, 3, (LinearLayout) bindings[4]);
        layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        timeView = (TextView) bindings[2];
        timeView.setTag(null);
        priceView = (TextView) bindings[3];
        priceView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only BR._all marks the name bit and returns true; other field ids are ignored.
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField<Long> ViewModelTime, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the bits under the lock so a change that arrives mid-pass is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alvino.liveroom.ui.viewModel.LiveTopUpRecordItem viewModel = this.viewModel;
        ObservableField<Long> ViewModelTimeGet = null;
        long viewModelTime = 0;
        String viewModelPriceGet = null;
        String timeText = null;
        ObservableField<String> viewModelPrice = null;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a = 0x2 name | 0x8 view model | 0x10 all; for example a price-only change gives
            // 0x4 & 0x1a = 0, so the name is neither re-read nor re-registered.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelName = viewModel.remarkText;
                }
                updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0x1c = 0x4 price | 0x8 view model | 0x10 all.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelPrice = viewModel.amountText;
                }
                updateRegistration(2, viewModelPrice);


                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            // 0x19 = 0x1 time | 0x8 view model | 0x10 all.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    ViewModelTimeGet = viewModel.createTime;
                }
                updateRegistration(0, ViewModelTimeGet);


                if (ViewModelTimeGet != null) {
                    // safeUnbox turns a null Long into 0, and with no view model the time also
                    // stays 0; either way getMillon2 still receives a number and its result is
                    // shown.
                    viewModelTime = ViewDataBinding.safeUnbox(ViewModelTimeGet.get());
                }


                timeText = com.alvino.mvvm.utils.DateUtils.getMillon2(viewModelTime);
            }
        }
        // Same masks as the compute blocks, so a view is set only when its text was computed in
        // this pass; otherwise the still-null local would blank it.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.priceView, viewModelPriceGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x10, means a bind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits with 0x10, which lies inside every view's mask, so
            // all three views refresh.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls, and each maps to the same-order bit: 0
        // gives 0x1, 1 gives 0x2, 2 gives 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTime((ObservableField<Long>) object, fieldId);
            case 1:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveTopUpRecordItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveTopUpRecordItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three view masks, so a new model rewrites every text view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }


}
