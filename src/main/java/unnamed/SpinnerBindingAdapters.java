/*
 * Data binding adapter that fills a Spinner from KeyValueItem keys, forwards the chosen item to a
 * command, and preselects the entry whose value matches valueReply. Unset attributes arrive as
 * null or 0 because requireAll is false.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class SpinnerBindingAdapters {

    /**
     * 适用于spinner的绑定
     *
     * @param view
     * @param itemDatas
     * @param valueReply
     * @param onItemSelectedCommand
     */
    @BindingAdapter(value = {"itemDatas", "valueReply", "resource", "dropDownResource", "onItemSelectedCommand"}, requireAll = false)
    public static void onItemSelectedCommand(final Spinner view, final List<KeyValueItem> itemDatas, String valueReply, int resource, int dropDownResource, final BindingCommand<KeyValueItem> onItemSelectedCommand) {

        // The item list is the only required input; without it the adapter throws at once.
        if (itemDatas == null) {
            throw new NullPointerException("this itemDatas parameter is null");
        }

        // Labels are built in list order, so spinner position i always maps back to
        // itemDatas.get(i).
        List<String> keys = new ArrayList<>();
        for (KeyValueItem itemData : itemDatas) {
            keys.add(itemData.getKey());
        }
        // A resource of 0 means the attribute was not set, so the platform's default spinner
        // layouts are used.
        if (resource == 0) {
            resource = android.R.layout.simple_spinner_item;
        }
        if (dropDownResource == 0) {
            dropDownResource = android.R.layout.simple_spinner_dropdown_item;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(view.getContext(), resource, keys);
        arrayAdapter.setDropDownViewResource(dropDownResource);
        view.setAdapter(arrayAdapter);
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Looks up the full item by position and hands it to the command instead of the
                // shown key.
                KeyValueItem selectedItemData = itemDatas.get(i);

                onItemSelectedCommand.execute(selectedItemData);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Selects the first item whose value equals valueReply; an empty reply or no match leaves
        // the default selection.
        if(!TextUtils.isEmpty(valueReply)){
            for(int i=0;i<itemDatas.size();i++){
                if (valueReply.equals(itemDatas.get(i).getValue())) {
                    view.setSelection(i);
                    break;
                }
            }
        }
    }
}
