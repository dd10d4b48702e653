package com.alvino.user;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.user.ui.activity.ScanQrActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import unnamed.QrScanBaseBinding;
import unnamed.UserService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQrTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void router() {
        Screens.routeFromThisApp();
    }

    @Test
    public void scanningTheInvitePosterOpensTheInvitePage() throws Exception {
        UserSession.signIn("13800000013");
        // the share poster carries the invite page's QR code; the scanner reads it from a picture
        String poster = ApiClient.getInstance().create(UserService.class).getPoster().blockingFirst().getResult().getPoster();
        File picture = File.createTempFile("poster", ".png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(poster.split(",")[1]));

        ARouter.getInstance().build("/user/zxing").navigation();
        ScanQrActivity scanner = Screens.next(ScanQrActivity.class);
        QrScanBaseBinding binding = Screens.binding(scanner);
        binding.qrCodeView.decodeQRCode(picture.getPath());

        // an invite code leads to the web page and closes the scanner; an unreadable picture
        // leaves it open
        AppTestSupport.waitFor(scanner::isFinishing);
    }
}
