package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmartRefreshLayoutTest {

    @Test
    public void refreshAndLoadMoreCallTheListenerUntilFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        TextView content = new TextView(activity);
        layout.addView(content);
        activity.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final List<String> calls = new ArrayList<>();
        layout.setRefreshHeader(new ClassicsHeader(activity))
                .setRefreshFooter(new ClassicsFooter(activity))
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        calls.add("refresh");
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        calls.add("load more");
                    }
                });

        assertTrue(layout.autoRefresh());
        assertEquals(RefreshState.Refreshing, layout.getState());
        assertFalse(layout.autoLoadMore());
        layout.finishRefresh();
        assertEquals(RefreshState.None, layout.getState());

        assertTrue(layout.autoLoadMore());
        layout.finishLoadMore();
        layout.setNoMoreData(true);
        assertFalse(layout.autoLoadMore());
        assertEquals("[refresh, load more]", calls.toString());
    }
}
