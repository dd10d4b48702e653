/*
 * Holds the views of the user_fragment_me_new layout and the bound MeNewViewModel, and offers
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * constructor sets each view field once, from the views a subclass passes in. The view model is
 * set through the abstract setViewModel and read back with getViewModel. The shorter inflate
 * overloads and bind(View) pass the default binding component on to the overloads that take one,
 * and those overloads do the layout work through ViewDataBinding.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MeNewViewModel;

/**
 * Abstract binding for R.layout.user_fragment_me_new, the Me tab.
 */
public abstract class MeNewBindingBase extends ViewDataBinding {
    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final RoundImageView headImage;
    @NonNull
    public final ImageView verifyView;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final RecyclerView thirdRecyclerView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView subscribeCountText;

    /**
     * Marked Bindable so that observers of this binding can be told when it changes; getViewModel
     * returns it as stored, which is null until a view model is set.
     */
    @Bindable
    protected MeNewViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers. The
     * views are taken as given and, since the fields are final, stay fixed for the life of the
     * binding.
     */
    protected MeNewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, ScrollView scrollView, ImageView vipImage, RoundImageView headImage, ImageView verifyView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, RelativeLayout titleLayout, TextView fansText, TextView followText, TextView nicknameText, TextView subscribeCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.vipImage = vipImage;
        this.headImage = headImage;
        this.verifyView = verifyView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.titleLayout = titleLayout;
        this.fansText = fansText;
        this.followText = followText;
        this.nicknameText = nicknameText;
        this.subscribeCountText = subscribeCountText;
    }

    public abstract void setViewModel(@Nullable MeNewViewModel viewModel);

    @Nullable
    public MeNewViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MeNewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeNewBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root to a view tree itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeNewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that data binding creates a binding of this type for this layout id; a
        // binding of another class would fail here with a ClassCastException.
        return (MeNewBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_me_new, root, attachToRoot, component);
    }

    public static MeNewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeNewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from user_fragment_me_new instead of inflating a new one;
        // the layout id tells ViewDataBinding which binding to create for it.
        return (MeNewBindingBase) bind(component, view, R.layout.user_fragment_me_new);
    }
}
