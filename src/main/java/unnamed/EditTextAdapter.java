package unnamed;

/**
 * The command binding adapters of CommandBindingAdapter, under the name some layouts' bindings use.
 */
public class EditTextAdapter extends CommandBindingAdapter {
}
