package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of the standalone cart screen: a frame the cart fragment is placed in.
 */
public abstract class ShoppingMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    protected ShoppingMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }
}
