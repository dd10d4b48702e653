package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.support.annotation.NonNull;

/**
 * 二级刷新监听
 */
public interface TwoLevelListener {
    /**
     * 二楼状态开启监听
     */
    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
