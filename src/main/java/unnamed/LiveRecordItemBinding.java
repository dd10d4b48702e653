/*
 * Binds one record row: a title, a room image with a placeholder, start, end and duration texts, a
 * formatted income number, and a settle text. The color of that settle text and the visibility of
 * another layout both depend on the record's settle status. Eight observable fields each own one
 * bit in mDirtyFlags, set through onFieldChange; 0x100 marks a new view model and 0x200 a full
 * refresh. executeBindings takes and clears the bits under the lock. For each output it tests a
 * mask made of that output's input bits plus 0x300, reads and re-registers those inputs, then
 * writes the result. With no view model the plain texts are null, the income formats 0 and the
 * status counts as 0.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRecordItem;
import com.alvino.mvvm.entity.liveroom.LiveRecordListResponse;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class LiveRecordItemBinding extends LiveavItemRecordBinding {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the inner layout has an id without a binding expression. It takes slot 9 after the
        // nine tagged views, for 10 slots.
        sViewsWithIds.put(R.id.ll_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final CustomRoundAngleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public LiveRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 10 slots in one walk of the view tree, and the private constructor
        // casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one for each field handled in onFieldChange,
        // ids 0 to 7. Only slot 9 goes to the parent class.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each of the nine tagged views is stored and has the tag that mapBindings matched it by
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomRoundAngleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction makes the first pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask in executeBindings, so the next pass refreshes all nine
                // bound views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false without changing the binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRecordItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every output mask, so a new row model re-reads and re-registers all
            // eight fields and rewrites every view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 start time, 1
        // settle text, 2 duration, 3 placeholder, 4 end time, 5 income, 6 title, 7 record bean.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaleContent((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIncomeCloud((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLiveListBeanObservableField((ObservableField<LiveRecordListResponse.RecordsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        // Only a change reported with field id BR._all sets the bit; other ids
        // return false and cause no rebind. Every handler below follows this rule, each owning one
        // bit from 0x1 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleContent(ObservableField<String> ViewModelSaleContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in the 0x388 mask, so a placeholder change updates the image and
     * nothing else.
     */
    private boolean onChangeViewModelPlaceholderResId(ObservableInt ViewModelPlaceholderResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects only the 0x320 mask, which reformats the income text.
     */
    private boolean onChangeViewModelIncomeCloud(ObservableInt ViewModelIncomeCloud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both the image mask 0x388 and the status mask 0x380, so a new record bean
     * updates the image, the settle color and the layout's visibility.
     */
    private boolean onChangeViewModelLiveListBeanObservableField(ObservableField<LiveRecordListResponse.RecordsBean> ViewModelLiveListBeanObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a field or the record
        // bean is null.
        java.lang.String viewModelStartTimeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderResIdGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIncomeCloudGet = 0;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelSaleContentGet = null;
        java.lang.String liveNumToStringViewModelIncomeCloudGet = null;
        int viewModelSettleStatus = 0;
        java.lang.String viewModelLiveListBeanObservableFieldGetRoomImage = null;
        com.alvino.liveroom.ui.viewModel.LiveRecordItem viewModel = this.viewModel;
        com.alvino.mvvm.entity.liveroom.LiveRecordListResponse.RecordsBean viewModelLiveListBeanObservableFieldGet = null;
        boolean viewModelSettleStatusInt2 = false;
        boolean viewModelSettleStatusInt0 = false;
        ObservableField<java.lang.String> viewModelTime = null;
        ObservableInt viewModelPlaceholderResId = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusInt2Boolea = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusInt2BoolTypeInt = 0;
        ObservableField<java.lang.String> viewModelEndTime = null;
        ObservableInt viewModelIncomeCloud = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<com.alvino.mvvm.entity.liveroom.LiveRecordListResponse.RecordsBean> viewModelLiveListBeanObservableField = null;
        ObservableField<java.lang.String> viewModelStartTime = null;
        ObservableField<java.lang.String> viewModelSaleContent = null;

        // 0x3ff covers the ten input bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Every read block follows one pattern: take the field from the view model, move that
            // slot's listener onto it, then read its value. Start time uses slot 0 and is shown in
            // mboundView3.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTimeText;
                    }
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // 0x302 feeds only the text of mboundView8; the settle status, not this text, decides
            // that view's color.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saleContent
                        viewModelSaleContent = viewModel.settleText;
                    }
                    updateRegistration(1, viewModelSaleContent);


                    if (viewModelSaleContent != null) {
                        // read viewModel.saleContent.get()
                        viewModelSaleContentGet = viewModelSaleContent.get();
                    }
            }
            // The duration text is read under 0x304 and shown in mboundView5.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.durationText;
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // 0x388 means placeholder, record bean, view model or full refresh. The image needs
            // both the placeholder id and the bean's room image, so a change to either re-reads
            // both.
            if ((dirtyFlags & 0x388L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholderResId
                        viewModelPlaceholderResId = viewModel.placeholderImage;
                    }
                    // Slot 3 now follows the current placeholder field, so a later change to it
                    // sets bit 0x8.
                    updateRegistration(3, viewModelPlaceholderResId);
                // A null placeholder field leaves the id at 0.
                if (viewModelPlaceholderResId != null) {
                    // read ViewModel.placeholderResId.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderResIdGet = viewModelPlaceholderResId.get();
                }

                    if (viewModel != null) {
                        // read viewModel.liveListBeanObservableField
                        viewModelLiveListBeanObservableField = viewModel.recordBean;
                    }
                    // Slot 7 now watches the bean field; setting a new bean into it comes back as
                    // bit 0x80.
                    updateRegistration(7, viewModelLiveListBeanObservableField);


                    if (viewModelLiveListBeanObservableField != null) {
                        // read viewModel.liveListBeanObservableField.get()
                        viewModelLiveListBeanObservableFieldGet = viewModelLiveListBeanObservableField.get();
                    }

                // The status depends only on the bean, so a placeholder-only change (0x8) skips
                // this part and leaves the color and visibility as they were.
                if ((dirtyFlags & 0x380L) != 0) {


                    // With no bean the status stays 0, and the checks below treat that exactly
                    // like a real 0.
                    if (viewModelLiveListBeanObservableFieldGet != null) {
                        // read viewModel.liveListBeanObservableField.get().settleStatus
                        viewModelSettleStatus = viewModelLiveListBeanObservableFieldGet.getSettleStatus();
                    }


                    // read viewModel.liveListBeanObservableField.get().settleStatus == 0
                    viewModelSettleStatusInt0 = (viewModelSettleStatus) == (0);
                    // read viewModel.liveListBeanObservableField.get().settleStatus == 2
                    viewModelSettleStatusInt2 = (viewModelSettleStatus) == (2);
                    // The color and visibility computed after these branches come from the same
                    // two tests. Status 0 gives red text with the layout visible; status 2 gives
                    // gray with the layout GONE; any other status, such as 1, gives gray and
                    // visible.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelSettleStatusInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelSettleStatusInt2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.liveListBeanObservableField.get().settleStatus == 0 ? @color/default_text_red : @color/default_text_gray
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusInt2BoolTypeInt = ((viewModelSettleStatusInt0) ? (getColorFromResource(mboundView8, R.color.default_text_red)) : (getColorFromResource(mboundView8, R.color.default_text_gray)));
                        // read viewModel.liveListBeanObservableField.get().settleStatus == 2 ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusInt2Boolea = ((viewModelSettleStatusInt2) ? (View.GONE) : (View.VISIBLE));

                }

                // This read runs whenever 0x388 matches, including a placeholder-only change, so
                // the image call always pairs the current room image with the current placeholder.
                if (viewModelLiveListBeanObservableFieldGet != null) {
                    // read viewModel.liveListBeanObservableField.get().roomImage
                    viewModelLiveListBeanObservableFieldGetRoomImage = viewModelLiveListBeanObservableFieldGet.getRoomImage();
                }
            }
            // The end time text is read under 0x310 and shown in mboundView4.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTimeText;
                    }
                    updateRegistration(4, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            // The income is read under 0x320; a null view model or field leaves the int at 0.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incomeCloud
                        viewModelIncomeCloud = viewModel.incomeCloud;
                    }
                    updateRegistration(5, viewModelIncomeCloud);
                // The int is boxed and passed as the single format argument of the
                // live_num_to_string string resource, which is looked up through mboundView6's
                // resources.
                if (viewModelIncomeCloud != null) {
                    // read ViewModel.incomeCloud.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIncomeCloudGet = viewModelIncomeCloud.get();
                }
                    // read @string/live_num_to_string(viewModel.incomeCloud.get())
                    liveNumToStringViewModelIncomeCloudGet = mboundView6.getResources().getString(R.string.live_num_to_string, Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelIncomeCloudGet));
            }
            // The title text is read under 0x340 and shown in mboundView1.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.titleText;
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }

        // Each write below uses the same mask as its read block, so it runs only after its value
        // was computed in this pass.
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            // Both image inputs come from the 0x388 block; with no bean the image string passed is
            // null.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.mboundView2, viewModelLiveListBeanObservableFieldGetRoomImage, androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Start, end and duration texts each have their own mask, so a change to one field
            // rewrites only its own view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The formatted income is always a string, even when the field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, liveNumToStringViewModelIncomeCloudGet);
        }
        // The layout's visibility and mboundView8's color both come from the status and share the
        // 0x380 mask.
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusInt2Boolea);
            this.mboundView8.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelSettleStatusInt2BoolTypeInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // mboundView8's text is written under 0x302, apart from its color, so a settle text
            // change leaves the color alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSaleContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.saleContent
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.placeholderResId
        flag 4 (0x10L): viewModel.endTime
        flag 5 (0x20L): viewModel.incomeCloud
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.liveListBeanObservableField
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.liveListBeanObservableField.get().settleStatus==0?@color/default_text_red:@color/default_text_gray
        flag 11 (0x800L): viewModel.liveListBeanObservableField.get().settleStatus==0?@color/default_text_red:@color/default_text_gray
        flag 12 (0x1000L): viewModel.liveListBeanObservableField.get().settleStatus==2?View.GONE:View.VISIBLE
        flag 13 (0x2000L): viewModel.liveListBeanObservableField.get().settleStatus==2?View.GONE:View.VISIBLE
    flag mapping end*/
}
