/*
 * Data-binding adapter that lets a layout attribute attach a command to a CheckBox, passing each
 * change of the checked state to it as a Boolean.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Mvvm扩展
 *  数据绑定
 */
public class CheckBoxBindings {
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> onCheckedChangedCommand) {
        // Replaces any listener already set on the box; the command also runs when code calls
        // setChecked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckedChangedCommand.execute(isChecked);
            }
        });
    }
}
