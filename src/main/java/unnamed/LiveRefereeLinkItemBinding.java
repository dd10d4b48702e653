/*
 * Binds one LiveRefereeLinkItemViewModel to a list item made of a round head image, three text
 * lines and a status button (tvCancel). Seven observable fields of the view model are registered
 * under local ids 0 to 6. A change to one of them marks its own dirty bit through onFieldChange
 * and triggers a rebind, while setViewModel marks 0x80 and invalidateAll marks 0x100.
 * executeBindings snapshots and clears the mask, then checks each group of views against a mask
 * made of its field bits plus 0x180. As a result, a new view model or a full invalidate refreshes
 * every group, while a single field change refreshes only the views it feeds.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeLinkItemViewModel;

public class LiveRefereeLinkItemBinding extends AbstractLiveRefereeLinkItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.liveav_constraintlayout2, 7);
        sViewsWithIds.put(R.id.ll_anchor_layout, 8);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;
    /**
     * Dirty bits by local id: 0x1 is statusRes, 0x2 headImage, 0x4 placeholderRes, 0x8 statusText,
     * 0x10 nickname, 0x20 name and 0x40 numberText. 0x80 means the view model was replaced, 0x100
     * means a full invalidate, and 0x1ff covers all nine.
     */
    private long mDirtyFlags = -1L;

    public LiveRefereeLinkItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the head image and four text views found by
        // binding tag, and 6 to 8 come from the ID table.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LiveRefereeLinkItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (android.support.constraint.ConstraintLayout) bindings[6]
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (com.alvino.mvvm.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Each view found by binding tag has its tag cleared once the view is held in a field.
        ivHeadImg.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        tvCancel.setTag(null);
        tvNickname.setTag(null);
        tvNumber.setTag(null);
        tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100. That bit is part of every group mask in executeBindings, so the
            // first pass fills every view.
            mDirtyFlags = 0x100L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LiveRefereeLinkItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRefereeLinkItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is also in every group mask, so a new view model rereads all seven fields and
            // rebinds both click commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot id passed to updateRegistration in executeBindings.
        // Otherwise a change would set another field's bit and refresh the wrong views.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusBtnDrawableObs((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelAnchorHeadImgObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDefaultHeadResId((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelStatusBtnContentObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelAnchorNickNameObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelAnchorNameObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAnchorNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification with fieldId BR._all marks the bit. Any other id
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModelStatusBtnDrawableObs(android.databinding.ObservableInt ViewModelStatusBtnDrawableObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the handler above. Only BR._all sets the bit, and each of the remaining
     * handlers uses its own bit in the same way.
     */
    private boolean onChangeViewModelAnchorHeadImgObs(android.databinding.ObservableField<java.lang.String> ViewModelAnchorHeadImgObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDefaultHeadResId(android.databinding.ObservableInt ViewModelDefaultHeadResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusBtnContentObs(android.databinding.ObservableField<java.lang.String> ViewModelStatusBtnContentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnchorNickNameObs(android.databinding.ObservableField<java.lang.String> ViewModelAnchorNickNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnchorNameObs(android.databinding.ObservableField<java.lang.String> ViewModelAnchorNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnchorNumber(android.databinding.ObservableField<java.lang.String> ViewModelAnchorNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a field change during this
            // pass lands in the next mask.
            mDirtyFlags = 0;
        }
        int viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusContentColorFF7700ViewModelStatusContentColorFFFFFF = 0;
        android.graphics.drawable.Drawable viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBackgroundDwViewModelStatusBackGroundWh = null;
        android.databinding.ObservableInt viewModelStatusBtnDrawableObs = null;
        com.alvino.liveroom.ui.viewModel.LiveRefereeLinkItemViewModel viewModel = this.viewModel;
        int androidDatabindingViewAdapterViewPlaceholderSrcViewModelOne0 = 0;
        java.lang.String viewModelAnchorHeadImgObsGet = null;
        java.lang.String viewModelStatusBtnContentObsGet = null;
        java.lang.String viewModelAnchorNickNameObsGet = null;
        ActionCommand viewModelViewPlayerCommand = null;
        ActionCommand viewModelSendInviteCommand = null;
        java.lang.String viewModelAnchorNameObsGet = null;
        java.lang.String viewModelAnchorNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnchorHeadImgObs = null;
        android.databinding.ObservableInt viewModelDefaultHeadResId = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatusBtnContentObs = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnchorNickNameObs = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnchorNameObs = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnchorNumber = null;

        if ((dirtyFlags & 0x1ffL) != 0) { // 有改变
            // Mask 0x181 means statusRes changed, the view model was replaced, or the binding was
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) { // 有改变

                // 按钮样式
                if (viewModel != null) {
                    viewModelStatusBtnDrawableObs = viewModel.statusRes;
                }
                updateRegistration(0, viewModelStatusBtnDrawableObs);

                int viewModelStatusBtnDrawableObsJavaLangObjectNull = 0;

                boolean viewModelStatusBtnDrawableObsJavaLangObjectNull1 = false;
                boolean viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBgWhViewModelStatusBgWhViewModelStatusBackgroundDwViewModelStatusBg0 = false;

                // With no view model or no statusRes the flag stays false, so the button gets the
                // second style below.
                viewModelStatusBtnDrawableObsJavaLangObjectNull1 = (viewModelStatusBtnDrawableObs) != (null);
                if (viewModelStatusBtnDrawableObsJavaLangObjectNull1) {

                    viewModelStatusBtnDrawableObsJavaLangObjectNull = viewModelStatusBtnDrawableObs.get();

                    // Example: a statusRes of 1 gives true, which selects
                    // corner_stroke_green_radius_14 and config_color_bg_FF7700. A value of 0, 2 or
                    // any other number gives false, which selects corners_green_gray_14 and
                    // config_color_white.
                    viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBgWhViewModelStatusBgWhViewModelStatusBackgroundDwViewModelStatusBg0 = (viewModelStatusBtnDrawableObsJavaLangObjectNull) == (1);
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBgWhViewModelStatusBgWhViewModelStatusBackgroundDwViewModelStatusBg0) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }

                // 状态为 1 时: 描边背景、橙色文字; 否则: 灰底背景、白色文字
                viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBackgroundDwViewModelStatusBackGroundWh = getDrawableFromResource(this.tvCancel, viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBgWhViewModelStatusBgWhViewModelStatusBackgroundDwViewModelStatusBg0 ? R.drawable.corner_stroke_green_radius_14 : R.drawable.corners_green_gray_14);
                viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusContentColorFF7700ViewModelStatusContentColorFFFFFF = getColorFromResource(this.tvCancel, viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBgWhViewModelStatusBgWhViewModelStatusBackgroundDwViewModelStatusBg0 ? R.color.config_color_bg_FF7700 : R.color.config_color_white);
            }
            // Nickname group, mask 0x190. The value read here is shown in tvNumber.
            if ((dirtyFlags & 0x190L) != 0) {

                // 昵称
                if (viewModel != null) {
                    viewModelAnchorNickNameObs = viewModel.nickname;
                }
                updateRegistration(4, viewModelAnchorNickNameObs);

                if (viewModelAnchorNickNameObs != null) {
                    viewModelAnchorNickNameObsGet = viewModelAnchorNickNameObs.get();
                }
            }
            // Name group, mask 0x1a0. The value read here is shown in tvNickname.
            if ((dirtyFlags & 0x1a0L) != 0) {

                // 姓名
                if (viewModel != null) {
                    viewModelAnchorNameObs = viewModel.name;
                }
                updateRegistration(5, viewModelAnchorNameObs);

                if (viewModelAnchorNameObs != null) {
                    viewModelAnchorNameObsGet = viewModelAnchorNameObs.get();
                }
            }
            // Mask 0x186 joins the head image and placeholder bits because both feed one image
            // call. A change to either one reloads the image with both current values.
            if ((dirtyFlags & 0x186L) != 0) {

                // 头像图片路径
                if (viewModel != null) {
                    viewModelAnchorHeadImgObs = viewModel.headImage;
                    viewModelDefaultHeadResId = viewModel.placeholderRes;
                }
                updateRegistration(1, viewModelAnchorHeadImgObs);
                updateRegistration(2, viewModelDefaultHeadResId);

                if (viewModelAnchorHeadImgObs != null) {
                    viewModelAnchorHeadImgObsGet = viewModelAnchorHeadImgObs.get();
                }
                if (viewModelDefaultHeadResId != null) {
                    // Stays 0 when the view model or placeholderRes is null.
                    androidDatabindingViewAdapterViewPlaceholderSrcViewModelOne0 = viewModelDefaultHeadResId.get();
                }
            }
            // Mask 0x188: only statusText changes, a new view model or a full invalidate reread
            // the button text.
            if ((dirtyFlags & 0x188L) != 0) {

                // 按钮文案
                if (viewModel != null) {
                    viewModelStatusBtnContentObs = viewModel.statusText;
                }
                updateRegistration(3, viewModelStatusBtnContentObs);

                if (viewModelStatusBtnContentObs != null) {
                    viewModelStatusBtnContentObsGet = viewModelStatusBtnContentObs.get();
                }
            }
            // numberText group, mask 0x1c0. The value read here is shown in tvStatus.
            if ((dirtyFlags & 0x1c0L) != 0) {

                // 编号
                if (viewModel != null) {
                    viewModelAnchorNumber = viewModel.numberText;
                }
                updateRegistration(6, viewModelAnchorNumber);

                if (viewModelAnchorNumber != null) {
                    viewModelAnchorNumberGet = viewModelAnchorNumber.get();
                }
            }
            // No observable feeds the commands, so a field change alone never rebinds the clicks.
            // Only a new view model or a full invalidate does.
            if ((dirtyFlags & 0x180L) != 0) {

                // 连线触发事件
                if (viewModel != null) {
                    viewModelSendInviteCommand = viewModel.sendInviteCommand;
                    viewModelViewPlayerCommand = viewModel.viewPlayerCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // The background and the text color share one mask and one flag value, so the button
            // never pairs one state's drawable with the other state's color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCancel, viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusBackgroundDwViewModelStatusBackGroundWh);
            this.tvCancel.setTextColor(viewModelStatusBtnDrawableObsJavaLangObjectNullViewModelStatusContentColorFF7700ViewModelStatusContentColorFFFFFF);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Shows statusText, or null when there is no view model or no field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelStatusBtnContentObsGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A tap on tvCancel runs sendInviteCommand, and a tap on the head image runs
            // viewPlayerCommand. Both are null when there is no view model.
            CommandBindingAdapter.onClickCommand(this.tvCancel, viewModelSendInviteCommand, false);
            CommandBindingAdapter.onClickCommand(this.ivHeadImg, viewModelViewPlayerCommand, false);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            // Passes the current headImage path and placeholder resource id, along with three
            // fixed integers, to the shared image adapter.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.ivHeadImg, viewModelAnchorHeadImgObsGet, androidDatabindingViewAdapterViewPlaceholderSrcViewModelOne0, 20, 5, 0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelAnchorNameObsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelAnchorNickNameObsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelAnchorNumberGet);
        }
    }
}
