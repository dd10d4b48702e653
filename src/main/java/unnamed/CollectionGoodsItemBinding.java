/*
 * Keeps the views of one collected-goods list row in step with a CollectionGoodsItemViewModel.
 * Setting the view model, or a change in any of its six observables, sets bits in dirtyFlags;
 * executeBindings then takes and clears those bits and recomputes only the view properties whose
 * mask they touch. The goods entry's status and freePostage flag decide the row's colours, texts
 * and backgrounds, and which of the action layout, delete image, label and status text show. The
 * selected observable drives the visibility of two images, and click commands are attached only
 * when the view model itself is replaced or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.user.collection.CollectionGoods;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.CollectionGoodsItemViewModel;

public class CollectionGoodsItemBinding extends UserCollectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Only one untagged TextView id is mapped; it lands in slot 10 of the bindings array,
        // after the ten views read from slots 0 to 9 in the constructor below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.home_textview8, 10);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final WidthAndHeightEtcImage goodsCoverImage;
    @NonNull
    private final ImageView deleteImage;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView salesPriceText;
    @NonNull
    private final ImageView selectImage;

    /**
     * Bit field of pending work: 0x1 to 0x20 stand for the six observables by their registration
     * ids 0 to 5, 0x40 for a new view model and 0x80 for a full invalidation. Every mask tested in
     * executeBindings contains 0x40 and 0x80. Starting at -1 makes every bit read as set until
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CollectionGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the length of the bindings array: ten tagged views plus the mapped TextView in
        // slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private CollectionGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots the base class tracks, matching the ids 0 to 5
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[10]
        );
        this.container = (LinearLayout) bindings[0];
        // mapBindings found each view by its tag; once the view is held in a field the tag is
        // cleared.
        this.container.setTag(null);
        this.goodsImage = (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsCoverImage = (WidthAndHeightEtcImage) bindings[2];
        this.goodsCoverImage.setTag(null);
        this.deleteImage = (ImageView) bindings[3];
        this.deleteImage.setTag(null);
        this.goodsNameText = (TextView) bindings[4];
        this.goodsNameText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.labelText = (TextView) bindings[6];
        this.labelText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[7];
        this.actionLayout.setTag(null);
        this.salesPriceText = (TextView) bindings[8];
        this.salesPriceText.setTag(null);
        this.selectImage = (ImageView) bindings[9];
        this.selectImage.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees 0x80 and fills every view, with all fields
        // above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x80 alone matches every mask in executeBindings, so any
            // earlier bits would add nothing.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a field change that arrived but has not yet
            // been bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was not applied.
        if (com.alvino.user.BR.viewModel == variableId) {
            setViewModel((com.alvino.user.ui.viewmodel.CollectionGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.user.ui.viewmodel.CollectionGoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask, so the next pass re-reads every value from the new model and
            // moves each observable registration onto its fields.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.alvino.user.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings; the
        // matching handler ORs in bit 1 << localFieldId, e.g. id 2 is viewModel.buyIcon and sets
        // 0x4, and a true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodsDefaultResId((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCollectionGoodsBeanObservable((android.databinding.ObservableField<com.alvino.mvvm.entity.user.collection.CollectionGoods>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectObservableResId((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEditObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDownDefaultResId((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSalesPriceObservable((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        // Ids outside 0 to 5 report no change.
        return false;
    }
    /**
     * defaultImage's bit 0x1 falls only in mask 0xc3, so it re-sets the cover image but skips the
     * status block nested under 0xc2.
     */
    private boolean onChangeViewModelGoodsDefaultResId(android.databinding.ObservableInt ViewModelGoodsDefaultResId, int fieldId) {
        // Only a BR._all notification marks the field dirty. Notifications with other ids
        // return false and schedule nothing.
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * goods' bit 0x2 lies in both 0xc3 and 0xc2, so the cover image and every status-dependent
     * view are recomputed.
     */
    private boolean onChangeViewModelCollectionGoodsBeanObservable(android.databinding.ObservableField<com.alvino.mvvm.entity.user.collection.CollectionGoods> ViewModelCollectionGoodsBeanObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered at id 2 with viewModel.buyIcon; bit 0x4 reaches only the goodsImage source via
     * mask 0xc4.
     */
    private boolean onChangeViewModelSelectObservableResId(android.databinding.ObservableInt ViewModelSelectObservableResId, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered at id 3 with viewModel.selected; bit 0x8 reruns the selection visibility block
     * under mask 0xc8.
     */
    private boolean onChangeViewModelEditObservable(android.databinding.ObservableBoolean ViewModelEditObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered at id 4 with viewModel.arrowIcon; bit 0x10 re-sets only the deleteImage drawable
     * via mask 0xd0.
     */
    private boolean onChangeViewModelDownDefaultResId(android.databinding.ObservableInt ViewModelDownDefaultResId, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered at id 5 with viewModel.priceText; bit 0x20 updates only salesPriceText via mask
     * 0xe0.
     */
    private boolean onChangeViewModelSalesPriceObservable(android.databinding.ObservableField<android.text.SpannableString> ViewModelSalesPriceObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and gets its own pass instead of being lost. Bits ORed in later
        // in this method change only the local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works from one model even if setViewModel runs meanwhile.
        CollectionGoodsItemViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model, an observable or the
        // goods entry is null; with no goods, status 0 makes goodsValid false.
        int goodsStatus = 0;
        boolean goodsFreePostage = false;
        SpannableString salesPriceObservableGet = null;
        int actionLayoutVisibility = 0;
        int downDefaultResIdGet = 0;
        int goodsImageVisibility = 0;
        int buyIconGet = 0;
        int lapseVisibility = 0;
        Drawable statusTextBackground = null;
        ActionCommand viewModelSelectCommand = null;
        String goodsImageUrl = null;
        String goodsName = null;
        int selectImageVisibility = 0;
        int goodsDefaultResIdGet = 0;
        ActionCommand viewModelSkuCommand = null;
        String statusTextString = null;
        int statusTextColor = 0;
        int goodsNameTextColor = 0;

        // 0xff covers all eight input bits; when none is set nothing is read and no view-changing
        // block below runs.
        if ((dirtyFlags & 0xffL) != 0) {

            // selectCommand and skuCommand are plain fields rather than observables, so they are
            // re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                        // read viewModel.skuCommand
                        viewModelSkuCommand = viewModel.skuCommand;
                    }
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                    ObservableInt viewModelGoodsDefaultResId = null;
                    ObservableField<CollectionGoods> viewModelGoods = null;

                    if (viewModel != null) {
                        // read viewModel.defaultImage
                        viewModelGoodsDefaultResId = viewModel.defaultImage;
                        // read viewModel.goods
                        viewModelGoods = viewModel.goods;
                    }
                    // Registration routes later changes of each observable back through
                    // onFieldChange with id 0 or 1; a null argument drops any earlier registration
                    // for that id, as when the view model is null.
                    updateRegistration(0, viewModelGoodsDefaultResId);
                    updateRegistration(1, viewModelGoods);

                    if (viewModelGoodsDefaultResId != null) {
                        // read viewModel.defaultImage.get()
                        goodsDefaultResIdGet = viewModelGoodsDefaultResId.get();
                    }
                    CollectionGoods goods = null;
                    if (viewModelGoods != null) {
                        // read viewModel.goods.get()
                        goods = viewModelGoods.get();
                    }
                    if (goods != null) {
                        // read viewModel.goods.get().image
                        goodsImageUrl = goods.getImage();
                    }

                // Nested inside the 0xc3 block so it can reuse goods; a change to defaultImage
                // alone (0x1) skips it.
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (goods != null) {
                        // read viewModel.goods.get().status
                        goodsStatus = goods.getStatus();
                        // read viewModel.goods.get().freePostage
                        goodsFreePostage = goods.isFreePostage();
                        // read viewModel.goods.get().name
                        goodsName = goods.getName();
                    }

                    // This bit and those set below record on the local copy which branch was
                    // taken; of them only 0x1000000, set when freePostage is false, is read again,
                    // for showStatusText.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(goodsFreePostage) {
                                dirtyFlags |= 0x2000000L;
                        } else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // goods with status 1 are still valid
                    boolean goodsValid = goodsStatus == 1;
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(goodsValid) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // Each pair picks its first resource when status is 1: e.g. status 1 shows the
                    // action layout and hides deleteImage and labelText, while status 2 or a
                    // missing goods entry takes the second resource of each pair, hides the action
                    // layout and shows both.
                    statusTextColor = getColorFromResource(statusText, goodsValid ? R.color.config_color_bg_FF7700 : R.color.white);
                    goodsNameTextColor = getColorFromResource(goodsNameText, goodsValid ? R.color.default_text_black : R.color.config_color_text_ff99);
                    actionLayoutVisibility = goodsValid ? View.VISIBLE : View.GONE;
                    lapseVisibility = goodsValid ? View.GONE : View.VISIBLE;
                    statusTextString = statusText.getResources().getString(goodsValid ? R.string.shop_free_postage : R.string.user_collection_goods_lapse);
                    statusTextBackground = getDrawableFromResource(statusText, goodsValid ? R.drawable.corner_green_2 : R.drawable.btn_gray);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableInt viewModelBuyIcon = null;

                    if (viewModel != null) {
                        // read viewModel.buyIcon
                        viewModelBuyIcon = viewModel.buyIcon;
                    }
                    // Registered at id 2, so buyIcon changes arrive as case 2 in onFieldChange.
                    updateRegistration(2, viewModelBuyIcon);

                    if (viewModelBuyIcon != null) {
                        // read viewModel.buyIcon.get()
                        buyIconGet = viewModelBuyIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableBoolean viewModelSelectObservable = null;

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectObservable = viewModel.selected;
                    }
                    // Registered at id 3, so selected changes arrive as case 3 in onFieldChange.
                    updateRegistration(3, viewModelSelectObservable);

                    boolean selectObservableGet = false;
                    if (viewModelSelectObservable != null) {
                        // read viewModel.selected.get()
                        selectObservableGet = viewModelSelectObservable.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(selectObservableGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // goodsImage and selectImage are visible only while selectObservable is true.
                    goodsImageVisibility = selectObservableGet ? View.VISIBLE : View.GONE;
                    selectImageVisibility = selectObservableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableInt viewModelDownDefaultResId = null;

                    if (viewModel != null) {
                        // read viewModel.arrowIcon
                        viewModelDownDefaultResId = viewModel.arrowIcon;
                    }
                    // Registered at id 4, so arrowIcon changes arrive as case 4 in onFieldChange.
                    updateRegistration(4, viewModelDownDefaultResId);

                    if (viewModelDownDefaultResId != null) {
                        // read viewModel.arrowIcon.get()
                        downDefaultResIdGet = viewModelDownDefaultResId.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<SpannableString> viewModelSalesPriceObservable = null;

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelSalesPriceObservable = viewModel.priceText;
                    }
                    // Registered at id 5, so priceText changes arrive as case 5 in onFieldChange.
                    updateRegistration(5, viewModelSalesPriceObservable);

                    if (viewModelSalesPriceObservable != null) {
                        // read viewModel.priceText.get()
                        salesPriceObservableGet = viewModelSalesPriceObservable.get();
                    }
            }
        }

        // the status text is shown for free-postage goods or goods with status 0
        boolean showStatusText = (dirtyFlags & 0x1000000L) != 0 && goodsStatus == 0;
        int statusTextVisibility = 0;
        // Worked through: freePostage true gives VISIBLE whatever the status; freePostage false
        // with status 0 gives VISIBLE through the 0x1000000 test; status 2 without free postage
        // gives INVISIBLE, which keeps the text's layout space. Without 0xc2 the computed value is
        // not applied.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (goodsFreePostage) {
                showStatusText = true;
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(showStatusText) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            statusTextVisibility = showStatusText ? View.VISIBLE : View.INVISIBLE;
        }

        // The container runs skuCommand and selectImage runs selectCommand on click; both are
        // rebound only on 0xc0.
        if ((dirtyFlags & 0xc0L) != 0) {
            CommandBindingAdapter.onClickCommand(this.container, viewModelSkuCommand, false);
            CommandBindingAdapter.onClickCommand(this.selectImage, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // goodsImage takes its visibility from selected here and its image from buyIcon under
            // a separate mask, so a buyIcon change leaves visibility alone.
            this.goodsImage.setVisibility(goodsImageVisibility);
            this.selectImage.setVisibility(selectImageVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.setImageUri(this.goodsImage, buyIconGet);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // Image url and default resource are passed together whenever defaultImage or goods
            // changes.
            ViewAdapter.LivingListBean(this.goodsCoverImage, goodsImageUrl, goodsDefaultResIdGet, 4, 5, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // deleteImage and labelText share lapseVisibility, so they show only when status is
            // not 1.
            this.deleteImage.setVisibility(lapseVisibility);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            this.goodsNameText.setTextColor(goodsNameTextColor);
            ViewBindingAdapter.setBackground(this.statusText, statusTextBackground);
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
            this.statusText.setTextColor(statusTextColor);
            this.statusText.setVisibility(statusTextVisibility);
            this.labelText.setVisibility(lapseVisibility);
            this.actionLayout.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // deleteImage's drawable comes from arrowIcon with no url, apart from its visibility,
            // which is set under 0xc2.
            ViewAdapter.LivingListBean(this.deleteImage, null, downDefaultResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.salesPriceText, salesPriceObservableGet);
        }
    }
}
