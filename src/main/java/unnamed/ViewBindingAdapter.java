package unnamed;

/**
 * The view binding adapters (click, focus, background), under the name the login bindings call.
 */
public class ViewBindingAdapter extends CommandBindingAdapter {
}
