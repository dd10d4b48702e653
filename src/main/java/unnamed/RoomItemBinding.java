/*
 * Binds one room row to a HomeLiveAnchorItemViewModel: the room name goes into a TextView, the
 * room image string into a round-cornered image view, and the model's click command onto the row's
 * root layout. Setting the model or a change to the roomName or roomImage observable sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, re-reads and
 * re-registers only the observables whose bits are set, and updates just the views those bits
 * affect. Bits 0x4 (model) and 0x8 (full rebind) reach every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.HomeLiveAnchorItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class RoomItemBinding extends RoomItemBaseBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = null;
    }

    // 0x1: room name, 0x2: room image, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1;

    public RoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 the root RelativeLayout, 1 the image view, 2 the name TextView; the
        // private constructor passes them on in the order 1, 0, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 roomName, 1 roomImage, matching onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (CustomRoundAngleImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.roomImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.roomNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in every mask executeBindings tests, so each view is rewritten.
            mDirtyFlags = 0x8L;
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
            setViewModel((HomeLiveAnchorItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeLiveAnchorItemViewModel ViewModel) {
        // The field is written before bit 0x4, so the pass that sees the bit reads this model; a
        // null model passes null values on to every adapter.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base binding schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRoomImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRoomName(ObservableField<String> ViewModelRoomName, int fieldId) {
        // Only BR._all, which a plain set() on an ObservableField reports, marks the bit; the
        // image handler follows the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoomImage(ObservableField<String> ViewModelRoomImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the setters' lock, so a change arriving mid-pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelRoomNameGet = null;
        HomeLiveAnchorItemViewModel ViewModel = viewModel;
        String ViewModelRoomImageGet = null;
        ObservableField<String> ViewModelRoomName = null;
        ObservableField<String> ViewModelRoomImage = null;
        ActionCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // clickCommand is a plain field, not an observable, so it is re-read only when the
            // model is set or on a full rebind (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    viewModelClickCommand = ViewModel.clickCommand;
                }
            }
            // 0xd is a roomName change, a new model or a full rebind; re-registering slot 0 moves
            // the listener to the current model's roomName.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    ViewModelRoomName = ViewModel.roomName;
                }
                updateRegistration(0, ViewModelRoomName);

                if (ViewModelRoomName != null) {
                    ViewModelRoomNameGet = ViewModelRoomName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    ViewModelRoomImage = ViewModel.roomImage;
                }
                updateRegistration(1, ViewModelRoomImage);

                if (ViewModelRoomImage != null) {
                    ViewModelRoomImageGet = ViewModelRoomImage.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image adapter gets the raw string, which is null when there is no model or no
            // value, plus four fixed 0 arguments.
            ViewAdapter.LivingListBean(this.roomImageView, ViewModelRoomImageGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The root layout is the click target for the whole row; the false argument is passed
            // through as given.
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.roomNameView, ViewModelRoomNameGet);
        }
    }
}
