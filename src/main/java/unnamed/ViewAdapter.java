package unnamed;

import android.widget.ImageView;

/**
 * The command binding adapters of CommandBindingAdapter, with the image resource adapter, under
 * the name some layouts' bindings use.
 */
public class ViewAdapter extends CommandBindingAdapter {

    public static void setImageUri(ImageView imageView, int resId) {
        com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(imageView, resId);
    }
}
