/*
 * Declares the views of the red-packet records screen (the refresh layout, the state view, the
 * list and the back icon) and the protected PacketInfoVM field that an implementation sets through
 * setViewModel. Both public inflate overloads pass the default binding component to the deprecated
 * four-argument one. Both bind overloads lead to the deprecated two-argument one, so the layout id
 * and the cast each appear in one place.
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
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.PacketInfoVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.act_red_packet_info, the red-packet records.
 */
public abstract class ActRedPacketInfoBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SimpleMultiStateView stateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView backView;

    /**
     * Read through getViewModel; it is null before setViewModel is called or after it is given
     * null.
     */
    @Bindable
    protected PacketInfoVM viewModel;

    protected ActRedPacketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, SimpleMultiStateView stateView, RecyclerView recyclerView, ImageView backView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.backView = backView;
    }

    public abstract void setViewModel(@Nullable PacketInfoVM viewModel);

    @Nullable
    public PacketInfoVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so custom binding adapters set on DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_red_packet_info and creates its binding, which is then cast
        // to this type.
        return (ActRedPacketInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_red_packet_info, root, attachToRoot, component);
    }

    public static ActRedPacketInfoBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRedPacketInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActRedPacketInfoBinding) bind(component, view, R.layout.act_red_packet_info);
    }
}
