package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A single type for listeners that implement both OnRefreshListener and OnLoadMoreListener.
 */
public interface CompositeCallback extends
    OnRefreshLoadMoreListener {
}
