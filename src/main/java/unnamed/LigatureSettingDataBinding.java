/*
 * Declares the views and the bindable view model of the ligature setting layout: a LinearLayout
 * container, a SwitchButton and a RelativeLayout title bar. A subclass constructor hands these
 * views in and chooses how many observable fields it watches. bind finds the binding of an already
 * inflated view through the layout id and the default binding component, then casts the result.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLigatureSettingViewModel;
import com.alvino.mvvm.widget.SwitchButton;

/**
 * Base binding for liveav_ligature_set_frag: the switch that lets the audience ask to link mic.
 * LigatureSettingBindingImpl implements it.
 */
public abstract class LigatureSettingDataBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can read it when it executes bindings.
     */
    @Bindable
    protected LiveLigatureSettingViewModel viewModel;
    @NonNull
    public final LinearLayout clLayout;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final RelativeLayout llTitle;

    protected LigatureSettingDataBinding(Object bindingComponent, View root, int localFieldCount,
                                         LinearLayout clLayout, SwitchButton switchButton, RelativeLayout llTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clLayout = clLayout;
        this.switchButton = switchButton;
        this.llTitle = llTitle;
    }

    public abstract void setViewModel(@Nullable LiveLigatureSettingViewModel viewModel);

    /**
     * The view must be the root of an inflated liveav_ligature_set_frag layout.
     */
    public static LigatureSettingDataBinding bind(@NonNull View view) {
        return (LigatureSettingDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_ligature_set_frag);
    }
}
