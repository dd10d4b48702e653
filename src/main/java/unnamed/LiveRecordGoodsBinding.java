/*
 * Binds one goods row: image, position number, name, sales and original price, and a grab button
 * whose text, color, background and enabled state follow the view model. Five observables of the
 * view model are registered in local slots 0 to 4. A change in one is reported through
 * onFieldChange and sets its bit in mDirtyFlags, while setViewModel sets 0x20 and invalidateAll
 * sets 0x40. executeBindings takes and clears the flags under the lock and rereads only the values
 * whose bits are set. It re-registers the observables it read, then writes only the views whose
 * masks intersect the taken flags.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;

public class LiveRecordGoodsBinding extends LiveGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means no view is looked up by id; mapBindings fills all eight slots from the views'
        // binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mPriceLayout;
    @NonNull
    private final LinearLayout mBuyLayout;
    @NonNull
    private final WidthAndHeightEtcImage mGoodsImage;
    @NonNull
    private final TextView mNumText;
    @NonNull
    private final TextView mNameText;
    @NonNull
    private final TextView mSalesPriceText;
    @NonNull
    private final TextView mGrabButton;
    /**
     * Bits 0x1 to 0x10 follow local slots 0 to 4, 0x20 is the view model and 0x40 is
     * invalidateAll. The initial -1 is replaced by 0x40 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LiveRecordGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7; slot 6 is passed up to the base class as the original price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveRecordGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 5
                , (TextView) bindings[6]);
        this.mPriceLayout = (LinearLayout) bindings[0];
        this.mPriceLayout.setTag(null);
        this.mBuyLayout = (LinearLayout) bindings[1];
        this.mBuyLayout.setTag(null);
        this.mGoodsImage = (WidthAndHeightEtcImage) bindings[2];
        this.mGoodsImage.setTag(null);
        this.mNumText = (TextView) bindings[3];
        this.mNumText.setTag(null);
        this.mNameText = (TextView) bindings[4];
        this.mNameText.setTag(null);
        this.mSalesPriceText = (TextView) bindings[5];
        this.mSalesPriceText.setTag(null);
        this.mGrabButton = (TextView) bindings[7];
        this.mGrabButton.setTag(null);
        // mOriginalPriceText is the base-class field just set from slot 6, so its tag is cleared
        // like the others.
        this.mOriginalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, yet every mask tested in executeBindings contains it, so the next
            // pass rewrites every view. The paint-flags block at the end runs on this bit alone.
            mDirtyFlags = 0x40L;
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
            setViewModel((LiveGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveGoodsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every view mask except the 0x40-only one. A new view model therefore
            // rewrites all views but does not reapply the paint flags.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 defaultIcon, 1 showAddButton, 2
        // selected, 3 position, 4 beanField. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelUpMyEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelObservableBoolean((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEntryInt((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelBeanField((ObservableField<LiveRecordGoodsResponse>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.defaultIcon; its bit 0x1 is in mask 0x71 only, so only the image is
     * redone.
     */
    private boolean onChangeViewModelGoodsDefaultResId(ObservableInt goodsDefaultResId, int fieldId) {
        // Only the field id in BR._all counts as a change. The same rule holds in
        // each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.showAddButton; bit 0x2 is in masks 0x62 and 0x66, so both the grab
     * button's style and its text are redone.
     */
    private boolean onChangeViewModelUpMyEnable(ObservableBoolean upMyEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.selected; bit 0x4 is in mask 0x66 only, which covers the grab button
     * text.
     */
    private boolean onChangeViewModelObservableBoolean(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.position; bit 0x8 is in mask 0x68 only, which covers the number text.
     */
    private boolean onChangeViewModelEntryInt(ObservableInt entryInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.beanField; bit 0x10 is in masks 0x70 and 0x71, so the name, both
     * prices and the image are redone.
     */
    private boolean onChangeViewModelBeanField(ObservableField<LiveRecordGoodsResponse> beanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default: null for strings, commands and observables, 0 for ints,
        // false for booleans. With a null view model, these defaults are what reach the views.
        java.lang.String gViewModelBeanFieldGetImage = null;
        BindingCommand gViewModelDetailCommand = null;
        java.lang.String gViewModelEntryIntGetAndroidStringLiveNumToStringGViewModelEntryInt = null;
        java.lang.String gViewModelBeanFieldGetSalesPriceFormatPriceGViewModelBeanFieldGetSalesPrice = null;
        java.lang.String gViewModelBeanFieldGetName = null;
        int gViewModelBeanFieldGetSalesPrice = 0;
        int gViewModelBeanFieldGetPrice = 0;
        java.lang.String gViewModelBeanFieldGetPriceFormatPrice = null;
        java.lang.String gViewModelBeanFieldGetPriceFormatPriceGViewModelBeanFieldGetPrice = null;
        Drawable gViewModelShowAddButtonBooleanTrueDrawable = null;
        BindingCommand gViewModelClickCommand = null;
        boolean gViewModelShowAddButtonBoolean = false;
        int gViewModelShowAddButtonBooleanTrueColor = 0;
        boolean gViewModelSelectedBoolean = false;
        ObservableBoolean gViewModelSelected = null;
        ObservableInt gViewModelDefaultIcon = null;
        ObservableField<LiveRecordGoodsResponse> gViewModelBeanField = null;
        ObservableInt gViewModelEntry = null;
        LiveRecordGoodsResponse gViewModelBeanFieldGet = null;
        java.lang.String gViewModelShowAddButtonBooleanTrueGrabButtonAndroidStringLiveUpScreenGrabButtonAndroidStringLiveUpScreenAlready = null;
        LiveGoodsItemViewModel gViewModel = this.mViewModel;
        int gViewModelEntryIntGet = 0;
        java.lang.String gViewModelSelectedBooleanGrabButtonAndroidStringLiveUpScreenGrabButtonAndroidStringLiveUpScreenAlready = null;
        ObservableBoolean gViewModelShowAddButton = null;
        int gViewModelDefaultIconInt0 = 0;

        // 0x7f covers all seven model bits. The bits 0x80 and above are set only inside this
        // method, on the local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are plain fields, not observables, so they are reread only for a new view
            // model or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                if (gViewModel != null) {
                    // read viewModel.detailCommand
                    gViewModelDetailCommand = gViewModel.detailCommand;
                    // read viewModel.clickCommand
                    gViewModelClickCommand = gViewModel.clickCommand;
                }
            }
            // The icon and the bean share this block, so a change to either rereads both; the
            // inner masks then decide which views need the values.
            if ((dirtyFlags & 0x71L) != 0) {
                if (gViewModel != null) {
                    // read viewModel.defaultIcon
                    gViewModelDefaultIcon = gViewModel.defaultIcon;
                    // read viewModel.beanField
                    gViewModelBeanField = gViewModel.beanField;
                }
                // Registering the current observables keeps them listened to, so a later change
                // arrives as onFieldChange with slot 0 or 4.
                updateRegistration(0, gViewModelDefaultIcon);
                updateRegistration(4, gViewModelBeanField);


                if (gViewModelDefaultIcon != null) {
                    // read viewModel.defaultIcon.get()
                    gViewModelDefaultIconInt0 = gViewModelDefaultIcon.get();
                }


                if (gViewModelBeanField != null) {
                    // read viewModel.beanField.get()
                    gViewModelBeanFieldGet = gViewModelBeanField.get();
                }


                // A change to defaultIcon alone (0x1) skips the name and price work. The original
                // price is formatted, then wrapped with R.string.common_unit.
                if ((dirtyFlags & 0x70L) != 0) {

                    // With a null bean, the name stays null, both prices stay 0, and formatPrice
                    // is given 0.
                    if (gViewModelBeanFieldGet != null) {
                        // read viewModel.beanField.get().getSalesPrice()
                        gViewModelBeanFieldGetSalesPrice = gViewModelBeanFieldGet.getSalesPrice();
                        // read viewModel.beanField.get().getName()
                        gViewModelBeanFieldGetName = gViewModelBeanFieldGet.getName();
                        // read viewModel.beanField.get().getPrice()
                        gViewModelBeanFieldGetPrice = gViewModelBeanFieldGet.getPrice();
                    }
                    // read com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModel.beanField.get().getSalesPrice())
                    gViewModelBeanFieldGetSalesPriceFormatPriceGViewModelBeanFieldGetSalesPrice = NumberUtils.formatPrice(gViewModelBeanFieldGetSalesPrice);
                    // read com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModel.beanField.get().getPrice())
                    gViewModelBeanFieldGetPriceFormatPrice = NumberUtils.formatPrice(gViewModelBeanFieldGetPrice);
                    // read @string/common_unit, com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModel.beanField.get().getPrice())
                    gViewModelBeanFieldGetPriceFormatPriceGViewModelBeanFieldGetPrice = mOriginalPriceText.getResources().getString(R.string.common_unit, gViewModelBeanFieldGetPriceFormatPrice);
                }

                if ((dirtyFlags & 0x71L) != 0) {
                    if (gViewModelBeanFieldGet != null) {
                        // read viewModel.beanField.get().getImage()
                        gViewModelBeanFieldGetImage = gViewModelBeanFieldGet.getImage();
                    }
                }
            }
            // showAddButton sets the button's enabled state, text color and background. A false
            // value, which includes a null view model, picks the green drawable and
            // config_color_bg_FF7700.
            if ((dirtyFlags & 0x62L) != 0) {
                if (gViewModel != null) {
                    // read viewModel.showAddButton
                    gViewModelShowAddButton = gViewModel.showAddButton;
                }
                updateRegistration(1, gViewModelShowAddButton);
                if (gViewModelShowAddButton != null) {
                    // read viewModel.showAddButton.get()
                    gViewModelShowAddButtonBoolean = gViewModelShowAddButton.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (gViewModelShowAddButtonBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (gViewModelShowAddButtonBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.showAddButton.get() ? @drawable/corners_solid_red_13 : @drawable/corners_solid_green_13
                gViewModelShowAddButtonBooleanTrueDrawable = ((gViewModelShowAddButtonBoolean) ? (getDrawableFromResource(mGrabButton, R.drawable.corners_solid_red_13)) : (getDrawableFromResource(mGrabButton, R.drawable.corners_solid_green_13)));
                // read viewModel.showAddButton.get() ? @color/white : @color/config_color_bg_FF7700
                gViewModelShowAddButtonBooleanTrueColor = ((gViewModelShowAddButtonBoolean) ? (getColorFromResource(mGrabButton, R.color.white)) : (getColorFromResource(mGrabButton, R.color.config_color_bg_FF7700)));
            }
            // selected is reread on its own change, on a showAddButton change, on a new view model
            // or on invalidateAll, because the button text depends on both booleans.
            if ((dirtyFlags & 0x66L) != 0) {
                if (gViewModel != null) {
                    // read viewModel.selected
                    gViewModelSelected = gViewModel.selected;
                }
                updateRegistration(2, gViewModelSelected);


                if (gViewModelSelected != null) {
                    // read viewModel.selected.get()
                    gViewModelSelectedBoolean = gViewModelSelected.get();
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    // True sets the local bit 0x100, which lets the block below read showAddButton
                    // and pick one of the up-screen texts. False sets 0x80, and the text becomes
                    // live_immediately_grab.
                    if (gViewModelSelectedBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

            }
            // The position int goes through R.string.live_num_to_string; with no view model or no
            // position, the int passed is 0.
            if ((dirtyFlags & 0x68L) != 0) {
                if (gViewModel != null) {
                    // read viewModel.position
                    gViewModelEntry = gViewModel.position;
                }
                updateRegistration(3, gViewModelEntry);


                if (gViewModelEntry != null) {
                    // read viewModel.position.get()
                    gViewModelEntryIntGet = gViewModelEntry.get();
                }
                // read @string/live_num_to_string, viewModel.position.get()
                gViewModelEntryIntGetAndroidStringLiveNumToStringGViewModelEntryInt = mNumText.getResources().getString(R.string.live_num_to_string, gViewModelEntryIntGet);
            }
        }


        // Entered only when selected is true on this pass. Example: selected turns true while
        // showAddButton is false. onFieldChange(2) sets 0x4, and the 0x66 block sets 0x100. This
        // block reads false and picks live_up_screen_already. Mask 0x62 is not hit, so the color
        // and background stay as they were.
        if ((dirtyFlags & 0x100L) != 0) {
            if (gViewModel != null) {
                // read viewModel.showAddButton
                gViewModelShowAddButton = gViewModel.showAddButton;
            }
            updateRegistration(1, gViewModelShowAddButton);
            if (gViewModelShowAddButton != null) {
                // read viewModel.showAddButton.get()
                gViewModelShowAddButtonBoolean = gViewModelShowAddButton.get();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (gViewModelShowAddButtonBoolean) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (gViewModelShowAddButtonBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read viewModel.showAddButton.get() ? @string/live_up_screen : @string/live_up_screen_already
            gViewModelShowAddButtonBooleanTrueGrabButtonAndroidStringLiveUpScreenGrabButtonAndroidStringLiveUpScreenAlready = ((gViewModelShowAddButtonBoolean) ? (mGrabButton.getResources().getString(R.string.live_up_screen)) : (mGrabButton.getResources().getString(R.string.live_up_screen_already)));
        }
        // When selected is false, the up-screen string stays null and the fixed
        // live_immediately_grab text is used.
        if ((dirtyFlags & 0x66L) != 0) {

            // read viewModel.selected.get() ? viewModel.showAddButton.get() ? @string/live_up_screen : @string/live_up_screen_already : @string/live_immediately_grab
            gViewModelSelectedBooleanGrabButtonAndroidStringLiveUpScreenGrabButtonAndroidStringLiveUpScreenAlready = ((gViewModelSelectedBoolean) ? (gViewModelShowAddButtonBooleanTrueGrabButtonAndroidStringLiveUpScreenGrabButtonAndroidStringLiveUpScreenAlready) : (mGrabButton.getResources().getString(R.string.live_immediately_grab)));
        }
        // detailCommand goes to the buy layout and clickCommand to the grab button; with a null
        // view model, both receive null.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingCommandAdapter.onClickCommand(this.mBuyLayout, gViewModelDetailCommand, false);
            BindingCommandAdapter.onClickCommand(this.mGrabButton, gViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The image receives the bean's image string and the defaultIcon value; 4, 5 and 0 are
            // passed as they stand.
            ViewAdapter.LivingListBean(this.mGoodsImage, gViewModelBeanFieldGetImage, gViewModelDefaultIconInt0, 4, 5, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mNumText, gViewModelEntryIntGetAndroidStringLiveNumToStringGViewModelEntryInt);
        }
        // The sales price is shown exactly as formatPrice returns it, while the original price
        // shows the common_unit-wrapped form.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mNameText, gViewModelBeanFieldGetName);
            TextViewBindingAdapter.setText(this.mSalesPriceText, gViewModelBeanFieldGetSalesPriceFormatPriceGViewModelBeanFieldGetSalesPrice);
            TextViewBindingAdapter.setText(this.mOriginalPriceText, gViewModelBeanFieldGetPriceFormatPriceGViewModelBeanFieldGetPrice);
        }
        // The button is enabled only while showAddButton is true.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mGrabButton.setEnabled(gViewModelShowAddButtonBoolean);
            this.mGrabButton.setTextColor(gViewModelShowAddButtonBooleanTrueColor);
            ViewBindingAdapter.setBackground(this.mGrabButton, gViewModelShowAddButtonBooleanTrueDrawable);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            TextViewBindingAdapter.setText(this.mGrabButton, gViewModelSelectedBooleanGrabButtonAndroidStringLiveUpScreenGrabButtonAndroidStringLiveUpScreenAlready);
        }
        // Runs only on the invalidateAll bit, never for a new view model, so the paint flags of
        // mOriginalPriceText are set to 1 once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            ListBindingAdapter.setPaintFlags(this.mOriginalPriceText, 1);
        }
    }
}
