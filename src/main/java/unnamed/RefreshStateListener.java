/*
 * Callback for a SmartRefreshLayout-based RefreshLayout, receiving both the previous and the new
 * RefreshState on every state transition; access is restricted to the library group and
 * subclasses.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshStateListener {

    /**
     * 状态改变事件
     * @param refreshLayout      RefreshLayout
     * @param oldState           旧状态
     * @param newState           新状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
