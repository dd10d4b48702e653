/*
 * Declares the views of the link-mic invitation layout, namely the button row, the title bar, the
 * VIP icon, the link area, the reminder text and the divider lines, plus a bindable
 * LiveLinkMicAcceptViewModel that a subclass fills through setViewModel. The subclass resolves the
 * eight views and hands them to the constructor in the order of its parameters, and the
 * constructor keeps them as final fields. bind gets the binding of an already inflated view by
 * this layout's id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel;

/**
 * Base binding for fragment_link_mic_accept: the invitation to link mic or PK, with accept and
 * refuse buttons. LinkMicAcceptBinding implements it.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    @Bindable
    protected LiveLinkMicAcceptViewModel mViewModel;
    @NonNull
    public final LinearLayout bottomButtons;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView vipImageView;
    @NonNull
    public final LinearLayout linkLayout;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView remindContentView;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View titleLine;

    /**
     * The parameter order is the contract with the subclass: swapping two views of the same type,
     * such as the two LinearLayouts or the two divider Views, would still compile but would put
     * each view in the other's field.
     */
    protected ActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout bottomButtons, ConstraintLayout titleLayout, ImageView vipImageView,
                                  LinearLayout linkLayout, View spaceView, TextView remindContentView,
                                  View bottomLine, View titleLine) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtons = bottomButtons;
        this.titleLayout = titleLayout;
        this.vipImageView = vipImageView;
        this.linkLayout = linkLayout;
        this.spaceView = spaceView;
        this.remindContentView = remindContentView;
        this.bottomLine = bottomLine;
        this.titleLine = titleLine;
    }

    public abstract void setViewModel(@Nullable LiveLinkMicAcceptViewModel viewModel);

    public static ActivityBindingBase bind(@NonNull View view) {
        // Uses the default binding component and casts the result to this base type.
        return (ActivityBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_link_mic_accept);
    }
}
