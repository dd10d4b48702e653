/*
 * Helpers for the warehouse tests: signing a user in with a given number of points, opening a
 * warehouse through the app's warehouse API, and finding a view whose text starts with a prefix.
 */
package com.alvino.cloud;

import com.alvino.host.AppTestSupport;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.http.ApiClient;


import stub.server.Store;
import stub.server.StubServer;
import unnamed.WarehouseApiService;

/** Signs a warehouse keeper in and opens warehouses through the app's own calls; finds views by text. */
final class Keeper {
    private Keeper() {
    }

    /** A signed-in user holding the points that opening warehouses takes. */
    static Store.User signIn(String mobile, int points) {
        AppTestSupport.signIn(mobile);
        Store.User u = StubServer.current().store().userByMobile(mobile);
        // Points are written under the store's monitor, as other store writes in these tests are.
        synchronized (StubServer.current().store()) {
            u.integral = points;
        }
        return u;
    }

    /**
     * The request's amount is the number of points put into the warehouse; the answer's result is
     * returned as it comes.
     */
    static CloudWarehouseApplyResponse openWarehouse(long goodsId, int points) {
        CloudWarehouseApplyRequest request = new CloudWarehouseApplyRequest();
        request.setGoodsId(goodsId);
        request.setAmount(points);
        return ApiClient.getInstance().create(WarehouseApiService.class).warehouseApply(request).blockingFirst().getResult();
    }

    /**
     * Unlike the exact match in the payment helpers, this match is on a prefix, so labels followed
     * by a value can be found. The first match in depth-first order wins; null means none.
     */
    static TextView text(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), prefix);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
