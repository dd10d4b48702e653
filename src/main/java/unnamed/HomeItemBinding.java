/*
 * Binds one category goods item view model to its item layout. That layout holds an image loaded
 * from a URL with a placeholder, a title and two price texts, a container of tag views, a view
 * with bound visibility and two click commands. Seven observable fields own bits 0x1 to 0x40 in
 * mDirtyFlags, with 0x80 for a new view model and 0x100 for a full invalidate. setViewModel and
 * the onChange handlers raise bits and request a rebind. executeBindings clears them, re-reads
 * only the affected fields and writes the matching views. The 0x100 bit alone also gates a step
 * that runs only after a full invalidate.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.alvino.home.R;

public class HomeItemBinding extends BaseHomeItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are located by id and stored after the tagged ones:
        // the two layouts and the text view go to slots 7, 8 and 9 of the ten-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_imageview2, 7);
        sViewsWithIds.put(R.id.home_linearlayout, 8);
        sViewsWithIds.put(R.id.home_textview8, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage mboundView1;

    /**
     * Bits 0x1 to 0x40 belong to listener slots 0 to 6 (visibility, tagViews, placeholderImage,
     * price, salesPrice, imageUrl, goodsName), 0x80 to a new view model and 0x100 to a full
     * invalidate. Starting at -1 sets all bits until the constructor's invalidateAll narrows them.
     */
    private long mDirtyFlags = -1L;

    public HomeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built here and handed to the private constructor because it must
        // be passed to super, and Java allows no statement before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 7 is the number of observable listener slots, ids 0 to 6 as used by onFieldChange;
        // the view arguments are taken from the array by slot index.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        // The seven bound views in slots 0 to 6 each get their tag cleared; the id-only views in
        // slots 7 to 9 are not touched.
        this.imagetextview.setTag(null);
        this.imagetagsLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage) bindings[1];
        this.mboundView1.setTag(null);
        this.oldtextview.setTag(null);
        this.pricetextview.setTag(null);
        this.tagsS1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x100 is in every mask and already makes every
                // block run, including the step gated by 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending; executeBindings clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false, and a value that is not a
        // CategoryGoodsItemViewModel fails the cast with a ClassCastException.
        if (com.alvino.home.BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case 1 expects the tagViews
        // field holding a CopyOnWriteArrayList of views, and the other cases expect ObservableInt
        // or String fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSnapUpVisibility((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTagViewObservable((android.databinding.ObservableField<java.util.concurrent.CopyOnWriteArrayList<android.view.View>>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderResId((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOldPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSnapUpVisibility(android.databinding.ObservableInt ViewModelSnapUpVisibility, int fieldId) {
        // Only a whole-field change marks bit 0x1. Each handler below repeats this with the next
        // bit, and other fieldIds return false with the flags unchanged.
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagViewObservable(android.databinding.ObservableField<java.util.concurrent.CopyOnWriteArrayList<android.view.View>> ViewModelTagViewObservable, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderResId(android.databinding.ObservableInt ViewModelPlaceholderResId, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPrice(android.databinding.ObservableField<java.lang.String> ViewModelOldPrice, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.alvino.home.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model re-reads and re-registers all seven
            // fields and rebinds both commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.alvino.home.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets changes arriving mid-pass set bits for another
            // pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSnapUpVisibilityGet = 0;
        java.util.concurrent.CopyOnWriteArrayList<android.view.View> viewModelTagViewObservableGet = null;
        android.databinding.ObservableField<java.util.concurrent.CopyOnWriteArrayList<android.view.View>> viewModelTagViewObservable = null;
        android.databinding.ObservableInt viewModelSnapUpVisibility = null;
        com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel viewModel = mViewModel;
        ActionCommand displayItemCommand = null;
        int viewModelPlaceholderResIdGet = 0;
        java.lang.String viewModelOldPriceGet = null;
        android.text.SpannableString viewModelPriceSpannableString = null;
        android.databinding.ObservableInt viewModelPlaceholderResId = null;
        java.lang.String viewModelPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOldPrice = null;
        java.lang.String viewModelImgUrlGet = null;
        java.lang.String viewModelOldPriceFormatPrice = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        ActionCommand couponOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Mask 0x181 covers the visibility field. With a null view model or field the value stays
        // 0, which equals View.VISIBLE, so tagsS1 is shown by default.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelSnapUpVisibility = viewModel.visibility;
                }
                updateRegistration(0, viewModelSnapUpVisibility);


                if (viewModelSnapUpVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelSnapUpVisibilityGet = viewModelSnapUpVisibility.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tagViews
                    viewModelTagViewObservable = viewModel.tagViews;
                }
                updateRegistration(1, viewModelTagViewObservable);


                if (viewModelTagViewObservable != null) {
                    // read viewModel.tagViews.get()
                    viewModelTagViewObservableGet = viewModelTagViewObservable.get();
                }
        }
        // Placeholder and image URL share mask 0x1a4 because they feed one image call: a change to
        // either (0x4 or 0x20) reloads mboundView1 with both current values.
        if ((dirtyFlags & 0x1a4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.placeholderImage
                    viewModelPlaceholderResId = viewModel.placeholderImage;
                    // read viewModel.imageUrl
                    viewModelImgUrl = viewModel.imageUrl;
                }
                updateRegistration(2, viewModelPlaceholderResId);
                updateRegistration(5, viewModelImgUrl);


                if (viewModelPlaceholderResId != null) {
                    // read viewModel.placeholderImage.get()
                    viewModelPlaceholderResIdGet = viewModelPlaceholderResId.get();
                }
                if (viewModelImgUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
        }
        // The viewModelOldPrice locals hold viewModel.price; its formatted text goes to
        // pricetextview, the same view the 0x100 step works on.
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.price
                    viewModelOldPrice = viewModel.price;
                }
                updateRegistration(3, viewModelOldPrice);


                if (viewModelOldPrice != null) {
                    // read viewModel.price.get()
                    viewModelOldPriceGet = viewModelOldPrice.get();
                }
                // read NumberUtils.formatPrice(viewModel.price.get())
                viewModelOldPriceFormatPrice = com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModelOldPriceGet);
        }
        // salesPrice is formatted and then turned into a SpannableString by NumberUtils, and the
        // result is shown in imagetextview.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.salesPrice
                    viewModelPrice = viewModel.salesPrice;
                }
                updateRegistration(4, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.salesPrice.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
                // read NumberUtils.getSpannableString(NumberUtils.formatPrice(viewModel.salesPrice.get()))
                viewModelPriceSpannableString = com.alvino.mvvm.utils.NumberUtils.getSpannableString(com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModelPriceGet));
        }
        // goodsName, slot 6, is written to oldtextview.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goodsName
                    viewModelTitle = viewModel.goodsName;
                }
                updateRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.goodsName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Both commands are plain fields without listener slots, so they are refreshed only on a
        // new view model or full invalidate (0x180).
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goToDetailCommand
                    couponOnClick = viewModel.goToDetailCommand;
                    // read viewModel.openDetailCommand
                    displayItemCommand = viewModel.openDetailCommand;
                }
        }
        // Writes come after every read, each under the same mask as its read, so a view is touched
        // only when a value it shows may have changed.
        if ((dirtyFlags & 0x190L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.imagetextview, viewModelPriceSpannableString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // Hands the current list of tag views to the adapter for imagetagsLayout; the list
                // is null when the view model or field is null.
                CommandBindingAdapter.onAddViews(this.imagetagsLayout, viewModelTagViewObservableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // A click on the root ConstraintLayout runs goToDetailCommand, while a click on
                // tagsS1 runs openDetailCommand.
                CommandBindingAdapter.onClickCommand(this.mboundView0, couponOnClick
                    , false);

                CommandBindingAdapter.onClickCommand(this.tagsS1, displayItemCommand

                , false);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

                // Called with the URL, the placeholder resource id and three fixed numbers; a null
                // view model passes a null URL and placeholder 0.
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.mboundView1, viewModelImgUrlGet, viewModelPlaceholderResIdGet, 5, 5, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.oldtextview, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.pricetextview, viewModelOldPriceFormatPrice);
        }
        // Because the mask is 0x100 alone, price or view model changes skip this call; only the
        // pass after invalidateAll, including the constructor's, applies it.
        if ((dirtyFlags & 0x100L) != 0) {

                // strike through the old price once, on full rebind
                ListBindingAdapter.setDeleteLine(this.pricetextview, 1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // The int is applied directly, so the field must hold a View visibility constant
                // such as VISIBLE or GONE.
                this.tagsS1.setVisibility(viewModelSnapUpVisibilityGet);
        }
    }
}
