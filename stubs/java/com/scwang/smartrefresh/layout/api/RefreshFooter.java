// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), not the library itself.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /**
     * Shows that there is nothing more to load. Returns whether the footer shows it.
     */
    boolean setNoMoreData(boolean noMoreData);
}
