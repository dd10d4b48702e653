package unnamed;

import java.util.List;

/**
 * Sticker panel that can be filled, shown and dismissed; taps, add requests and tab changes arrive
 * through the three listener setters.
 */
public interface PasterPanel {
    /**
     * Tab ids start at 1, not 0.
     */
    int TAB_FIRST = 1;
    int TAB_SECOND = 2;

    void setPasterInfoList(List<PasterInfo> pasterInfoList);

    void show();

    void dismiss();

    /**
     * 获取当前选中的标签
     */
    int getCurrentTab();

    /**
     * 添加贴纸item点击监听
     */
    void setOnItemClickListener(OnItemClickListener listener);

    interface OnItemClickListener {
        void onItemClick(PasterInfo info, int position);
    }

    /**
     * 添加贴纸新增点击监听
     */
    void setOnAddClickListener(OnAddClickListener listener);

    interface OnAddClickListener {
        void onAddPaster();
    }

    /**
     * 添加贴纸标签变化监听
     */
    void setOnTabChangedListener(OnTabChangedListener listener);

    interface OnTabChangedListener {
        void onTabChanged(int position);
    }
}
