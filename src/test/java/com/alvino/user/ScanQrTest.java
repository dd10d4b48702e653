/*
 * Tests how the scanner reacts to scanned text by calling onScanQRCodeSuccess directly instead of
 * using the camera. posterCode fetches the signed-in user's share poster, decodes its base64 image
 * and reads the QR code in it with ZXing, giving the text the camera would see. The three tests
 * cover three kinds of code: the app's own invite code, another site's invitation link and an
 * anchor invite link. In each case the test checks which screen opens or that the scanner closes.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveroom.ui.fragment.LiveApplyAnchorFragment;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.ui.CommonWebViewActivity;
import com.alvino.user.ui.activity.ScanQrActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import unnamed.UserManager;
import unnamed.UserService;

@RunWith(RobolectricTestRunner.class)
public class ScanQrTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** What the camera reads off the share poster. */
    private static String posterCode() throws Exception {
        // The poster arrives as a string whose image data follows a comma, as in a data URI.
        String poster = ApiClient.getInstance().create(UserService.class).getPoster().blockingFirst().getResult().getPoster();
        // Only the part after the first comma is decoded with the standard Base64 decoder. A
        // poster without a comma would make split(",")[1] throw.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(poster.split(",")[1])));
        // getRGB fills one int per pixel, row by row, with the scan width equal to the image
        // width.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white. QRCodeReader throws if no readable
        // code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void scanningTheInvitePosterLeavesTheScannerForTheInvitePage() throws Exception {
        AppTestSupport.signIn("13800000013");
        // The code is read while the inviting account is signed in, so it carries that user's
        // invite.
        String code = posterCode();

        ARouter.getInstance().build("/user/zxing").navigation();
        ScanQrActivity scanner = Screens.next(ScanQrActivity.class);
        // Handing the text straight to the success callback skips the camera entirely.
        scanner.onScanQRCodeSuccess(code);
        // an invite code opens the invite page and closes the scanner; an empty code keeps it open
        AppTestSupport.waitFor(scanner::isFinishing);
    }

    @Test
    public void anInviteCodeOfAnotherSiteOpensWithoutTheUsersMobile() {
        AppTestSupport.signIn("13800000015");
        ARouter.getInstance().build("/user/zxing").navigation();
        ScanQrActivity scanner = Screens.next(ScanQrActivity.class);
        // A link to another host is opened in the web view exactly as scanned.
        scanner.onScanQRCodeSuccess("https://other.test/#/branquetInvitation?inviterId=5");
        CommonWebViewActivity page = Screens.next(CommonWebViewActivity.class);
        // loadUrl must equal the scanned text unchanged, with nothing added to it.
        assertEquals("https://other.test/#/branquetInvitation?inviterId=5", page.loadUrl);
    }

    @Test
    public void anAnchorInviteCodeOpensTheAnchorApplicationKeepingTheCode() {
        AppTestSupport.signIn("13800000014");
        ARouter.getInstance().build("/user/zxing").navigation();
        ScanQrActivity scanner = Screens.next(ScanQrActivity.class);
        // The anchor link carries an inviterCode query parameter, which the test follows into
        // saved preferences.
        scanner.onScanQRCodeSuccess("http://127.0.0.1/anchor?inviterCode=000007");
        ContainerActivity page = Screens.next(ContainerActivity.class);
        // The anchor application is hosted as the first fragment of a ContainerActivity.
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof LiveApplyAnchorFragment);
        // The saved application info is keyed by a fixed prefix plus the current user's id, and it
        // must include the scanned code.
        assertTrue(SharedPrefsUtils.getInstance().getString("live_live_anchor_apply_info"
                + UserManager.getUserInfo().getId(), "").contains("000007"));
    }
}
