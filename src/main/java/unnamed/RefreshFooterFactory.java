package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 刷新上拉加载更多脚布局工厂
 */
public interface RefreshFooterFactory {
    /**
     * 创建Footer
     */
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
