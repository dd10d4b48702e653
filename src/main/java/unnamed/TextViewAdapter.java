package unnamed;

/**
 * The text view binding adapters of ListBindingAdapter, under the name some layouts' bindings use.
 */
public class TextViewAdapter extends ListBindingAdapter {
}
