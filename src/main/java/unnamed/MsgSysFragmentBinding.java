/*
 * Data binding for the msg_fragment_sys layout. It exposes the layout's child views as final
 * fields and holds a bindable MsgSysViewModel. The static bind and inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding directly with the layout id. Callers obtain an instance from these
 * factories and then supply the view model through setViewModel.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.MsgSysViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class MsgSysFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final SimpleMultiStateView stateView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set only through the abstract setViewModel that subclasses implement; the constructor leaves
     * it unset, so getViewModel returns null until then.
     */
    @Bindable
    protected MsgSysViewModel viewModel;

    /**
     * Stores the child views passed in from the inflated layout; the two text views become
     * titleText and subtitleText in that order.
     */
    protected MsgSysFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, ImageView icon, LinearLayout contentLayout, ScrollView scrollView,
                                    LinearLayout emptyLayout, SimpleMultiStateView stateView, TextView textView, TextView textView1, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.stateView = stateView;
        this.titleText = textView;
        this.subtitleText = textView1;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an already inflated msg_fragment_sys view using the default binding component.
     */
    public static MsgSysFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MsgSysViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable MsgSysViewModel viewModel);

    @Deprecated
    public static MsgSysFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid for a view that came from msg_fragment_sys, the layout id passed
        // here.
        return (MsgSysFragmentBinding) ViewDataBinding.bind(component, view, R.layout.msg_fragment_sys);
    }

    @NonNull
    public static MsgSysFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgSysFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MsgSysFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_fragment_sys, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgSysFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return (MsgSysFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_fragment_sys, null, false, component);
    }
}
