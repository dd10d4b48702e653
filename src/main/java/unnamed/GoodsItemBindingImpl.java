/*
 * Pushes a HomeGoodsItemViewModel into a goods list item: image with placeholder, sale price,
 * original price, postage text and its visibility, coupon text, title, brief and a click command
 * on the root. Each observable field the view model exposes has its own dirty bit, which its
 * onChange handler sets when the field reports BR._all. setViewModel adds 0x200 and invalidateAll
 * sets 0x400. executeBindings takes and clears the bits under the object lock, re-reads and
 * re-registers only the fields whose bit (or 0x200/0x400) is set, then writes views under the same
 * masks.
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

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.utils.NumberUtils;

public class GoodsItemBindingImpl extends HomeItemGoodsOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Only this view is located by its id, into slot 8. The other slots are found by the tags
        // the layout writes for binding, which is why those tags are cleared in the constructor.
        sViewsWithIds.put(R.id.home_textview8, 8);
    }

    public GoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 9 is the local field count, one per observable the view model exposes. These are
        // the localFieldIds 0 to 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
                , (com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The binding tags have done their job once the views are found, so they are reset to
        // null.
        this.goodsImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fifthText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, yet nothing is lost. Every mask tested in
            // executeBindings includes 0x400, so this bit alone refreshes all views.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and the value is
        // dropped.
        if (BR.viewModel == variableId) {
            setViewModel((HomeGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeGoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every field mask, so a new view model makes every field be re-read
            // and re-registered. The delete-line style, which tests only 0x400, is not reapplied.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slots 0 to 8
        // map to dirty bits 0x1 to 0x100 in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLogisticsCosts((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTags((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCouponsDenomination((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelItemGoods((ObservableField<GoodsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderResId(ObservableInt ViewModelPlaceholderResId, int fieldId) {
        // Observable set() notifies with BR._all. Any other property id is ignored here and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogisticsCosts(ObservableField<String> ViewModelLogisticsCosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPrice(ObservableField<String> ViewModelOldPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(ObservableField<String> ViewModelTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponsDenomination(ObservableField<String> ViewModelCouponsDenomination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGoods(ObservableField<GoodsBean> ViewModelItemGoods, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A field change that arrives
            // while binding runs then sets a fresh bit and triggers another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeGoodsItemViewModel viewModel = this.viewModel;
        GoodsBean viewModelItemGoodsGet = null;
        String viewModelOldPriceFormatPrice;
        SpannableString viewModelPriceSpannable;
        String viewModelTitleGet;
        int viewModelPlaceholderResIdGet;
        int thirdTextVisibility;
        ActionCommand viewModelClickCommand;
        String couponsText;
        String viewModelLogisticsCostsGet;
        String viewModelImgUrlGet;
        String viewModelTagsGet;

        // 0x7ff covers bits 0 to 10. If none is set, the else branch nulls every value and no mask
        // below matches.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // clickCommand is a plain field, not an observable, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            } else {
                viewModelClickCommand = null;
            }
            // 0x611 joins the defaultImage and image bits. The image adapter needs both values, so
            // a change to either re-reads the pair.
            if ((dirtyFlags & 0x611L) != 0) {
                ObservableInt viewModelPlaceholderResId;
                ObservableField<String> viewModelImgUrl;
                if (viewModel != null) {
                    viewModelPlaceholderResId = viewModel.defaultImage;
                    viewModelImgUrl = viewModel.image;
                } else {
                    viewModelPlaceholderResId = null;
                    viewModelImgUrl = null;
                }
                // updateRegistration points the slot's listener at this view model's field and
                // drops the listener on the previous one. A null field leaves the slot
                // unregistered.
                updateRegistration(0, viewModelPlaceholderResId);
                updateRegistration(4, viewModelImgUrl);
                if (viewModelPlaceholderResId != null) {
                    viewModelPlaceholderResIdGet = viewModelPlaceholderResId.get();
                } else {
                    // With no view model or field, the placeholder resource id falls back to 0.
                    viewModelPlaceholderResIdGet = 0;
                }
                viewModelImgUrlGet = viewModelImgUrl != null ? viewModelImgUrl.get() : null;
            } else {
                viewModelImgUrlGet = null;
                viewModelPlaceholderResIdGet = 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelLogisticsCosts;
                if (viewModel != null) {
                    viewModelLogisticsCosts = viewModel.postageText;
                } else {
                    viewModelLogisticsCosts = null;
                }
                updateRegistration(1, viewModelLogisticsCosts);
                if (viewModelLogisticsCosts != null) {
                    viewModelLogisticsCostsGet = viewModelLogisticsCosts.get();
                } else {
                    viewModelLogisticsCostsGet = null;
                }
            } else {
                viewModelLogisticsCostsGet = null;
            }
            // The price field, formatted by NumberUtils.formatPrice, goes to secondText.
            // salesPrice, below, goes to firstText as a spannable.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelOldPrice;
                if (viewModel != null) {
                    viewModelOldPrice = viewModel.price;
                } else {
                    viewModelOldPrice = null;
                }
                updateRegistration(2, viewModelOldPrice);
                // read NumberUtils.formatPrice(viewModel.price.get())
                viewModelOldPriceFormatPrice = NumberUtils.formatPrice(viewModelOldPrice != null ? viewModelOldPrice.get() : null);
            } else {
                viewModelOldPriceFormatPrice = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.salesPrice;
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(3, viewModelPrice);
                // read NumberUtils.getSpannableString(NumberUtils.formatPrice(viewModel.salesPrice.get()))
                viewModelPriceSpannable = NumberUtils.getSpannableString(NumberUtils.formatPrice(viewModelPrice
                        != null ? viewModelPrice.get() : null));
            } else {
                viewModelPriceSpannable = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.name;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelTags;
                if (viewModel != null) {
                    viewModelTags = viewModel.brief;
                } else {
                    viewModelTags = null;
                }
                updateRegistration(6, viewModelTags);
                if (viewModelTags != null) {
                    viewModelTagsGet = viewModelTags.get();
                } else {
                    viewModelTagsGet = null;
                }
            } else {
                viewModelTagsGet = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelCouponsDenomination;
                if (viewModel != null) {
                    viewModelCouponsDenomination = viewModel.quantity;
                } else {
                    viewModelCouponsDenomination = null;
                }
                updateRegistration(7, viewModelCouponsDenomination);
                String viewModelCouponsDenominationGet = viewModelCouponsDenomination != null ? viewModelCouponsDenomination.get() : null;
                // Formatting needs Resources, taken from fifthText. A missing quantity is still
                // passed, as null, as the format argument.
                couponsText = this.fifthText.getResources().getString(R.string.home_search_goods_coupons, viewModelCouponsDenominationGet);
            } else {
                couponsText = null;
            }
            // 0x700 is the goods bit plus the view-model and invalidate bits, so postage
            // visibility follows each new goods value.
            long itemGoodsDirtyFlags = dirtyFlags & 0x700L;
            if (itemGoodsDirtyFlags != 0) {
                ObservableField<GoodsBean> viewModelItemGoods;
                if (viewModel != null) {
                    viewModelItemGoods = viewModel.goods;
                } else {
                    viewModelItemGoods = null;
                }
                updateRegistration(8, viewModelItemGoods);
                // If the field is null, viewModelItemGoodsGet keeps its initial null.
                if (viewModelItemGoods != null) {
                    viewModelItemGoodsGet = viewModelItemGoods.get();
                }
                // read viewModel.goods.get().getPostageType() == 1
                boolean postageTypeIsOne;
                // Missing goods counts as postage type 0. Example: postageType 2 gives false, so
                // thirdText becomes INVISIBLE; 1 makes it VISIBLE.
                if ((viewModelItemGoodsGet != null ? viewModelItemGoodsGet.getPostageType() : 0) == 1) {
                    postageTypeIsOne = true;
                } else {
                    postageTypeIsOne = false;
                }
                if (itemGoodsDirtyFlags != 0) {
                    dirtyFlags |= postageTypeIsOne ? 0x1000L : 0x800L;
                }
                // INVISIBLE hides thirdText but keeps its space in the layout, unlike GONE.
                thirdTextVisibility = postageTypeIsOne ? View.VISIBLE : View.INVISIBLE;
            } else {
                // The visibility is only applied under the same 0x700 mask, so this value is not
                // used.
                thirdTextVisibility = 0;
            }
        } else {
            // No bit in 0x7ff is set, and every view update below tests a mask within 0x7ff, so
            // these defaults are never written to views.
            viewModelPriceSpannable = null;
            viewModelLogisticsCostsGet = null;
            viewModelImgUrlGet = null;
            viewModelTagsGet = null;
            couponsText = null;
            viewModelClickCommand = null;
            viewModelOldPriceFormatPrice = null;
            viewModelTitleGet = null;
            thirdTextVisibility = 0;
            viewModelPlaceholderResIdGet = 0;
        }
        if ((dirtyFlags & 0x611L) != 0) {
            // Image URL and placeholder go to the shared image adapter together. A null URL is
            // passed through as is.
            ViewAdapter.LivingListBean(this.goodsImage, viewModelImgUrlGet, viewModelPlaceholderResIdGet, 5, 5, 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelPriceSpannable);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelOldPriceFormatPrice);
        }
        // Tested only against the invalidate bit, so this style is set on full refreshes and not
        // when the view model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewAdapter.setDeleteLine(this.secondText, 1);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelLogisticsCostsGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.thirdText.setVisibility(thirdTextVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.fifthText, couponsText);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // With no view model, a null command is passed to the root view's click adapter.
            ClickViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.sixthText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.seventhText, viewModelTagsGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultImage
        flag 1 (0x2L): viewModel.postageText
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.salesPrice
        flag 4 (0x10L): viewModel.image
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.brief
        flag 7 (0x80L): viewModel.quantity
        flag 8 (0x100L): viewModel.goods
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.goods.get().getPostageType() != 1
        flag 12 (0x1000L): viewModel.goods.get().getPostageType() == 1
    flag mapping end*/
}
