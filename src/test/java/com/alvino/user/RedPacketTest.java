package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.user.ui.activity.PackageActivity;
import com.alvino.user.ui.activity.PacketInfoActivity;
import com.alvino.user.ui.viewmodel.PacketInfoVM;
import com.alvino.user.ui.viewmodel.RedPackageVM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActRedPackageBinding;
import unnamed.ActRedPacketInfoBinding;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void signingInPaysARedPacketThatTheRecordsList() {
        AppTestSupport.signIn("13800000007");
        ARouter.getInstance().build("/user/red/package").navigation();
        PackageActivity packets = Screens.next(PackageActivity.class);
        RedPackageVM packet = ((ActRedPackageBinding) Screens.binding(packets)).getViewModel();
        AppTestSupport.waitFor(() -> !packet.items.isEmpty());
        assertFalse(packet.sign.get());

        // the sign button and the records link lie apart, and each takes its tap
        View screen = ScreenPrinter.laidOutOnPhone(packets.getWindow().getDecorView());
        String record = packets.getString(R.string.user_red_packet_record);
        assertFalse(Rect.intersects(ScreenPrinter.place(ScreenPrinter.find(screen, packets.getString(R.string.pg_sign_btn))),
                ScreenPrinter.place(ScreenPrinter.find(screen, record))));
        ScreenPrinter.tap(screen, packets.getString(R.string.pg_sign_btn));
        AppTestSupport.waitFor(packet.sign::get);
        AppTestSupport.waitFor(() -> "0.50".equals(packet.price.get()));

        // the packet's icon shares the member page
        Screens.all(packets.getWindow().getDecorView(), ImageView.class).get(1).performClick();
        Intent member = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://127.0.0.1/member", member.getStringExtra("loadUrl"));

        ScreenPrinter.tap(screen, record);
        PacketInfoActivity records = Screens.next(PacketInfoActivity.class);
        PacketInfoVM info = ((ActRedPacketInfoBinding) Screens.binding(records)).getViewModel();
        AppTestSupport.waitFor(() -> info.items.size() == 1);
    }
}
