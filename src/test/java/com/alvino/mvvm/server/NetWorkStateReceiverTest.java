/*
 * Registers a NetWorkStateReceiver at run time with a listener that records every value, then
 * sends three connectivity broadcasts. The first uses the default network, the second no active
 * network, and the third a connected Wi-Fi network. Only false then true are expected, so the
 * first broadcast after registration produces no report, and each later one reports whether a
 * network is connected.
 */
package com.alvino.mvvm.server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Registered at run time as the live room does: the first broadcast is skipped, later ones report. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkStateReceiverTest {

    @Test
    public void reportsConnectivityChangesAfterTheFirstBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> seen = new ArrayList<>();
        NetWorkStateReceiver receiver = new NetWorkStateReceiver();
        receiver.setNetworkListener(seen::add);
        app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        app.sendBroadcast(change);
        // Broadcasts are delivered on the main looper; idling runs the receiver before the next
        // network state is set.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the second broadcast should report false.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // A connected Wi-Fi network, so the third broadcast should report true.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, true), seen);
    }
}
