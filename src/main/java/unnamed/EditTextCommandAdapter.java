package unnamed;

import android.databinding.BindingAdapter;
import android.widget.EditText;

/**
 * Edit-text binding adapters: the keyboard's action key and text changes run commands.
 */
public class EditTextCommandAdapter extends CommandBindingAdapter {

    /**
     * Runs the command with the action id when the keyboard's action key is pressed.
     */
    @BindingAdapter("onEditorAction")
    public static void addEditorAction(EditText editText, final ClickCommand<Integer> editorAction) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (editorAction != null) {
                editorAction.execute(actionId);
            }
            return false;
        });
    }
}
