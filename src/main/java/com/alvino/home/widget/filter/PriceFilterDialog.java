/*
 * A full-screen filter dialog combining low and high price fields with a list of tag filters drawn
 * by FilterTagAdapter, which is handed this dialog's filterMap. When a listener exists, confirm
 * rebuilds filterMap from the price fields and the adapter's map and reports it, while cancel
 * clears the map and the fields, shows a toast and reports the empty map. The constructor copies
 * the items and builds the views at once, so the other methods can use the adapter and fields
 * right after construction. The same HashMap instance is passed out each time, so later clicks
 * change what a caller holds.
 */
package com.alvino.home.widget.filter;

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

import com.alvino.home.R;
import com.alvino.mvvm.entity.search.PriceFilterBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FilterItemModel;
import unnamed.FilterTagAdapter;

public class PriceFilterDialog extends Dialog {

    private Context context;
    private RecyclerView recyclerView;
    private FilterTagAdapter adapter;
    private String priceKey = "price";//价格筛选的key
    private EditText startPriceEdit, endPriceEdit;
    private List<FilterItemModel> tagItemModels = new ArrayList<>();

    /**
     * Shared by reference with the adapter and the listener; it is cleared and refilled, never
     * replaced.
     */
    private HashMap<String, Object> filterMap = new HashMap<>();
    /**
     * Stays -1 until the constructor sets it; 0 turns the adapter's create flag off, and any other
     * value turns it on.
     */
    private int mode = -1;

    private FilterResultListener listener;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 回调监听
     * @param tagItemModels 筛选数据
     * @param mode 0:只有筛选；1：可以进行编辑
     */
    public PriceFilterDialog(Context context, FilterResultListener listener, List<FilterItemModel> tagItemModels, int mode) {
        super(context);
        this.listener = listener;

        if (this.tagItemModels == null) {
            this.tagItemModels = new ArrayList<FilterItemModel>();
        }

        // The items are copied, not kept, so later changes to the caller's list do not reach the
        // adapter; null or empty leaves the list empty.
        if (tagItemModels != null && tagItemModels.size() != 0) {
            this.tagItemModels.addAll(tagItemModels);
        }

        this.mode = mode;
        initDialog(context);
    }

    /**
     * The list is refilled in place because the adapter holds this same list; addAll throws on a
     * null argument.
     */
    public void setTagItemModels(List<FilterItemModel> tagItemModels) {
        if (this.tagItemModels == null) {
            this.tagItemModels = new ArrayList<FilterItemModel>();
        }

        this.tagItemModels.clear();
        this.tagItemModels.addAll(tagItemModels);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 加载dialog
     * @param context 上下文
     */
    public void initDialog(Context context) {
        this.context = context;
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.home_view_search_filter_dialog);

        startPriceEdit = (EditText) findViewById(R.id.et_income_rate_low);
        endPriceEdit = (EditText) findViewById(R.id.et_income_rate_high);
        recyclerView = (RecyclerView) findViewById(R.id.rlv_search_filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new FilterTagAdapter(context, tagItemModels, filterMap);
        adapter.setCreate(mode != 0);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tv_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener gets the very same, now empty, map the adapter was just given
                // again.
                filterMap.clear();
                adapter.setFilterHashMap(filterMap);
                updateFilterStatus(filterMap);
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_search_filter_repeat));
                if (listener != null) {
                    listener.resultMap(filterMap);
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_search_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener, confirm only closes the dialog and the previous filterMap
                // stays as it was.
                if (listener != null) {
                    String strlowRate = startPriceEdit.getText().toString();
                    String strhighRate = endPriceEdit.getText().toString();
                    filterMap.clear();
                    HashMap<String, Object> everMap = adapter.getFilterHashMap();
                    // One filled bound is enough, e.g. low "100" and high "" store a bean with an
                    // empty high price.
                    if (!TextUtils.isEmpty(strlowRate) || !TextUtils.isEmpty(strhighRate)) {
                        PriceFilterBean priceBean = new PriceFilterBean();
                        priceBean.setLowPrice(strlowRate);
                        priceBean.setHightPrice(strhighRate);
                        filterMap.put(priceKey, priceBean);
                    }
                    // Merged after the price entry, so an adapter key equal to "price" would
                    // replace the bean.
                    if (everMap != null && everMap.size() != 0) {
                        filterMap.putAll(everMap);
                    }
                    listener.resultMap(filterMap);
                }
                dismiss();
            }
        });
        // Taps on the full-screen root around the content close the dialog without notifying the
        // listener.
        findViewById(R.id.view_search_filter_dialog_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 拦截内容区域的点击，避免关闭对话框
        findViewById(R.id.dialog_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A transparent background and MATCH_PARENT size let the root view cover the whole screen,
        // which the outside-tap handler needs.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.search_filter);


    }

    /**
     * Presets an entry in the shared map and redraws the list; the price fields are not touched,
     * which is what updateFilterStatus is for.
     */
    public void put(String key, Object obj) {
        filterMap.put(key, obj);
        adapter.notifyDataSetChanged();
    }

    public void showDialog() {
        show();
    }

    public void dimissDialog() {
        dismiss();
    }

    /**
     * A null or empty map clears both fields, a map without the price key leaves them unchanged,
     * and a null bean under the key clears them; any non-PriceFilterBean value there makes the
     * cast throw.
     */
    public void updateFilterStatus(HashMap<String, Object> filterStatus){
        if (filterStatus==null||filterStatus.size()==0){
            startPriceEdit.setText("");
            endPriceEdit.setText("");
        }else {
            if (filterStatus.containsKey(priceKey)){
                PriceFilterBean priceBean= (PriceFilterBean)filterStatus.get(priceKey);
                if (priceBean!=null){
                    startPriceEdit.setText(TextUtils.isEmpty(priceBean.getLowPrice())?"":priceBean.getLowPrice());
                    endPriceEdit.setText(TextUtils.isEmpty(priceBean.getHightPrice())?"":priceBean.getHightPrice());
                }else {
                    startPriceEdit.setText("");
                    endPriceEdit.setText("");
                }
            }
        }
    }
}
