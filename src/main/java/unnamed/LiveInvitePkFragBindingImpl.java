/*
 * Keeps a PK invite panel in step with its view model through one shared dirty-bit word,
 * mDirtyFlags, which is always read and written while synchronized on this. The constructor,
 * setViewModel and changes to the observed time field set bits and request a rebind.
 * executeBindings then takes and clears the bits and writes the time text and four click commands,
 * choosing each group by its mask.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveInvitePKViewModel;

/**
 * Binds LiveInvitePKViewModel: the PK duration (time, observed as local field 0), a close button
 * and the root closing the panel, the duration row opening the time picker, and the panel body
 * swallowing its own taps. Bit 0x1 is time, 0x2 the view model, 0x4 a full refresh.
 */
public class LiveInvitePkFragBindingImpl extends LiveInvitePkFragBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The avatar has no binding expression, so it takes fixed slot 5, after the bound views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.iv_invite_pk_avatar, 5);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * All bits start set until the constructor's invalidateAll narrows the word to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LiveInvitePkFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers the indices 0 to 5 used by the super call and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveInvitePkFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: slot 0, which the time field takes in executeBindings.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag must come before invalidateAll, so the first bind pass finds the root tagged.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass rewrites the text and
            // all four commands.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LiveInvitePKViewModel) variable);
            return true;
        }
        // Any other variable id is left unset and reported as not handled.
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveInvitePKViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is in both masks, so a new view model re-reads the time and the commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all change on slot 0 marks the time dirty. Any other slot or field id returns
        // false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveInvitePKViewModel viewModel = mViewModel;
        String time = null;
        ActionCommand close = null;
        ActionCommand showTimeLimit = null;
        ActionCommand empty = null;
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            ObservableField<String> timeObs = viewModel.time;
            updateRegistration(0, timeObs);
            time = timeObs.get();
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            close = viewModel.closeCommand;
            showTimeLimit = viewModel.showTimeLimitCommand;
            empty = viewModel.emptyCommand;
        }
        // This runs even with a null view model, and then sets the text to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, time);
        }
        // Without a view model, all four views receive null commands.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.rootLayout, close, false);
            CommandBindingAdapter.onClickCommand(this.mboundView2, close, false);
            CommandBindingAdapter.onClickCommand(this.contentLayout, showTimeLimit, false);
            CommandBindingAdapter.onClickCommand(this.mboundView4, empty, false);
        }
    }
}
