package me.majiajie.pagerbottomtabstrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.SelectionListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PageNavigationViewTest {

    private NormalItemView item(Context context, String title) {
        NormalItemView view = new NormalItemView(context);
        view.initialize(android.R.drawable.star_off, android.R.drawable.star_on, title);
        return view;
    }

    @Test
    public void clickAndSetSelectSelectTheTabAndTellTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        PageNavigationView bar = new PageNavigationView(context);
        NormalItemView home = item(context, "home");
        NormalItemView video = item(context, "video");
        NormalItemView me = item(context, "me");
        NavigationController controller = bar.custom().addItem(home).addItem(video).addItem(me).build();
        final List<String> events = new ArrayList<>();
        controller.addTabItemSelectedListener(new SelectionListener() {
            @Override
            public void onSelected(int index, int prevIndex) {
                events.add("selected " + index + " from " + prevIndex);
            }

            @Override
            public void onRepeat(int index) {
                events.add("repeat " + index);
            }
        });

        assertEquals(0, controller.getSelected());
        assertTrue(home.isChecked());
        assertEquals("video", video.getTitle());

        me.performClick();
        assertEquals(2, controller.getSelected());
        assertTrue(me.isChecked());
        assertFalse(home.isChecked());

        controller.setSelect(1);
        controller.setSelect(1);
        assertTrue(video.isChecked());
        assertEquals("[selected 2 from 0, selected 1 from 2, repeat 1]", events.toString());
    }
}
