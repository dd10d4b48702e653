/*
 * Holds the member zone's five views and the bound MemberZoneViewModel. MemberZoneBinding fills
 * the views through this constructor and stores the view model through its setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.ui.viewmodel.MemberZoneViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the member zone (home_act_member_zone): the member's name and points, the poster
 * entry, and the refreshable goods list.
 */
public abstract class MemberZoneBindingBase extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView integralText;
    @NonNull
    public final TextView posterText;

    /**
     * Protected so that the subclass's setViewModel can write it directly; getViewModel returns it
     * as stored, which is null before any view model is set.
     */
    @Bindable
    protected MemberZoneViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; MemberZoneBinding
     * passes 2, one for nickname and one for integral.
     */
    protected MemberZoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout,
                                    RecyclerView recyclerView, TextView nicknameText, TextView integralText, TextView posterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.nicknameText = nicknameText;
        this.integralText = integralText;
        this.posterText = posterText;
    }

    public abstract void setViewModel(@Nullable MemberZoneViewModel viewModel);

    @Nullable
    public MemberZoneViewModel getViewModel() {
        return viewModel;
    }
}
