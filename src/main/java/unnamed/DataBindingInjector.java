/*
 * Contract for handing a generated data binding of type V to an implementer.
 */
package unnamed;

import android.databinding.ViewDataBinding;

public interface DataBindingInjector<V extends ViewDataBinding> {
    public void injecDataBinding(V dataBinding);
}
