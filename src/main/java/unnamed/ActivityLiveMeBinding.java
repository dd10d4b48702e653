/*
 * Holds typed references to the views of the live centre layout plus the bound LiveMeViewModel, as
 * the abstract half of a data binding. A concrete subclass passes every view into the constructor
 * once, after which the public final fields never change. The subclass also supplies setViewModel,
 * while getViewModel only reads the protected field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveroom.ui.viewModel.LiveMeViewModel;
import com.alvino.mvvm.widget.RoundImageView;

/**
 * Views of the live centre: the title bar, the head and name of the user, the follower and
 * subscription counts and the anchor action.
 */
public abstract class ActivityLiveMeBinding extends ViewDataBinding {
    /**
     * Declared only as View, so callers needing a specific widget type must cast it.
     */
    @NonNull
    public final View centerTag;
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final TextView tvApplyStatus;
    @NonNull
    public final LinearLayout llAnchor;
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlFollowers;
    @NonNull
    public final RelativeLayout rlSubscribe;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFollowersCount;
    @NonNull
    public final TextView tvFollowersLabel;
    @NonNull
    public final TextView tvSubscribeCount;
    @NonNull
    public final TextView tvSubscribeLabel;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvAnchorAction;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected LiveMeViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and fixes how many observables can be
     * registered by local field id; each view is stored as passed, with no null check.
     */
    protected ActivityLiveMeBinding(Object bindingComponent, View root, int localFieldCount,
            View centerTag, ConstraintLayout clLayout, ImageView ivBack, RoundImageView ivHead,
            TextView tvApplyStatus, LinearLayout llAnchor, RelativeLayout llTitle, RelativeLayout rlContent,
            RelativeLayout rlFollowers, RelativeLayout rlSubscribe, TextView tvEdit, TextView tvFollowersCount,
            TextView tvFollowersLabel, TextView tvSubscribeCount, TextView tvSubscribeLabel, TextView tvUserId,
            TextView tvAnchorAction, TextView tvNickname, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.centerTag = centerTag;
        this.clLayout = clLayout;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.tvApplyStatus = tvApplyStatus;
        this.llAnchor = llAnchor;
        this.llTitle = llTitle;
        this.rlContent = rlContent;
        this.rlFollowers = rlFollowers;
        this.rlSubscribe = rlSubscribe;
        this.tvEdit = tvEdit;
        this.tvFollowersCount = tvFollowersCount;
        this.tvFollowersLabel = tvFollowersLabel;
        this.tvSubscribeCount = tvSubscribeCount;
        this.tvSubscribeLabel = tvSubscribeLabel;
        this.tvUserId = tvUserId;
        this.tvAnchorAction = tvAnchorAction;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract so the concrete binding decides how storing the view model marks its dirty
     * state and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LiveMeViewModel viewModel);

    @Nullable
    public LiveMeViewModel getViewModel() {
        // Returns the field as it stands, which is null whenever no view model has been stored.
        return mViewModel;
    }
}
