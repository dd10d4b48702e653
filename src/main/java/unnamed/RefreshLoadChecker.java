/*
 * Asks whether a content view may refresh or load more.
 */
package unnamed;

import android.view.View;

/**
 * 功能描述：刷新或加载更多
 */
public interface RefreshLoadChecker {

    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
