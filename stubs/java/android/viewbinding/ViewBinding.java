// Stand-in: com.android.databinding:viewbinding is served by no registry; the data-binding
// runtime's ViewDataBinding implements this one interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
