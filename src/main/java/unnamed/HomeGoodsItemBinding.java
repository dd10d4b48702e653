/*
 * Binds a HomeGoodsItemViewModel to the views declared in HomeGoodsTwoBinding and to a root
 * ConstraintLayout held here. A long bit set, mDirtyFlags, is shared by all methods: the
 * onFieldChange handlers for the nine observed fields each set one low bit, setViewModel sets
 * 0x200 and invalidateAll sets 0x400. requestRebind later leads to executeBindings, which takes
 * and clears the bits under the lock and re-reads only the view model fields whose masks match. It
 * re-registers those observables under the same local ids the onFieldChange switch uses, then
 * pushes the values to the views. Every mask includes 0x200 and 0x400, so a new view model or a
 * full invalidation refreshes every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;

public class HomeGoodsItemBinding extends HomeGoodsTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from binding slot 0. executeBindings attaches clickCommand to it,
     * while imageView gets addToCartCommand.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L ;
    static {
        // There are no included layouts. Only one view is looked up by id rather than by binding
        // tag: home_textview8 fills slot 9, which the constructor passes on as a TextView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_textview8, 9);
    }
    
    public HomeGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array. Slot 0 is the root ConstraintLayout, slots 1 to 8 are
        // tagged views, and slot 9 is the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, ids 0 to 8, matching the cases in
        // onFieldChange. The array slots are handed to the base class in its parameter order, not
        // in index order.
        super(bindingComponent, root, 9
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (WidthAndHeightEtcImage) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.goodsPriceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.tagText.setTag(null);
        this.goodsImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.salesText.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later. invalidateAll then sets 0x400, which schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings. It is the only bit that
                // reapplies the fixed delete-line setting on this.goodsPriceText.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including right after construction, because invalidateAll
        // leaves 0x400 pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. For any other id nothing is stored and false is
            // returned. A value of another type fails the cast with a ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((HomeGoodsItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeGoodsItemViewModel ViewModel) {
        // 0x200 is in every executeBindings mask, so a new view model re-reads all fields and
        // re-registers every observable. With null, every read falls back to null or 0, and
        // updateRegistration is called with null for each local id.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each case
        // maps it to one dirty bit: 0 to 0x1, 1 to 0x2, and so on up to 8 to 0x100. A true result
        // lets the base class request a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTags((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemGoods((ObservableField<GoodsBean>) object, fieldId);
            case 5 :
                return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLogisticsCosts((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCouponsDenomination((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object change notices (BR._all), which a set call on an ObservableField sends,
     * mark the field dirty. A notice for any other property id is ignored and returns false. Every
     * handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelOldPrice(ObservableField<String> ViewModelOldPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(ObservableField<String> ViewModelTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGoods(ObservableField<GoodsBean> ViewModelItemGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderResId(ObservableInt ViewModelPlaceholderResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsCosts(ObservableField<String> ViewModelLogisticsCosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponsDenomination(ObservableField<String> ViewModelCouponsDenomination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and then cleared inside the lock. A change that arrives while the
        // views are being updated therefore sets fresh bits and gets its own rebind rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so all reads in this pass come from the same
        // model even if setViewModel runs meanwhile.
        HomeGoodsItemViewModel ViewModel = this.viewModel;
        // Each local below starts at null or 0. That is the value bound when the view model or the
        // field it reads is null.
        GoodsBean ViewModelItemGoodsGet = null;
        java.lang.String ViewModelPriceGetViewModelPriceMBoundView4AndroidTextSpannableString0 = null;
        java.lang.String ViewModelCouponsDenominationGet = null;
        java.lang.String ViewModelPriceGet = null;
        java.lang.String ViewModelPriceGetMBoundView5AndroidTextStringViewModelPriceGetMBoundView5AndroidStringNumberUtilsFormatPriceStringMBoundView50 = null;
        java.lang.String ViewModelLogisticsCostsGet = null;
        int ViewModelItemGoodsInt = 0;
        ActionCommand ViewModelClickCommand = null;
        int ViewModelPlaceholderResIdGet = 0;
        int ViewModelItemGoodsPostageType = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelCouponsDenomination = null;
        android.databinding.ObservableInt ViewModelPlaceholderResId = null;
        android.databinding.ObservableField<GoodsBean> ViewModelItemGoods = null;
        android.databinding.ObservableField<java.lang.String> ViewModelOldPrice = null;
        android.databinding.ObservableField<java.lang.String> ViewModelPrice = null;
        android.databinding.ObservableField<java.lang.String> ViewModelLogisticsCosts = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        ActionCommand ViewModelAddToCartCommand = null;
        android.databinding.ObservableField<java.lang.String> ViewModelImgUrl = null;
        java.lang.String ViewModelTagsGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTags = null;
        java.lang.String ViewModelPriceGetMBoundView5AndroidTextStringViewModelPriceGetMBoundView5AndroidStringNumberUtilsFormatPriceStringMBoundView5 = null;
        java.lang.String ViewModelImgUrlGet = null;
        java.lang.String ViewModelTitleGet = null;
        SpannableString ViewModelPriceGetViewModelPriceMBoundView4AndroidTextSpannableString = null;
        int ViewModelItemGoodsPostageTypeInt = 0;
        java.lang.String ViewModelOldPriceGet = null;

        // Bit map: 0x1 price, 0x2 salesPrice, 0x4 name, 0x8 brief, 0x10 goods, 0x20 defaultImage,
        // 0x40 postageText, 0x80 image, 0x100 quantity, 0x200 view model, 0x400 full invalidate.
        // 0x7ff covers all of them.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Example: after only ViewModel.price.set(...), dirtyFlags is 0x1. This block matches
            // 0x601 and the 0x602 block does not. Later only goodsPriceText gets new text, and the
            // delete-line call under 0x400 is skipped.
            if ((dirtyFlags & 0x601L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.price
                    ViewModelOldPrice = ViewModel.price;
                }
                // Re-registers local id 0 on the field object just read, so later set calls on it
                // come back through onFieldChange case 0. With null, the id is left without an
                // observable.
                updateRegistration(0, ViewModelOldPrice);


                if (ViewModelOldPrice != null) {
                    // read ViewModel.price.get()
                    ViewModelOldPriceGet = ViewModelOldPrice.get();
                }
                // read NumberUtils.formatPrice(ViewModel.price.get())
                ViewModelPriceGetMBoundView5AndroidTextStringViewModelPriceGetMBoundView5AndroidStringNumberUtilsFormatPriceStringMBoundView5 = NumberUtils.formatPrice(ViewModelOldPriceGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.salesPrice
                    ViewModelPrice = ViewModel.salesPrice;
                }
                updateRegistration(1, ViewModelPrice);


                // The price is formatted first and then turned into a SpannableString for
                // this.nameText. The old price uses only the plain formatted string.
                if (ViewModelPrice != null) {
                    // read ViewModel.salesPrice.get()
                    ViewModelPriceGet = ViewModelPrice.get();
                }
                // read NumberUtils.formatPrice(ViewModel.salesPrice.get())
                ViewModelPriceGetViewModelPriceMBoundView4AndroidTextSpannableString0 = NumberUtils.formatPrice(ViewModelPriceGet);
                // read NumberUtils.getSpannableString(NumberUtils.formatPrice(ViewModel.salesPrice.get()))
                ViewModelPriceGetViewModelPriceMBoundView4AndroidTextSpannableString = NumberUtils.getSpannableString(ViewModelPriceGetViewModelPriceMBoundView4AndroidTextSpannableString0);
            }
            // The two commands are plain fields, not observables. They are re-read only when the
            // view model is set or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.addToCartCommand
                    ViewModelAddToCartCommand = ViewModel.addToCartCommand;
                    // read ViewModel.clickCommand
                    ViewModelClickCommand = ViewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelTitle = ViewModel.name;
                }
                updateRegistration(2, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.name.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.brief
                    ViewModelTags = ViewModel.brief;
                }
                updateRegistration(3, ViewModelTags);


                if (ViewModelTags != null) {
                    // read ViewModel.brief.get()
                    ViewModelTagsGet = ViewModelTags.get();
                }
            }
            // Only ViewModel.goods itself is observed. A change to postageType inside the same
            // GoodsBean is picked up only on the next pass that matches this mask.
            if ((dirtyFlags & 0x610L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.goods
                    ViewModelItemGoods = ViewModel.goods;
                }
                updateRegistration(4, ViewModelItemGoods);


                if (ViewModelItemGoods != null) {
                    // read ViewModel.goods.get()
                    ViewModelItemGoodsGet = ViewModelItemGoods.get();
                }
                // A null goods value leaves postageType at 0, which hides this.originalPriceText. Only
                // postageType 1 shows it. Any other value makes it INVISIBLE, so it still keeps
                // its layout space.
                if (ViewModelItemGoodsGet != null) {
                    // read ViewModel.goods.get().postageType
                    ViewModelItemGoodsPostageType = ViewModelItemGoodsGet.getPostageType();
                }


                // read ViewModel.goods.get().postageType == 1
                ViewModelItemGoodsPostageTypeInt = (ViewModelItemGoodsPostageType) == (1) ? 1 : 0;
                if((dirtyFlags & 0x610L) != 0) {
                    if(ViewModelItemGoodsPostageTypeInt != 0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read ViewModel.goods.get().postageType == 1 ? View.VISIBLE : View.INVISIBLE
                ViewModelItemGoodsInt = ViewModelItemGoodsPostageTypeInt != 0 ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x6a0 joins 0x20 (defaultImage) and 0x80 (image). A change to either one re-reads
            // both, because the image call below takes the URL and the placeholder together.
            if ((dirtyFlags & 0x6a0L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.defaultImage
                    ViewModelPlaceholderResId = ViewModel.defaultImage;
                    // read ViewModel.image
                    ViewModelImgUrl = ViewModel.image;
                }
                updateRegistration(5, ViewModelPlaceholderResId);
                updateRegistration(7, ViewModelImgUrl);


                if (ViewModelPlaceholderResId != null) {
                    // read ViewModel.defaultImage.get()
                    ViewModelPlaceholderResIdGet = ViewModelPlaceholderResId.get();
                }


                if (ViewModelImgUrl != null) {
                    // read ViewModel.image.get()
                    ViewModelImgUrlGet = ViewModelImgUrl.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.postageText
                    ViewModelLogisticsCosts = ViewModel.postageText;
                }
                updateRegistration(6, ViewModelLogisticsCosts);


                if (ViewModelLogisticsCosts != null) {
                    // read ViewModel.postageText.get()
                    ViewModelLogisticsCostsGet = ViewModelLogisticsCosts.get();
                }
            }
            // ViewModel.quantity is observed as local id 8, and a change to it reformats the
            // coupon string.
            if ((dirtyFlags & 0x700L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.quantity
                    ViewModelCouponsDenomination = ViewModel.quantity;
                }
                updateRegistration(8, ViewModelCouponsDenomination);


                // The coupon text comes from a format string resource filled with the
                // denomination. The resources are taken from this.tagText, the view that shows it.
                if (ViewModelCouponsDenomination != null) {
                    // read ViewModel.quantity.get()
                    ViewModelCouponsDenominationGet = ViewModelCouponsDenomination.get();
                }


                // read @string/home_search_goods_coupons
                ViewModelPriceGetMBoundView5AndroidTextStringViewModelPriceGetMBoundView5AndroidStringNumberUtilsFormatPriceStringMBoundView50 = this.tagText.getResources().getString(R.string.home_search_goods_coupons, ViewModelCouponsDenominationGet);
            }
        }
        // Second phase: each value computed above is pushed to its view under the same mask that
        // computed it. A view is therefore never set from a default that was not recomputed in
        // this pass.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingCommandAdapter.onClickCommand(this.imageView, ViewModelAddToCartCommand, false);
            BindingCommandAdapter.onClickCommand(this.mboundView0, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, ViewModelPriceGetViewModelPriceMBoundView4AndroidTextSpannableString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.goodsPriceText, ViewModelPriceGetMBoundView5AndroidTextStringViewModelPriceGetMBoundView5AndroidStringNumberUtilsFormatPriceStringMBoundView5);
        }
        // A new view model alone (0x200) does not reach this call. Only invalidateAll, including
        // the call from the constructor, reapplies the delete line.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewAdapter.setDeleteLine(this.goodsPriceText, 1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Visibility and text of this.originalPriceText have separate bits. A postage change does not
            // reset the text, and a cost change does not reset the visibility.
            this.originalPriceText.setVisibility(ViewModelItemGoodsInt);
        }
        // The text of originalPriceText comes from ViewModel.postageText, not from goods, so it
        // changes on bit 0x40 alone.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.originalPriceText, ViewModelLogisticsCostsGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, ViewModelPriceGetMBoundView5AndroidTextStringViewModelPriceGetMBoundView5AndroidStringNumberUtilsFormatPriceStringMBoundView50);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            // With a null view model, the URL arrives as null and the placeholder as 0.
            ViewAdapter.LivingListBean(this.goodsImage, ViewModelImgUrlGet, ViewModelPlaceholderResIdGet, 10, 2, 0);
        }
        // countText shows ViewModel.name and salesText (next step) shows ViewModel.brief. Each is
        // refreshed only by its own bit or by the two shared bits.
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.countText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.salesText, ViewModelTagsGet);
        }
    }
}
