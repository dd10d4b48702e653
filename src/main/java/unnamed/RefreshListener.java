package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.support.annotation.NonNull;

/*
 * 下拉刷新监听
 */
public interface RefreshListener {

    /**
     * 下拉刷新的回调
     */
    void onRefresh(@NonNull RefreshLayout layout);

}
