/*
 * Binds a goods card layout to a CategoryGoodsItemViewModel. The view model's image URL,
 * placeholder, title and price observables fill an image view and two text views, and its detail
 * command becomes the root's click handler. Each change source owns one bit in dirtyFlags.
 * setViewModel, invalidateAll and the field-change callbacks set bits under a lock and request a
 * rebind. executeBindings then takes and clears the bits and refreshes only the views whose inputs
 * are marked. The local ids that updateRegistration uses must match the cases in onFieldChange and
 * the flag table at the end.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class GoodsCardBinding extends AbstractGoodsCardBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. Each value is the view's slot in the
     * bindings array; slot 0 is the root and slots 1 to 3 hold the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_goods_tag, 4);
        sViewsWithIds.put(R.id.home_textview8, 5);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // 记录哪些绑定表达式需要重新计算的标记位
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an array of 6 views, which the private
     * constructor unpacks by slot.
     */
    public GoodsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, shared by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (CustomRoundAngleImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]);
        // The tags on the bound views and the root are cleared before setRootTag tags the root
        // with this binding.
        priceView.setTag(null);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        goodsNameView.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with only the invalidate bit 0x20. Every mask in
        // executeBindings contains that bit, so the first pass sets every view.
        invalidateAll();

    }

    // 各个 Observable 字段变化时的回调，按 localFieldId 分发，并置上对应的 dirtyFlags 标记位
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base binding that a rebind is needed. An unknown id falls
        // through and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 reaches only the image branch, whose mask is 0x35.
     */
    private boolean onChangeViewModelImgUrl(ObservableField<String> ObservableField, int fieldId) {
        // Only BR._all marks the bit. Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches only the title branch, whose mask is 0x32.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reloads the image, because the placeholder shares mask 0x35 with the URL.
     */
    private boolean onChangeViewModelPlaceholderResId(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns only the price formatting and the price text, whose mask is 0x38.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CategoryGoodsItemViewModel ViewModel) {
        // Bit 0x10 is part of every mask in executeBindings. A new or null view model therefore
        // recomputes every view and re-registers all four observables.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled. The cast throws ClassCastException for another type.
        if (BR.viewModel == variableId) {
            setViewModel((CategoryGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 根据 dirtyFlags 把 viewModel 的数据刷新到视图
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written then marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults when the view model or one of its fields is
        // null, and the setters below receive those defaults.
        java.lang.String viewModelImgUrlGet = null;
        android.databinding.ObservableInt setVarietyviewModelPlaceholderResId = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel ViewModel = this.viewModel;
        android.text.SpannableString numberUtilsgetSpannableStringnumberUtilsformat = null;
        ActionCommand viewModelgoToDetailCommand = null;
        java.lang.String viewModelTitleGet = null;
        int setVarietyviewModelPlaceholderResIdGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String formatPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 根据 dirtyFlags 判断哪些表达式需要重新计算
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x35 covers imageUrl, placeholderImage, the view model and invalidateAll. Both
            // image inputs are read together because the image call needs both. For example, a URL
            // change alone gives flags 0x1; 0x1 & 0x35 is nonzero, so the placeholder is re-read
            // too.
            if ((dirtyFlags & 0x35L) != 0) {
                if (ViewModel != null) {
                    viewModelImgUrl = ViewModel.imageUrl;
                    setVarietyviewModelPlaceholderResId = ViewModel.placeholderImage;
                }

                // Registers the current observables under ids 0 and 2 so their changes come back
                // through onFieldChange. Passing null when there is no view model drops the
                // earlier registration.
                updateRegistration(0, viewModelImgUrl);
                updateRegistration(2, setVarietyviewModelPlaceholderResId);


                if (viewModelImgUrl != null) {
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
                if (setVarietyviewModelPlaceholderResId != null) {
                    setVarietyviewModelPlaceholderResIdGet = setVarietyviewModelPlaceholderResId.get();
                }
            }
            // The command is not observable, so only a new view model or invalidateAll (mask 0x30)
            // re-reads it.
            if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    viewModelgoToDetailCommand = ViewModel.goToDetailCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    viewModelTitle = ViewModel.goodsName;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    viewModelPrice = ViewModel.salesPrice;
                }
                updateRegistration(3, viewModelPrice);


                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
                // The raw price string may be null when there is no view model or value.
                // NumberUtils formats it and turns it into a SpannableString before it is shown.
                formatPrice = com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModelPriceGet);

                numberUtilsgetSpannableStringnumberUtilsformat = com.alvino.mvvm.utils.NumberUtils.getSpannableString(formatPrice);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Each setter uses the same mask as the branch that computed its value, so a view is
            // written only with values from this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, numberUtilsgetSpannableStringnumberUtilsformat);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Loads the URL into the image view with the placeholder resource id, which is 0 when
            // there is none.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.imageView, viewModelImgUrlGet, setVarietyviewModelPlaceholderResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 给根布局设置点击命令
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelgoToDetailCommand, false);
        }
        // For example, a title change alone gives flags 0x2. That value ANDed with 0x38, 0x35 and
        // 0x30 is 0, so only the name text is written.
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, that is, between a mark and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces all pending bits with 0x20, which
            // every branch mask contains.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.imageUrl
    //   flag 1 (0x2L): viewModel.goodsName
    //   flag 2 (0x4L): viewModel.placeholderImage
    //   flag 3 (0x8L): viewModel.salesPrice
    //   flag 4 (0x10L): viewModel
    //   flag 5 (0x20L): invalidateAll
    // flag mapping end
}
