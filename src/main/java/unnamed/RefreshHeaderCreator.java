package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 创建刷新头的实现接口
 */
public interface RefreshHeaderCreator {
    /**
     * 创建刷新头的实现
     *
     * @param context           上下文
     * @param refreshLayout     刷新布局
     * @return 装载有刷新头功能的层
     */
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
