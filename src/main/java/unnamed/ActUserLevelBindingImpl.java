/*
 * Fills the user level page from UserLevelViewModel: the avatar image, the nickname, grade and
 * experience texts, the grade icon, and the privilege list. Five observable fields of the view
 * model are registered as local fields 0 to 4, so a change to any of them reaches onFieldChange
 * and sets its bit. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and
 * clears the flags and registers the five observables of the current model again. If anything was
 * dirty, it rewrites every text and image, and it rebuilds the list adapter only when the model
 * itself changed or on a full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the level page: avatar, nickname, grade, experience and the privilege list.
 */
public class ActUserLevelBindingImpl extends ActUserLevelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        // Index 2 and indices 8 to 12 hold views that have no ids here; mapBindings fills them
        // from their binding tags.
        sViewsWithIds.put(R.id.level_info_container, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.scroll_container, 6);
        sViewsWithIds.put(R.id.loading_progress, 7);
    }

    @NonNull
    private final FrameLayout rootView;
    /** One bit per registered observable, then the view model, then the first full pass. */
    private long mDirtyFlags = -1L;

    public ActUserLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers the root plus the twelve views passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActUserLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields; it matches registrations 0 to 4 in
        // executeBindings and the bound checked in onFieldChange.
        super(bindingComponent, root, 5
                , (BGARefreshLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ScrollView) bindings[6]
                , (ProgressBar) bindings[7]
                , (RoundImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[12]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.levelIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.expText.setTag(null);
        this.levelList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies above the five field bits and the view model bit 0x20, so it only ever
            // means a full pass.
            mDirtyFlags = 0x40L;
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
            setViewModel((UserLevelViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserLevelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable of the view model marks its own bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized (this) {
                // For example, a nickname change arrives as local field 1 and sets 1L << 1, which
                // is 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserLevelViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelAvatarUrl = viewModel != null ? viewModel.avatarUrl : null;
        // Registering again on each pass moves the listener to the current model's field; when the
        // model or the field is null, the old registration is dropped.
        updateRegistration(0, viewModelAvatarUrl);
        ObservableField<String> viewModelNickname = viewModel != null ? viewModel.nickname : null;
        updateRegistration(1, viewModelNickname);
        ObservableField<String> viewModelGradeText = viewModel != null ? viewModel.gradeText : null;
        updateRegistration(2, viewModelGradeText);
        ObservableField<String> viewModelExpText = viewModel != null ? viewModel.expText : null;
        updateRegistration(3, viewModelExpText);
        ObservableInt viewModelGradeIcon = viewModel != null ? viewModel.gradeIcon : null;
        updateRegistration(4, viewModelGradeIcon);
        // The registrations above run before this check, so they are refreshed even on a pass with
        // nothing dirty.
        if (dirtyFlags == 0) {
            return;
        }
        // Loads the avatar through the shared image adapter, giving it the URL (null when there is
        // no model or field) and R.mipmap.ic_default_oval.
        ViewAdapter.LivingListBean(this.avatarImage, viewModelAvatarUrl != null ? viewModelAvatarUrl.get() : null, R.mipmap.ic_default_oval, 0, 0, 0);
        // Every text is rewritten on any dirty bit, not only the bit of its own field; with no
        // model, each text receives null.
        TextViewBindingAdapter.setText(this.nameText, viewModelNickname != null ? viewModelNickname.get() : null);
        TextViewBindingAdapter.setText(this.levelText, viewModelGradeText != null ? viewModelGradeText.get() : null);
        TextViewBindingAdapter.setText(this.expText, viewModelExpText != null ? viewModelExpText.get() : null);
        // Zero is treated as no icon, so the current image is kept rather than cleared.
        if (viewModelGradeIcon != null && viewModelGradeIcon.get() != 0) {
            this.levelIcon.setImageResource(viewModelGradeIcon.get());
        }
        // 0x60 is the view model bit 0x20 plus the full-pass bit 0x40, so a change of one field
        // such as the nickname (0x2) leaves the adapter alone, because 0x2 & 0x60 = 0.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.levelList, LayoutManagers.linear());
            if (viewModel != null) {
                BindingRecyclerViewAdapters.setAdapter(this.levelList, ItemBinding.of(viewModel.itemBinding), viewModel.privilegeItems, null, null, null);
            }
        }
    }
}
