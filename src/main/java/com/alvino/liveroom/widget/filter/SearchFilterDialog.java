/*
 * Shows a full-screen, transparent dialog with a price field and a list of tag rows, and reports
 * the chosen filters through a FilterCallback. The constructor copies the row list and calls
 * initDialog, which inflates the layout, builds the FilterAdapter over that same list and wires
 * the buttons. Confirm merges the typed price and the adapter's selected tag into the dialog's map
 * and sends it. Cancel empties both maps and the price field and sends the empty map.
 */
package com.alvino.liveroom.widget.filter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvino.liveav.R;
import com.alvino.mvvm.entity.search.PriceFilterBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 筛选Dialog
 */
public class SearchFilterDialog extends Dialog {
    private RecyclerView recyclerView;
    private EditText priceInput;
    private Context context;
    /**
     * Shared by reference with the adapter, so setTagItemModels changes what the list shows
     * without a new adapter.
     */
    private List<FilterItem> items = new ArrayList<>();
    private FilterAdapter adapter;
    private FilterCallback listener;
    /**
     * Holds the result passed to the listener; the adapter keeps its own copy of the selection,
     * and the two meet only on confirm.
     */
    private HashMap<String, Object> filterMap = new HashMap<>();
    /**
     * Key of the price entry; a tag with this same name would replace the price on confirm,
     * because tags are merged after it.
     */
    private String priceKey = "price";


    public SearchFilterDialog(Context context, FilterCallback callback, List<FilterItem> itemModels) {
        super(context);
        this.listener = callback;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (itemModels == null || itemModels.size() == 0) {
        } else {
            this.items.addAll(itemModels);
        }
        initDialog(context);
    }

    public void dimissDialog() {
        dismiss();
    }

    public void initDialog(Context context) {
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.liveav_view_search_filter_dialog);
        priceInput = (EditText) findViewById(R.id.et_income_rate_low);
        recyclerView = (RecyclerView) findViewById(R.id.rlv_search_filter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // When called from the constructor, filterMap is still empty, so rows start with no tag
        // selected.
        adapter = new FilterAdapter(context, items, filterMap);
        recyclerView.setAdapter(adapter);
        {
            findViewById(R.id.tv_search_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter copies whatever map it is given, so clearing this map and
                    // passing it resets the adapter's selection too.
                    filterMap.clear();
                    adapter.setFilterHashMap(filterMap);
                    updateFilterStatus(filterMap);
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_search_filter_repeat));
                    if (listener != null) {
                        // The listener receives this dialog's own map object, which the next
                        // cancel or confirm clears.
                        listener.resultMap(filterMap);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_search_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Example: a price of "50" with tag Red selected sends {"price": bean with
                        // 50, "Red": beanRed}; an empty field sends only the tag entry.
                        String priceStr = priceInput.getText().toString();
                        filterMap.clear();
                        HashMap<String, Object> hashMap = adapter.getFilterHashMap();
                        if (!TextUtils.isEmpty(priceStr)) {
                            PriceFilterBean bean = new PriceFilterBean();
                            bean.setLowPrice(priceStr);
                            filterMap.put(priceKey, bean);
                        }

                        if (hashMap != null && hashMap.size() != 0) {
                            filterMap.putAll(hashMap);
                        }

                        listener.resultMap(filterMap);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.view_search_filter_dialog_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Swallow clicks on the content so they don't reach the dismissing root
            findViewById(R.id.dialog_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Clears the window background and makes the window fill the screen, so the root view
            // covers everything and a tap outside the content reaches its dismiss handler.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window win = getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            win.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            win.setAttributes(params);
            win.setWindowAnimations(R.style.search_filter);
        }
    }

    public void setTagItemModels(List<FilterItem> itemModels) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // itemModels must be non-null, since addAll is called on it; the old rows are dropped
        // first.
        items.addAll(itemModels);
        adapter.notifyDataSetChanged();
    }

    public void showDialog() {
        show();
    }

    public void updateFilterStatus(HashMap<String, Object> map) {
        // A null or empty map clears the field; a non-empty map without the price key leaves the
        // field as it is, and a price value must be a PriceFilterBean.
        if (map == null || map.size() == 0) {
            priceInput.setText("");
        } else {
            if (map.containsKey(priceKey)) {
                PriceFilterBean bean = (PriceFilterBean) map.get(priceKey);
                if (bean != null) {
                    priceInput.setText(!TextUtils.isEmpty(bean.getLowPrice()) ? bean.getLowPrice() : "");
                } else {
                    priceInput.setText("");
                }
            }
        }
    }
}
