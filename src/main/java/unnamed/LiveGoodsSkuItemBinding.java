/*
 * Binds a goods SKU panel to a LiveGoodsSkuViewModel. The viewModel's price, goods image, title,
 * quantity and subtitle observables are copied into text and image views, and its command fields
 * become click handlers. Each observable is registered under a local id from 0 to 4, and a change
 * on one sets a single bit in mDirtyFlags. A new viewModel sets bit 32 and invalidateAll sets bit
 * 64. executeBindings takes and clears the bits under the object lock, then recomputes and applies
 * only the groups whose mask shares a set bit. Views change only after setViewModel, invalidateAll
 * or a registered field change requests a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsSkuViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

public class LiveGoodsSkuItemBinding extends LiveavGoodsSkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to their slot in the bindings array.
     * Slots 12 to 17 go to the superclass constructor and are never updated here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_view, 12);
        sViewsWithIds.put(R.id.tfl_content, 13);
        sViewsWithIds.put(R.id.layout_number, 14);
        sViewsWithIds.put(R.id.layout_postage, 15);
        sViewsWithIds.put(R.id.home_textview8, 16);
        sViewsWithIds.put(R.id.tv_postage_price, 17);
    }
    // views
    @NonNull
    private final ImageView btnAdd;
    @NonNull
    private final LinearLayout layoutSkuChoose;
    @NonNull
    private final TextView textSkuSelect;
    @NonNull
    private final TextView textSubmit;

    /**
     * Bit set of pending work: 1 priceText, 2 goods, 4 goodsTitle, 8 quantity, 16 goodsSubtitle,
     * 32 viewModel replaced, 64 full invalidation. Starting at all ones makes every group count as
     * dirty until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public LiveGoodsSkuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering the slot indices 0 to 17 read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local id 1 (viewModel.goods). Only a whole-object notification (BR._all) sets bit 2
     * and returns true so the base class schedules a rebind; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelBeanField(ObservableField<LiveRecordGoodsResponse> callbackArg_0, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 0 (viewModel.priceText) by setting bit 1 on a BR._all notification.
     */
    private boolean onChangeViewModelGoodsPrice(ObservableField<SpannableString> callbackArg_0, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 3 (viewModel.quantity) by setting bit 8 on a BR._all notification.
     */
    private boolean onChangeViewModelQuantity(ObservableInt callbackArg_0, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 2 (viewModel.goodsTitle) by setting bit 4 on a BR._all notification.
     */
    private boolean onChangeViewModelSkuContent(ObservableField<String> callbackArg_0, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 4 (viewModel.goodsSubtitle) by setting bit 16 on a BR._all notification.
     */
    private boolean onChangeViewModelSock(ObservableField<String> callbackArg_0, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSockGet = null;
        ActionCommand ViewModelDismissCommand = null;
        java.lang.String ViewModelSkuContentGet = null;
        ActionCommand ViewModelIncreaseCommand = null;
        java.lang.String ViewModelBeanFieldGetImage = null;
        ActionCommand ViewModelBuyCommand = null;
        ActionCommand ViewModelCloseCommand = null;
        ActionCommand ViewModelAddToCartCommand = null;
        android.text.SpannableString ViewModelGoodsPriceGet = null;
        ActionCommand ViewModelDecreaseCommand = null;
        com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse ViewModelBeanField = null;
        int viewModelQuantity = 0;
        ObservableField<java.lang.String> ViewModelSock = null;
        ObservableField<android.text.SpannableString> ViewModelGoodsPrice = null;
        ObservableInt ViewModelQuantity = null;
        ObservableField<java.lang.String> ViewModelSkuContent = null;
        java.lang.String stockTextViewViewModelGoodsPrice = null;
        ObservableField<com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse> ViewModelBeanField1 = null;


        LiveGoodsSkuViewModel viewModel = this.viewModel;

        // 127 is the union of all seven bits. Each inner mask is 96 (new viewModel or full
        // invalidation) plus one field bit; for example 97 = 64 + 32 + 1 for priceText.
        if ((dirtyFlags & 127L) != 0) {


                if ((dirtyFlags & 97L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceText
                            ViewModelGoodsPrice = viewModel.priceText;
                        }
                        // updateRegistration re-points local id 0 at the current observable or at
                        // null. A new viewModel with a different priceText field therefore stops
                        // changes from the old field from marking this binding dirty.
                        updateRegistration(0, ViewModelGoodsPrice);



                        if (ViewModelGoodsPrice != null) {
                            // read viewModel.priceText.get()
                            ViewModelGoodsPriceGet = ViewModelGoodsPrice.get();
                        }
                }
                if ((dirtyFlags & 98L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goods
                            ViewModelBeanField1 = viewModel.goods;
                        }
                        updateRegistration(1, ViewModelBeanField1);



                        if (ViewModelBeanField1 != null) {
                            // read viewModel.goods.get()
                            ViewModelBeanField = ViewModelBeanField1.get();
                        }


                        // The image URL stays null when the viewModel, goods or its value is null,
                        // and that null is still handed to the image adapter.
                        if (ViewModelBeanField != null) {
                            // read viewModel.goods.get().image
                            ViewModelBeanFieldGetImage = ViewModelBeanField.getImage();
                        }
                }
                if ((dirtyFlags & 100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goodsTitle
                            ViewModelSkuContent = viewModel.goodsTitle;
                        }
                        updateRegistration(2, ViewModelSkuContent);


                        if (ViewModelSkuContent != null) {
                            // read viewModel.goodsTitle.get()
                            ViewModelSkuContentGet = ViewModelSkuContent.get();
                        }
                }
                if ((dirtyFlags & 104L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.quantity
                            ViewModelQuantity = viewModel.quantity;
                        }
                        updateRegistration(3, ViewModelQuantity);


                        if (ViewModelQuantity != null) {
                            // read viewModel.quantity.get()
                            viewModelQuantity = ViewModelQuantity.get();
                        }
                        // The quantity is formatted with live_num_to_string. If the viewModel or
                        // quantity is null the count stays 0, so the text still shows a formatted
                        // 0.
                        stockTextViewViewModelGoodsPrice = stockText.getResources().getString(R.string.live_num_to_string, viewModelQuantity);
                }
                if ((dirtyFlags & 112L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sock
                            ViewModelSock = viewModel.goodsSubtitle;
                        }
                        // goodsSubtitle is registered as local id 4 with bit 16, which gives mask
                        // 112 = 96 + 16.
                        updateRegistration(4, ViewModelSock);



                        if (ViewModelSock != null) {
                            // read viewModel.sock.get()
                            ViewModelSockGet = ViewModelSock.get();
                        }
                }
                // Commands are plain fields, not observables, so they are reread only when bit 32
                // or 64 is set. Replacing a command on the same viewModel needs setViewModel or
                // invalidateAll to take effect.
                if ((dirtyFlags & 96L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addToCartCommand
                            ViewModelAddToCartCommand = viewModel.addToCartCommand;
                            // read viewModel.buyCommand
                            ViewModelBuyCommand = viewModel.buyCommand;
                            // read viewModel.increaseCommand
                            ViewModelIncreaseCommand = viewModel.increaseCommand;
                            // read viewModel.dismissCommand
                            ViewModelDismissCommand = viewModel.dismissCommand;
                            // read viewModel.decreaseCommand
                            ViewModelDecreaseCommand = viewModel.decreaseCommand;
                            // read viewModel.closeCommand
                            ViewModelCloseCommand = viewModel.closeCommand;
                        }
                }
        }
        // All click targets are rebound in one group. With a null viewModel every command is null
        // and is passed on as null.
        if ((dirtyFlags & 96L) != 0) {
            BindingCommandAdapter.onClickCommand(this.thumbImage, ViewModelIncreaseCommand, false);
            BindingCommandAdapter.onClickCommand(this.coverImage, ViewModelDecreaseCommand, false);
            BindingCommandAdapter.onClickCommand(this.btnAdd, ViewModelCloseCommand, false);
            BindingCommandAdapter.onClickCommand(this.layoutSkuChoose, ViewModelDismissCommand, false);
            BindingCommandAdapter.onClickCommand(this.textSkuSelect, ViewModelAddToCartCommand, false);
            BindingCommandAdapter.onClickCommand(this.textSubmit, ViewModelBuyCommand, false);
            BindingCommandAdapter.onClickCommand(this.thirdLayout, ViewModelCloseCommand, false);
        }
        if ((dirtyFlags & 98L) != 0) {
            // Runs only when bit 2, 32 or 64 is set, so price, title or quantity changes never
            // reload the image.
            ViewAdapter.LivingListBean(this.roundImageView, ViewModelBeanFieldGetImage, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 97L) != 0) {
            // Price text is reapplied only for bits 1, 32 or 64.
            TextViewBindingAdapter.setText(this.priceText, ViewModelGoodsPriceGet);
        }
        if ((dirtyFlags & 104L) != 0) {
            TextViewBindingAdapter.setText(this.stockText, stockTextViewViewModelGoodsPrice);
        }
        if ((dirtyFlags & 100L) != 0) {
            TextViewBindingAdapter.setText(this.oldPriceText, ViewModelSkuContentGet);
        }
        if ((dirtyFlags & 112L) != 0) {
            TextViewBindingAdapter.setText(this.selectedText, ViewModelSockGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 64 alone matches every mask because each mask includes
                // bit 64, so every group recomputes on the next pass.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration indices in executeBindings and the count of 5
        // given to the superclass. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodsPrice((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelBeanField((ObservableField<LiveRecordGoodsResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelSkuContent((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuantity((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSock((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Returning false for any other id tells the caller that
        // this layout has no such variable.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((LiveGoodsSkuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveGoodsSkuViewModel viewModel) {
        // The field is written before bit 32 is set, so the rebind reads the new viewModel.
        // notifyPropertyChanged informs listeners on this binding, then requestRebind schedules
        // executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }


    /**
     * The superclass receives 14 views and the local observable count 5. Slots 12 to 17 come from
     * sViewsWithIds; the four views that only this class updates are kept in its own final fields.
     */
    private LiveGoodsSkuItemBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (com.alvino.mvvm.widget.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
        );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it in
        // the layout.
        this.thumbImage.setTag(null);
        this.roundImageView.setTag(null);
        this.coverImage.setTag(null);
        this.btnAdd =  (android.widget.ImageView) bindings[11];
        this.btnAdd.setTag(null);
        this.layoutSkuChoose =  (android.widget.LinearLayout) bindings[4];
        this.layoutSkuChoose.setTag(null);
        this.textSkuSelect =  (android.widget.TextView) bindings[5];
        this.textSkuSelect.setTag(null);
        this.textSubmit =  (android.widget.TextView) bindings[6];
        this.textSubmit.setTag(null);
        this.thirdLayout.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.oldPriceText.setTag(null);
        this.selectedText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 64 and requests the first pass, which still
        // recomputes every group.
        invalidateAll();
    }

}
