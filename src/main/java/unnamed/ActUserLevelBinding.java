/*
 * Typed view binding for the layout act_user_level: the constructor receives each view found in
 * the inflated layout and keeps it in a public final field, while the static inflate and bind
 * factories create an instance by passing that layout id to ViewDataBinding. The factories without
 * a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, so every path ends in inflateInternal or ViewDataBinding.bind. The view model is held
 * in a protected bindable field, and assigning it is left to a concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

public abstract class ActUserLevelBinding extends ViewDataBinding {

    @NonNull
    public final BGARefreshLayout refreshLayout;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final LinearLayout levelInfoContainer;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView expText;

    @NonNull
    public final RecyclerView levelList;

    @Bindable
    protected UserLevelViewModel viewModel;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
     * each view passed in; a subclass must supply the views in this parameter order, since each
     * argument lands in the field of the same name.
     */
    protected ActUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, ImageView levelIcon, LinearLayout levelInfoContainer, RelativeLayout headerLayout, LinearLayout contentContainer, ScrollView scrollContainer, ProgressBar loadingProgress, RoundImageView avatarImage, TextView nameText, TextView levelText, TextView expText, RecyclerView levelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.levelIcon = levelIcon;
        this.levelInfoContainer = levelInfoContainer;
        this.headerLayout = headerLayout;
        this.contentContainer = contentContainer;
        this.scrollContainer = scrollContainer;
        this.loadingProgress = loadingProgress;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.expText = expText;
        this.levelList = levelList;
    }

    @Nullable
    public UserLevelViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable UserLevelViewModel viewModel);

    @NonNull
    public static ActUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; with attachToRoot true the inflated layout is
        // added to root, and with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActUserLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from act_user_level, so that the library
        // returns this layout's binding type.
        return (ActUserLevelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_user_level);
    }

    @NonNull
    public static ActUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view detached and without
        // parent layout parameters.
        return (ActUserLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_user_level, null, false, bindingComponent);
    }

    public static ActUserLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActUserLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_user_level, root, attachToRoot, bindingComponent);
    }
}
