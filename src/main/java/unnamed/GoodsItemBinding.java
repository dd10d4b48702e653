/*
 * Binds a goods list item to a HomeGoodsPriceItemViewModel. A GoodsBean observable supplies the
 * name, brief and image URL, and a placeholder id and a spannable price fill the other views. A
 * grayed flag switches the image padding and the root background, and a click command is set on
 * the root. Field callbacks, setViewModel and invalidateAll set bits in dirtyFlags under a lock
 * and request a rebind. executeBindings takes the bits, recomputes only the marked groups and
 * writes only the matching views. Local ids 0 to 3 link updateRegistration to the cases in
 * onFieldChange and must follow the flag table at the end.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsPriceItemViewModel;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class GoodsItemBinding extends AbstractGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * home_textview8 is the only id-only view and sits in slot 5. Slot 0 is the root and slots 1
     * to 4 are the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_textview8, 5);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // 记录哪些绑定表达式需要重新计算的标记位
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 6 slots from the inflated tree, which the private constructor unpacks.
     */
    public GoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (CustomRoundAngleImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Clears the tags on the bound views and the root before setRootTag tags the root with
        // this binding.
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameView.setTag(null);
        this.goodsBriefView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x20. Every mask contains that bit, so the first pass
        // writes every view.
        this.invalidateAll();
    }

    // 各个 Observable 字段变化时的回调，按 localFieldId 分发，并置上对应的 dirtyFlags 标记位
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration in executeBindings: 0 is defaultImage, 1 priceText, 2
        // goods and 3 grayed. Returning true asks for a rebind; an unknown id gives false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSalesPriceSpannable((ObservableField<SpannableString>) object, fieldId);
            case 2:
                return onChangeViewModelGoodsBeanObservable((ObservableField<GoodsBean>) object, fieldId);
            case 3:
                return onChangeViewModelShowGray((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlaceholderResId(ObservableInt ObservableInt, int fieldId) {
        // Only a change reported with BR._all sets the bit. Any other id returns false,
        // so the base class treats it as no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches only the price branch, whose mask is 0x32.
     */
    private boolean onChangeViewModelSalesPriceSpannable(ObservableField<SpannableString> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in masks 0x35 and 0x34, so a new GoodsBean refreshes the image as well as the
     * name and brief.
     */
    private boolean onChangeViewModelGoodsBeanObservable(ObservableField<GoodsBean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only the gray branch, whose mask is 0x38.
     */
    private boolean onChangeViewModelShowGray(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // setVariable 传入 viewModel 时会调用这里
    @Override
    public void setViewModel(@Nullable HomeGoodsPriceItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask, so a new or null view model re-reads and re-registers
            // every observable.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type under that id fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((HomeGoodsPriceItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes made during this pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The null, 0 and false defaults remain when the view model, an observable or the bean is
        // null. A false showGrayGet selects the normal look.
        android.databinding.ObservableInt placeholderResIdViewModel = null;
        int placeholderResIdViewModelGet = 0;
        com.alvino.home.ui.viewmodel.HomeGoodsPriceItemViewModel ViewModel = this.viewModel;
        java.lang.String goodsBeanImage = null;
        android.graphics.drawable.Drawable imageViewAndroidCornersSolidegeTh15 = null;
        android.databinding.ObservableBoolean goodsBeanObservableshowGray = null;
        boolean showGrayGet = false;
        float resourcesImageViewImageView_dp_0 = 0;
        ActionCommand viewModelClickCommand = null;
        android.databinding.ObservableField<android.text.SpannableString> salesPriceSpannableViewModel = null;
        android.text.SpannableString salesPriceSpannableViewModelGet = null;
        com.alvino.mvvm.entity.search.GoodsBean goodsBeanObservableGet = null;
        java.lang.String goodsBeanName = null;
        java.lang.String goodsBeanBrief = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.search.GoodsBean> goodsBeanObservableViewModel = null;

        // 根据 dirtyFlags 判断哪些表达式需要重新计算
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x35 covers defaultImage, goods, the view model and invalidateAll. The image
            // needs both the bean's URL and the placeholder, so both observables are read when
            // either one changes.
            if ((dirtyFlags & 0x35L) != 0) {
                if (ViewModel != null) {
                    placeholderResIdViewModel = ViewModel.defaultImage;
                    goodsBeanObservableViewModel = ViewModel.goods;
                }
                // Registering under ids 0 and 2 routes later changes to onFieldChange. A null
                // observable drops the earlier registration.
                updateRegistration(0, placeholderResIdViewModel);
                updateRegistration(2, goodsBeanObservableViewModel);

                if (placeholderResIdViewModel != null) {
                    placeholderResIdViewModelGet = placeholderResIdViewModel.get();
                }
                if (goodsBeanObservableViewModel != null) {
                    goodsBeanObservableGet = goodsBeanObservableViewModel.get();
                }

                // The narrower mask 0x34 leaves out the placeholder bit. With flags 0x1 alone, 0x1
                // & 0x34 is 0, so the name and brief stay null here. Their setter below uses the
                // same mask and is skipped too, so the text views keep their current text.
                if ((dirtyFlags & 0x34L) != 0) {

                    if (goodsBeanObservableGet != null) {
                        goodsBeanBrief = goodsBeanObservableGet.getBrief();
                        goodsBeanName = goodsBeanObservableGet.getName();
                    }
                }
                // The URL is read on every pass through this branch, because the image setter
                // under 0x35 needs it even when only the placeholder changed.
                if (goodsBeanObservableGet != null) {
                    goodsBeanImage = goodsBeanObservableGet.getImage();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    salesPriceSpannableViewModel = ViewModel.priceText;
                }
                updateRegistration(1, salesPriceSpannableViewModel);

                if (salesPriceSpannableViewModel != null) {
                    salesPriceSpannableViewModelGet = salesPriceSpannableViewModel.get();
                }
            }
            // Mask 0x38 covers grayed, the view model and invalidateAll. The padding and the
            // background are both derived from this one boolean.
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    goodsBeanObservableshowGray = ViewModel.grayed;
                }
                updateRegistration(3, goodsBeanObservableshowGray);

                if (goodsBeanObservableshowGray != null) {
                    showGrayGet = goodsBeanObservableshowGray.get();
                }

                if (showGrayGet) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                // For example, grayed true gives the dp_1 dimension as padding and the
                // corners_solid_gray_6 drawable. False, or no view model, gives dp_0 and
                // ic_corner_bg.
                resourcesImageViewImageView_dp_0 = this.imageView.getResources().getDimension(showGrayGet ? R.dimen.dp_1 : R.dimen.dp_0);
                if (showGrayGet) {
                    imageViewAndroidCornersSolidegeTh15 = ViewDataBinding.getDrawableFromResource(this.rootLayout, R.drawable.corners_solid_gray_6);
                } else {
                    imageViewAndroidCornersSolidegeTh15 = ViewDataBinding.getDrawableFromResource(this.rootLayout, R.drawable.ic_corner_bg);
                }
            }
            // The click command is not observable, so it is re-read only for a new view model or
            // invalidateAll (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    viewModelClickCommand = ViewModel.clickCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The price text is the view model's SpannableString as is, or null when it is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, salesPriceSpannableViewModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The padding goes on the image view, but the background goes on the root layout. Both
            // follow the grayed flag.
            android.databinding.adapters.ViewBindingAdapter.setPadding(this.imageView, resourcesImageViewImageView_dp_0);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, imageViewAndroidCornersSolidegeTh15);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Loads the bean's image URL with the placeholder id, which is 0 when there is no view
            // model.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.imageView, goodsBeanImage, placeholderResIdViewModelGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The name and brief share mask 0x34 and are always written together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsBriefView, goodsBeanBrief);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so it discards all pending bits and leaves only 0x20, which
            // every mask contains.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, until executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.defaultImage
    //   flag 1 (0x2L): viewModel.priceText
    //   flag 2 (0x4L): viewModel.goods
    //   flag 3 (0x8L): viewModel.grayed
    //   flag 4 (0x10L): viewModel
    //   flag 5 (0x20L): invalidateAll
    //   flag 6 (0x40L), flag 8 (0x100L): viewModel.grayed == false
    //   flag 7 (0x80L), flag 9 (0x200L): viewModel.grayed == true
    // flag mapping end
}
