/*
 * Binds one TextView to an EventGoodsGroupItemViewModel. categoryName becomes the text, selected
 * picks an orange or hint background and text colour, and clickCommand is attached as the click
 * handler. setViewModel and the two observable field callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the view properties whose bits are set. Bit 1 is categoryName, bit 2 is selected, bit 4 is
 * the view model itself and bit 8 forces everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.EventGoodsGroupItemViewModel;

public class ClickableTextBinding extends HomeItemSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under synchronized(this); starts with every bit
     * set, then the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView textView;

    public ClickableTextBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects the layout's 1 view into the array that the private constructor
        // reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: slot 0 for categoryName and
        // slot 1 for selected.
        super(bindingComponent, root, 2);
        this.textView = (TextView)bindings[0];
        // The tag the layout put on the view is cleared because the binding now holds the view
        // directly; setRootTag then ties root to this binding.
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        // Forces the first executeBindings to refresh all three properties.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 8 is contained in every mask in executeBindings (13, 12 and 14), so a full
            // invalidation refreshes text, click handler and colours.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller knows it
        // was not applied.
        if (BR.viewModel == variableId) {
            this.setViewModel((EventGoodsGroupItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable EventGoodsGroupItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is also in all three masks, so a new view model refreshes every property.
            this.mDirtyFlags |= 4L;
        }

        // notifyPropertyChanged tells listeners of the @Bindable property; requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is categoryName and 1 is selected.
     * Returning true lets the base class request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelName((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelIsClick((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelNameObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty; any other property id of the
        // field is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsClick(ObservableBoolean viewModelIsClickObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    //表现逻辑
    protected void executeBindings() {
        // Snapshots and clears mDirtyFlags under the lock, so changes made while this runs set
        // fresh bits for the next pass. Example: a change to selected alone leaves the snapshot at
        // 2. Only mask 14 matches, so selected is re-read and re-registered and only background
        // and text colour are reset, while text and click handler stay as they were.
        long dirtyFlags;
        //1，定义各变量
        String viewModelNameGetString = null;
        ObservableField viewModelNameName = null;
        ObservableBoolean viewModelIsClickGet = null;
        boolean viewModelIsClickGet1 = false;
        ActionCommand viewModelOnClickCommand = null;
        Drawable viewModelIsClick = null;
        int viewModelIsRedGetInt = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventGoodsGroupItemViewModel viewModel = this.viewModel;
        // Text binding expression: viewModel.categoryName.get()
        // textColor binding expression: viewModel.selected.get() ? @color/default_text_orange : @color/default_text_hint
        // background binding expression: viewModel.selected.get() ? @drawable/rect_orange_20 : @drawable/rect_hint_20
        // click binding expression: viewModel.clickCommand

        if(((15L & dirtyFlags)) != 0) {
            if(((13L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.categoryName
                        viewModelNameName = viewModel.categoryName;
                    }
                    // Registering even a null field replaces whatever slot 0 watched before, so an
                    // old view model's categoryName no longer drives this view.
                    updateRegistration(0, viewModelNameName);


                // With no view model or no field, the text stays null.
                if((viewModelNameName) != null) {
                    // read viewModel.categoryName.get()
                    viewModelNameGetString = (String) viewModelNameName.get();
                }


            }
            if(((12L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelOnClickCommand = viewModel.clickCommand;
                    }


            }
            if(((14L & dirtyFlags)) != 0) {

                    if(viewModel != null) {
                        // read viewModel.selected
                        viewModelIsClickGet = viewModel.selected;
                    }
                    updateRegistration(1, viewModelIsClickGet);


                // A missing view model or selected field reads as false, which gives the hint
                // drawable and hint colour.
                if((viewModelIsClickGet) != null) {
                    // read viewModel.selected.get()
                    viewModelIsClickGet1 = viewModelIsClickGet.get();
                }
                if((dirtyFlags) != 0) {
                    if(viewModelIsClickGet1) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                    }
                }

                    // read viewModel.selected.get() ? @drawable/rect_orange_20 : @drawable/rect_hint_20
                    viewModelIsClick = viewModelIsClickGet1
                            ? getDrawableFromResource(this.textView, R.drawable.rect_orange_20)
                            : getDrawableFromResource(this.textView, R.drawable.rect_hint_20);

                    // read viewModel.selected.get() ? @color/default_text_orange : @color/default_text_hint
                    viewModelIsRedGetInt = getColorFromResource(this.textView,
                            viewModelIsClickGet1 ? R.color.default_text_orange : R.color.default_text_hint);
            }
        }
        // batch finished
        if ((dirtyFlags & 12L) != 0) {
            // Mask 12 (view model or full refresh) is the only trigger, because clickCommand is
            // read as a plain field and never registered.
            CommandBindingAdapter.onClickCommand(this.textView, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelNameGetString);
        }
        if ((dirtyFlags & 14L) != 0) {
            // Background and text colour always update together because both come from the same
            // selected value.
            ViewBindingAdapter.setBackground(this.textView, viewModelIsClick);
            this.textView.setTextColor(viewModelIsRedGetInt);
        }
    }

    static {
        // Left null, so mapBindings in the constructor gets no included layouts and no id-to-index
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
