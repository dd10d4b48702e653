/*
 * Exercises the red-packet screens against the stub server. The first test signs a fresh account
 * in and opens the packet page through the router. It checks that the sign button and the records
 * link do not overlap, taps sign, follows the member link, then opens the records list. The second
 * test writes a balance straight into the server's store and binds a payout account through the
 * API. It then withdraws the whole balance from the withdrawal page and polls the API until the
 * withdrawal is reflected. Each activity the app starts is taken up in order by Screens.next.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveroom.ui.act.LiveWithdrawalActivity;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.user.ui.activity.PackageActivity;
import com.alvino.user.ui.activity.PacketInfoActivity;
import com.alvino.user.ui.viewmodel.PacketInfoVM;
import com.alvino.user.ui.viewmodel.RedPackageVM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.ActRedPackageBinding;
import unnamed.ActRedPacketInfoBinding;
import unnamed.LiveRoomApi3;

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
        // Items load asynchronously, so waiting for them ensures the page's data has arrived
        // before the sign flag is read.
        AppTestSupport.waitFor(() -> !packet.items.isEmpty());
        assertFalse(packet.sign.get());

        // the sign button and the records link lie apart, and each takes its tap
        View screen = ScreenPrinter.laidOutOnPhone(packets.getWindow().getDecorView());
        String record = packets.getString(R.string.user_red_packet_record);
        // Rect.intersects is true for any shared area, so false means the two laid-out boxes are
        // fully apart.
        assertFalse(Rect.intersects(ScreenPrinter.place(ScreenPrinter.find(screen, packets.getString(R.string.pg_sign_btn))),
                ScreenPrinter.place(ScreenPrinter.find(screen, record))));
        ScreenPrinter.tap(screen, packets.getString(R.string.pg_sign_btn));
        AppTestSupport.waitFor(packet.sign::get);
        // The sign flag and the price are separate observables, so each gets its own wait. The
        // price must read exactly "0.50".
        AppTestSupport.waitFor(() -> "0.50".equals(packet.price.get()));

        // the packet's icon shares the member page
        Screens.all(packets.getWindow().getDecorView(), ImageView.class).get(1).performClick();
        // getNextStartedActivity removes this intent from the queue. Otherwise the later
        // Screens.next call would find the member page instead of the records page and fail its
        // class check.
        Intent member = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://127.0.0.1/member", member.getStringExtra("loadUrl"));

        ScreenPrinter.tap(screen, record);
        PacketInfoActivity records = Screens.next(PacketInfoActivity.class);
        PacketInfoVM info = ((ActRedPacketInfoBinding) Screens.binding(records)).getViewModel();
        // The account is otherwise unused, so the single record is the packet paid by the tap
        // above.
        AppTestSupport.waitFor(() -> info.items.size() == 1);
    }

    @Test
    public void aRedPacketOfTenYuanIsWithdrawnFromThePacket() {
        AppTestSupport.signIn("13800000008");
        Store.User u = StubServer.current().store().userByMobile("13800000008");
        // The write holds the store's lock, so it does not interleave with other code that
        // synchronizes on the same store object.
        synchronized (StubServer.current().store()) {
            // The bag is created with HashMap::new if the user has none. The stored 1200 is what
            // the withdrawal page later shows as "12.00".
            StubServer.current().store().bag(u, "redPacket", HashMap::new).put("amount", 1200);
        }
        LiveRoomApi3 api = ApiClient.getInstance().create(LiveRoomApi3.class);
        // blockingFirst waits for the bind reply, so the account is bound before any page is
        // opened.
        api.bindAlipayAccount("payee@example.com", "张三").blockingFirst();
        ARouter.getInstance().build("/user/red/package").navigation();
        PackageActivity packets = Screens.next(PackageActivity.class);
        View screen = packets.getWindow().getDecorView();
        // The withdraw text appears only after the page has loaded, so tapping earlier would find
        // nothing.
        AppTestSupport.waitFor(() -> ScreenPrinter.find(screen, "立即提现") != null);
        ScreenPrinter.tap(screen, "立即提现");

        LiveWithdrawalActivity withdrawal = Screens.next(LiveWithdrawalActivity.class);
        View page = withdrawal.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.find(page, "12.00") != null);
        // The first EditText on the page takes the amount; 12 is the whole balance shown as
        // "12.00".
        Screens.all(page, EditText.class).get(0).setText("12");
        ScreenPrinter.tapOnceEnabled(page, withdrawal.getString(com.alvino.liveav.R.string.live_withdrawal_submit));
        // The submission completes asynchronously, so the query is repeated until its amount reads
        // zero. Only then is the other query's amount asserted.
        AppTestSupport.waitFor(() -> api.preAPPWithdraw(7).blockingFirst().getResult().getAmount() == 0);
        assertEquals(12000, api.preAPPWithdraw(1).blockingFirst().getResult().getAmount());
    }
}
