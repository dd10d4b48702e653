/*
 * Signs a user in, then spends the user's coin balance on gifts through the same service layers
 * the app uses, and checks that the balance drops and that a send is refused once the coins run
 * out. signIn needs its steps in this order: it requests a code, reads that code back from
 * StubServer, logs in with it, and saves the user info so that later calls are made as that user.
 * The test reads the starting balance from the gift list, sends gift 602 until the balance is
 * spent, and then reads the balance from the list again.
 */
package com.alvino.liveroom.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.reward.GiftListResponse;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.BaseResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import unnamed.ApiServiceProxy;
import unnamed.LiveApiService;
import unnamed.UserApi;
import unnamed.UserManager;
import unnamed.YouthProtectDataSource;

@RunWith(RobolectricTestRunner.class)
public class GiftSendTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    private static void signIn(String mobile) {
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        SendVerficationRequest send = new SendVerficationRequest();
        send.setMobile(mobile);
        send.setType(1);
        api.onSendVerificationCode(send).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setMobile(mobile);
        // The code can only be read back after the send request above has asked for it for this
        // mobile number.
        login.setVerificationCode(StubServer.lastSmsCode(mobile));
        api.onVerificationCodeLogin(login).blockingFirst();
        UserManager.saveUserInfo(api.onGetUserInfo().blockingFirst().getResult());
    }

    @Test
    public void sendingAGiftSpendsItsCoinsUntilTheBalanceIsShort() {
        signIn("13900000601");
        // The live service is wrapped first in YouthProtectDataSource and then in ApiServiceProxy,
        // so gift calls pass through both layers.
        ApiServiceProxy gifts = ApiServiceProxy.getInstance(
                YouthProtectDataSource.getInstance(ApiClient.getInstance().create(LiveApiService.class)));
        GiftListResponse list = gifts.getLiveGiftList().blockingFirst().getResult();
        assertEquals("1000", list.getAmount());
        assertEquals(2, list.getGiftList().size());

        GiftSendRequest rocket = new GiftSendRequest();
        rocket.setGiftId(602);
        rocket.setAnchorUserId("1");
        rocket.setLiveRecordId("1");
        // One send of gift 602 takes the balance from 1000 to 900, so each send costs 100 coins.
        assertEquals("900", gifts.onSendGift(rocket).blockingFirst().getResult().getAmount());
        // Nine more sends take the remaining 900 down to 0, at 100 coins each.
        for (int i = 0; i < 9; i++) {
            gifts.onSendGift(rocket).blockingFirst();
        }
        // The eleventh send meets a balance of 0, below the 100 it costs, so the server answers
        // with a code other than 200.
        BaseResponse<?> shortOfCoins = gifts.onSendGift(rocket).blockingFirst();
        assertNotEquals(200, shortOfCoins.getCode());
        // The refused send must not have taken any coins, so the list still reports 0.
        assertEquals("0", gifts.getLiveGiftList().blockingFirst().getResult().getAmount());
    }
}
