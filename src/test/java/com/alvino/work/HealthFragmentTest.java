/*
 * A Robolectric test follows the work module's debug launcher. The DebugActivity is started, the
 * intent it launches is fed by hand into a ContainerActivity, and the container's content fragment
 * must be a HealthFragment whose grid has ten items, the first showing the first health text
 * followed by 0.
 */
package com.alvino.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.work.debug.DebugActivity;
import com.alvino.work.ui.fragment.HealthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthFragmentTest {

    @Test
    public void debugLauncherOpensTheHealthGridByItsRoute() {
        DebugActivity launcher = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The intent the launcher started is only recorded here, not run, so the container is
        // built from it explicitly.
        Intent next = shadowOf(launcher).getNextStartedActivity();

        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        Fragment fragment = container.getSupportFragmentManager().findFragmentById(me.alvino.mvvmhabit.R.id.content);
        assertTrue(fragment instanceof HealthFragment);
        RecyclerView grid = (RecyclerView) ((android.view.ViewGroup) fragment.getView()).getChildAt(0);
        assertEquals(10, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its child views,
        // which getChildAt needs.
        grid.layout(0, 0, 1080, 1920);
        TextView first = (TextView) ((android.view.ViewGroup) grid.getChildAt(0)).getChildAt(0);
        assertEquals(container.getString(R.string.heath_content_1) + "0", first.getText().toString());
    }
}
