package com.alvino.user;

import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.user.ui.activity.PackageActivity;
import com.alvino.user.ui.activity.PacketInfoActivity;
import com.alvino.user.ui.viewmodel.PacketInfoVM;
import com.alvino.user.ui.viewmodel.RedPackageVM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        packet.signCommand.execute();
        AppTestSupport.waitFor(packet.sign::get);
        AppTestSupport.waitFor(() -> "0.50".equals(packet.price.get()));

        packet.infoCommand.execute();
        PacketInfoActivity records = Screens.next(PacketInfoActivity.class);
        PacketInfoVM info = ((ActRedPacketInfoBinding) Screens.binding(records)).getViewModel();
        AppTestSupport.waitFor(() -> info.items.size() == 1);
    }
}
