// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), not the library itself.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * What a header or footer shows: its view, which the layout places, and the state it is told of.
 */
public interface RefreshInternal extends OnStateChangedListener {

    @NonNull
    View getView();

    void setPrimaryColors(int... colors);
}
