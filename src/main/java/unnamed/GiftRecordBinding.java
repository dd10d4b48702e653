/*
 * Binds one gift-record row's views to a LiveGiftRecordItem view model through Android data
 * binding. dirtyFlags is a bit set of what has changed. setViewModel and invalidateAll set bits
 * and ask for a rebind, and the three onChange handlers set a bit when a registered
 * ObservableField reports BR._all. executeBindings takes and clears the bits under the object
 * lock, then reads only the model parts whose bits are set. It also re-registers listeners on the
 * model's giftBean, nameText and countText fields, so later set() calls on them reach
 * onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftRecordItem;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.reward.SendGiftRecordBean;
import com.alvino.mvvm.utils.DateUtils;

public class GiftRecordBinding extends ItemLiveSendGiftRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. R.id.br is placed at slot 6 of the
     * array mapBindings returns, and the constructor casts that slot to Barrier.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = 
                new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.br, 6);
        }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): viewModel.giftBean
        flag 1 (0x2L): viewModel.nameText
        flag 2 (0x4L): viewModel.countText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 7-slot array with the views it finds. Slot 0
     * is the root layout and slot 6 is the barrier.
     */
    public GiftRecordBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local field ids this binding uses. It matches ids 0 to
        // 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (Barrier) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        // Links the root to this binding. invalidateAll then sets 0x10, so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone passes every mask in
                // executeBindings (0x19, 0x1a and 0x1c), so all five views are rebound.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x10 from invalidateAll. executeBindings resets the
            // bits to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Other ids return false and leave the state
        // untouched. A non-null value that is not a LiveGiftRecordItem throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LiveGiftRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveGiftRecordItem ViewModel) {
        // Only flag 0x8 is set here. The listeners move to the new model's fields later, when
        // updateRegistration runs in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration: 0 is giftBean, 1 is
        // nameText and 2 is countText. Unknown ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordBeanObservableField((ObservableField<SendGiftRecordBean>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGiftCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordBeanObservableField(ObservableField<SendGiftRecordBean> ViewModelGiftBean, int fieldId) {
        // Only a change reported with BR._all marks the row dirty. Returning true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftName(ObservableField<String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCount(ObservableField<String> ViewModelCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change reported while the views are
        // being written then lands in this.dirtyFlags and triggers a later pass, instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGiftBeanGetAnchorName = null;
        SendGiftRecordBean viewModelGiftBeanGet = null;
        ObservableField<String> viewModelCountText = null;
        java.lang.String viewModelCountTextGet = null;
        java.lang.String viewModelGiftBeanGetGiftImage = null;
        ObservableField<String> viewModelNameText = null;
        java.lang.String viewModelNameTextGet = null;
        long viewModelGiftBeanGetCreateTime = 0;
        LiveGiftRecordItem viewModel = this.viewModel;
        ObservableField<SendGiftRecordBean> viewModelGiftBean = null;
        java.lang.String viewModelGiftBeanGetAnchorNameTimeText = null;

        // 0x1f covers every flag. When none is set, nothing is read and the writing blocks below
        // also skip.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is giftBean (0x1), viewModel (0x8) and invalidate all (0x10). A null model or
            // an empty giftBean leaves the name and image null and the create time 0, and
            // DateUtils.getMillon still runs with 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.giftBean
                    viewModelGiftBean = (viewModel != null) ? viewModel.giftBean : null;
                    // Registers the giftBean field now in use under id 0, so a later set() on it
                    // reaches onChangeViewModelRecordBeanObservableField.
                    updateRegistration(0, viewModelGiftBean);
                    // read viewModel.giftBean.get()
                    viewModelGiftBeanGet = (viewModelGiftBean != null) ? viewModelGiftBean.get() : null;


                        // read viewModel.giftBean.get().getAnchorName()
                        viewModelGiftBeanGetAnchorName = (viewModelGiftBeanGet != null) ? viewModelGiftBeanGet.getAnchorName() : null;
                        // read viewModel.giftBean.get().getGiftImage()
                        viewModelGiftBeanGetGiftImage = (viewModelGiftBeanGet != null) ? viewModelGiftBeanGet.getGiftImage() : null;
                        // read viewModel.giftBean.get().getCreateTime()
                        viewModelGiftBeanGetCreateTime = (viewModelGiftBeanGet != null) ? viewModelGiftBeanGet.getCreateTime() : 0;


                    // read com.alvino.mvvm.utils.DateUtils.getMillon(viewModel.giftBean.get().getCreateTime())
                    viewModelGiftBeanGetAnchorNameTimeText = DateUtils.getMillon(viewModelGiftBeanGetCreateTime);
            }
            // 0x1a is nameText (0x2), viewModel and invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.nameText
                    viewModelNameText = (viewModel != null) ? viewModel.nameText : null;
                    updateRegistration(1, viewModelNameText);
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = (viewModelNameText != null) ? viewModelNameText.get() : null;
            }
            // 0x1c is countText (0x4), viewModel and invalidate all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.countText
                    viewModelCountText = (viewModel != null) ? viewModel.countText : null;
                    updateRegistration(2, viewModelCountText);
                    // read viewModel.countText.get()
                    viewModelCountTextGet = (viewModelCountText != null) ? viewModelCountText.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a lone giftBean.set() leaves dirtyFlags at 0x1. 0x1 & 0x19 is nonzero, so
            // the icon, countText and priceText are rewritten. 0x1 & 0x1c and 0x1 & 0x1a are both
            // zero, so nameText and timeText keep their contents. The icon gets the gift image
            // string with the same constant arguments on every bind.
            ViewAdapter.LivingListBean(this.icon, viewModelGiftBeanGetGiftImage, 0, 5, 5, 0);
            // countText shows the bean's anchor name, and priceText shows the getMillon result for
            // the create time.
            TextViewBindingAdapter.setText(this.countText, viewModelGiftBeanGetAnchorName);
            TextViewBindingAdapter.setText(this.priceText, viewModelGiftBeanGetAnchorNameTimeText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // nameText shows the model's countText value, so it is gated by the countText mask
            // 0x1c.
            TextViewBindingAdapter.setText(this.nameText, viewModelCountTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // timeText shows the model's nameText value, so it is gated by mask 0x1a.
            TextViewBindingAdapter.setText(this.timeText, viewModelNameTextGet);
        }
    }
}
