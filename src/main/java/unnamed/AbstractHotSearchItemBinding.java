package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that HotSearchItemBinding binds.
 */
public abstract class AbstractHotSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final com.alvino.mvvm.widget.flowlayout.TagFlowLayout tflContent;
    @NonNull
    public final android.widget.TextView tvTagType;
    @NonNull
    public final android.view.View viewLine;

    @Bindable
    protected com.alvino.home.model.TagGroup hotSearchModel;

    protected AbstractHotSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, com.alvino.mvvm.widget.flowlayout.TagFlowLayout tflContent, android.widget.TextView tvTagType, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tflContent = tflContent;
        this.tvTagType = tvTagType;
        this.viewLine = viewLine;
    }

    public abstract void setHotSearchModel(@Nullable com.alvino.home.model.TagGroup hotSearchModel);

    @Nullable
    public com.alvino.home.model.TagGroup getHotSearchModel() {
        return hotSearchModel;
    }
}
