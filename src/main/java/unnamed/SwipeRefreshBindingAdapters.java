/*
 * Data binding adapters for SwipeRefreshLayout. onRefreshCommand runs the bound ActionCommand on
 * each pull to refresh, and refreshing shows or hides the spinner from a bound boolean.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Binding adapter for SwipeRefreshLayout.
 */
public class SwipeRefreshBindingAdapters {

    @BindingAdapter(value = "onRefreshCommand")
        public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final ActionCommand command){
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
                @Override
                public void onRefresh(){
                    // The null check runs at refresh time, so binding a null command still
                    // installs a listener that does nothing.
                    if (command != null) {
                        command.execute();
                    }
                }
            });
        }

    @BindingAdapter(value = "refreshing")
    public static void setRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
