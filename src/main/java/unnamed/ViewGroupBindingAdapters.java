/*
 * Data binding adapters for plain ViewGroups. One inflates a child layout for each list item and
 * binds it; the other sets a background resource from a layout attribute.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class ViewGroupBindingAdapters {
    @BindingAdapter({"itemView", "observableList"})
    public static void addViews(ViewGroup viewGroup, ItemBinding itemView, ObservableList<DataBindingInjector> observableList) {
        // A null or empty list leaves the current children in place; any other list removes all
        // children and rebuilds them, so three items give exactly three children.
        if (!(observableList == null || observableList.isEmpty())) {
            viewGroup.removeAllViews();
            for (DataBindingInjector item : observableList) {
                // attachToRoot true adds each inflated view to viewGroup in list order; each item
                // then gets its own binding through injecDataBinding.
                ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), itemView.layoutRes(), viewGroup, true);
                dataBinding.setVariable(itemView.variableId(), item);
                item.injecDataBinding(dataBinding);
            }
        }
    }

    @BindingAdapter(requireAll = false, value = "resResourceId")
    public static void setViewGroupResId(ViewGroup viewGroup, int resResourceId) {
        viewGroup.setBackgroundResource(resResourceId);
    }
}
