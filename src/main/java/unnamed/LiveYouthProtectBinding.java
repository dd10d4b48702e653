/*
 * Holds the views of a youth-protection screen as final fields that the constructor sets once,
 * plus a bindable view-model slot. A concrete subclass implements setViewModel. getViewModel only
 * returns the protected field, so it stays null until something assigns it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveroom.ui.viewModel.LiveYouthProtectViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

/**
 * Views of the youth protection screen: title bar, picture, the fixed texts and the status text.
 */
public abstract class LiveYouthProtectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleImage;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvYouthContent;
    @NonNull
    public final View viewLine;

    @Bindable
    protected LiveYouthProtectViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observables the subclass will register. Each
     * view argument is stored unchanged, so callers reach the views without looking them up by id.
     */
    protected LiveYouthProtectBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivTitleImage, TitleBar titleBar, TextView tvContent1, TextView tvContent2,
            TextView tvYouthContent, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivTitleImage = ivTitleImage;
        this.titleBar = titleBar;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvYouthContent = tvYouthContent;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable LiveYouthProtectViewModel viewModel);

    @Nullable
    public LiveYouthProtectViewModel getViewModel() {
        return mViewModel;
    }
}
