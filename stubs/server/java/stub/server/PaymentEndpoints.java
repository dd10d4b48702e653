// Stand-in for the app's server: payments (pay orders, pay data, points payment, coin lottery).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * PaymentApi. payment/createPayOrder makes a pay order (its trade number) for the user's orders
 * (the list "orders" of ShoppingEndpoints, or "coinOrders" of a coin purchase), kept in the
 * user's list "payments"; payment/toPay gives the data the Alipay or WeChat SDK is started with.
 * No money payment is ever made here: such an order counts as paid only when a test marks it
 * (StubServer.markOrderPaid). A points payment pays the unpaid orders whose points cover them
 * wholly, taking those points; it and the coin lottery answer only for paid orders.
 */
final class PaymentEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.post("payment/createPayOrder", this::createPayOrder);
        r.post("payment/toPay", this::toPay);
        r.get("payment/query", this::query);
        r.post("order/integral/pay", this::integralPay);
        r.post("live/activity/coinLottery", this::coinLottery);
    }

    /** The user's order or coin order of that number; null when there is none. */
    private static Map<String, Object> order(Call c, Store.User u, String orderNo) {
        for (String key : new String[]{"orders", "coinOrders"}) {
            for (Map<String, Object> o : key.equals("orders") ? ShoppingEndpoints.orders(c, u) : c.store.list(u, key)) {
                if (orderNo != null && orderNo.equals(o.get("orderNo"))) {
                    return o;
                }
            }
        }
        return null;
    }

    private static List<String> orderNos(Call c, Store.User u, JsonArray nos) {
        List<String> list = new ArrayList<>();
        if (nos != null) {
            for (JsonElement e : nos) {
                String no = e.isJsonObject() ? e.getAsJsonObject().get("orderNo").getAsString() : e.getAsString();
                if (order(c, u, no) == null) {
                    throw ApiError.fail("订单不存在");
                }
                list.add(no);
            }
        }
        if (list.isEmpty()) {
            throw ApiError.fail("订单不存在");
        }
        return list;
    }

    private static boolean paid(Call c, List<?> orderNos) {
        for (Object no : orderNos) {
            if (!c.store.isPaid((String) no)) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> payment(Call c, Store.User u, String tradeNo) {
        for (Map<String, Object> p : c.store.list(u, "payments")) {
            if (p.get("tradeNo").equals(tradeNo)) {
                return p;
            }
        }
        throw ApiError.fail("支付单不存在");
    }

    private Object createPayOrder(Call c) {
        Store.User u = c.requireUser();
        JsonObject body = c.body();
        List<String> nos = orderNos(c, u, body.has("itemsList") ? body.getAsJsonArray("itemsList") : null);
        if (paid(c, nos)) {
            throw ApiError.fail("订单已支付");
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement e : body.getAsJsonArray("itemsList")) {
            JsonElement price = e.getAsJsonObject().get("price");
            amount = amount.add(price == null || price.isJsonNull() ? BigDecimal.ZERO : new BigDecimal(price.getAsString()));
        }
        String tradeNo = "P" + c.store.nextId();
        c.store.list(u, "payments").add(J.map("tradeNo", tradeNo, "orderNos", nos,
                "payWay", c.intParam("payWay", 1), "amount", amount.toPlainString(), "createTime", J.now()));
        return tradeNo;
    }

    /** Alipay: the order string of alipay.trade.app.pay (unsigned). WeChat: the PayReq fields. */
    private Object toPay(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> p = payment(c, u, c.param("tradeNo", ""));
        String tradeNo = (String) p.get("tradeNo");
        if (((Number) p.get("payWay")).intValue() == 2) {
            return J.map("body", null, "wechatPayVO", J.map("appId", "wx0000000000000000",
                    "partnerId", "1900000000", "prepayId", "wx" + tradeNo, "packAge", "Sign=WXPay",
                    "nonceStr", Long.toHexString(c.store.nextId()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", ""));
        }
        String yuan = new BigDecimal((String) p.get("amount")).movePointLeft(2).setScale(2).toPlainString();
        String biz = J.toJson(J.map("out_trade_no", tradeNo, "total_amount", yuan,
                "subject", "订单" + tradeNo, "product_code", "QUICK_MSECURITY_PAY"));
        try {
            return J.map("body", "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&timestamp="
                    + URLEncoder.encode(J.now(), "UTF-8"), "wechatPayVO", null);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object query(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> p = payment(c, u, c.param("tradeNo", ""));
        return J.map("tradeNo", p.get("tradeNo"), "paid", paid(c, (List<?>) p.get("orderNos")));
    }

    /** Pays with points the unpaid orders they cover wholly (nothing left to pay), taking those points. */
    private Object integralPay(Call c) {
        Store.User u = c.requireUser();
        List<String> nos = orderNos(c, u, c.body().getAsJsonArray("orderNos"));
        long points = 0;
        List<Map<String, Object>> covered = new ArrayList<>();
        for (String no : nos) {
            Map<String, Object> o = order(c, u, no);
            if (c.store.isPaid(no)) {
                continue;
            }
            if (!Integer.valueOf(ShoppingEndpoints.UNPAID).equals(o.get("status")) || !Long.valueOf(0).equals(o.get("salesPrice"))) {
                throw ApiError.fail("订单尚未付款");
            }
            points += ((Number) o.get("integral")).longValue();
            covered.add(o);
        }
        if (points > u.integral) {
            throw ApiError.fail("当前积分余额不足");
        }
        for (Map<String, Object> o : covered) {
            c.store.markPaid((String) o.get("orderNo"));
            ShoppingEndpoints.current(c, o);
        }
        return J.map("serialNumber", "I" + c.store.nextId());
    }

    /** The lottery of a paid coin purchase: one draw per pay order, from seed "alipay.coinLottery". */
    private Object coinLottery(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> p = payment(c, u, c.param("paySerialNumber", ""));
        if (!paid(c, (List<?>) p.get("orderNos"))) {
            throw ApiError.fail("订单尚未付款");
        }
        if (!p.containsKey("lottery")) {
            JsonArray values = c.seed.obj("alipay").getAsJsonArray("coinLottery");
            p.put("lottery", values.get((int) (c.store.nextId() % values.size())).getAsInt());
        }
        return J.map("value", p.get("lottery"));
    }
}
