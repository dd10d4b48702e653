// Stand-in for the app's server: the live income accounts, withdrawal to Alipay and the cloud coin records.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user holds four income accounts (businessType 1 live, 3 mission, 4 sales, 5 playback),
 * opened from the seed's "money.accounts" with their first records from "money.records". A
 * withdrawal (amounts in cents) needs a bound Alipay account and at most the balance of its source:
 * an income account, whose money it moves to outAmount with an expense record, or the cloud
 * warehouse's income (2, CloudEndpoints) or the red packet (7, UserEndpoints), which keep their
 * own. The cloud coin records start with the seed's "money.coinRecords" (the balance itself is
 * AudienceEndpoints' live/yunCoin/info over PanelEndpoints' coins).
 */
final class MoneyEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.get("live/account/info", c -> account(c, 1));
        r.get("live/liveAccount/info", c -> account(c, 1));
        r.get("live/liveAccountRecord/list", c -> records(c, 1));
        r.get("live/missionAccount/info", c -> account(c, 3));
        r.get("live/missionAccountRecord/list", c -> records(c, 3));
        r.get("live/salesAccount/info", c -> account(c, 4));
        r.get("live/salesAccountRecord/list", c -> records(c, 4));
        r.get("live/playbackAccount/info", c -> account(c, 5));
        r.get("live/playbackAccount/list", this::playbackRecords);
        r.post("live/liveAccount/bindAlipayAccount", this::bindAlipay);
        r.get("payment/preAPPWithdraw", this::preWithdraw);
        r.post("payment/APPWithdraw", this::withdraw);
        r.get("live/yunCoinRecord/pageYunCoinRecord", this::coinRecords);
    }

    private static Map<String, Object> account(Call c, Store.User u, int type) {
        Map<Integer, Map<String, Object>> accounts = c.store.bag(u, "moneyAccounts", HashMap::new);
        return accounts.computeIfAbsent(type, k -> {
            Map<String, Object> a = new HashMap<>();
            JsonObject seed = c.seed.obj("money").getAsJsonObject("accounts").getAsJsonObject(String.valueOf(k));
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                a.put(e.getKey(), e.getValue().getAsInt());
            }
            return a;
        });
    }

    private static List<Map<String, Object>> recordList(Call c, Store.User u, int type) {
        return c.store.bag(u, "moneyRecords" + type, () -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : c.seed.obj("money").getAsJsonObject("records").getAsJsonArray(String.valueOf(type))) {
                JsonObject o = e.getAsJsonObject();
                list.add(J.map("name", o.get("name").getAsString(), "missionName", o.get("name").getAsString(),
                        "amount", o.get("amount").getAsInt(), "afterAmount", o.get("afterAmount").getAsInt(),
                        "type", 1, "createTime", System.currentTimeMillis()));
            }
            return list;
        });
    }

    private static int num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).intValue();
    }

    private Object account(Call c, int type) {
        return account(c, c.requireUser(), type);
    }

    private Object records(Call c, int type) {
        List<Map<String, Object>> all = recordList(c, c.requireUser(), type);
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", J.page(all, pageNum, pageSize), "pageNum", pageNum, "pageSize", pageSize,
                "pages", Math.max(1, (all.size() + pageSize - 1) / pageSize), "total", all.size());
    }

    private Object playbackRecords(Call c) {
        List<Map<String, Object>> all = recordList(c, c.requireUser(), 5);
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> m : J.page(all, pageNum, pageSize)) {
            rows.add(J.map("remark", m.get("name"), "amount", m.get("amount"), "afterAmount", m.get("afterAmount"),
                    "flowType", m.get("type"), "businessType", 5, "createTime", m.get("createTime")));
        }
        return J.map("records", rows, "current", pageNum, "size", pageSize,
                "pages", Math.max(1, (all.size() + pageSize - 1) / pageSize), "total", all.size());
    }

    private Object bindAlipay(Call c) {
        Store.User u = c.requireUser();
        String account = c.param("alipayAccount", "").trim();
        String name = c.param("name", "").trim();
        if (account.isEmpty() || name.isEmpty()) {
            throw ApiError.fail("请填写支付宝账号和姓名");
        }
        Map<String, Object> alipay = c.store.bag(u, "alipay", HashMap::new);
        alipay.put("account", account);
        alipay.put("name", name);
        return null;
    }

    private static String alipayAccount(Call c, Store.User u) {
        return (String) c.store.bag(u, "alipay", HashMap::new).get("account");
    }

    private static int balance(Call c, Store.User u, int source) {
        return source == 2 ? (int) CloudEndpoints.withdrawable(c, u)
                : source == 7 ? UserEndpoints.redPacketAmount(c, u) : num(account(c, u, source), "amount");
    }

    private Object preWithdraw(Call c) {
        Store.User u = c.requireUser();
        int source = c.intParam("source", 1);
        return J.map("alipayAccount", alipayAccount(c, u), "amount", balance(c, u, source));
    }

    private Object withdraw(Call c) {
        Store.User u = c.requireUser();
        JsonObject body = c.body();
        int amount = body.has("amount") ? body.get("amount").getAsInt() : 0;
        int source = body.has("source") ? body.get("source").getAsInt() : 1;
        String alipay = alipayAccount(c, u);
        if (alipay == null) {
            throw ApiError.fail("请先绑定支付宝账号");
        }
        if (amount < 100) {
            throw ApiError.fail("提现金额不能少于1元");
        }
        int left = balance(c, u, source) - amount;
        if (left < 0) {
            throw ApiError.fail("可提现金额不足");
        }
        long now = System.currentTimeMillis();
        if (source == 2) {
            CloudEndpoints.withdraw(c, u, amount, left, now);
        } else if (source == 7) {
            UserEndpoints.withdrawRedPacket(c, u, amount, left, now);
        } else {
            Map<String, Object> a = account(c, u, source);
            a.put("amount", left);
            a.put("outAmount", num(a, "outAmount") + amount);
            recordList(c, u, source).add(0, J.map("name", "提现", "missionName", "提现", "amount", amount,
                    "afterAmount", left, "type", 2, "createTime", now));
        }
        return J.map("alipayAccount", alipay, "amount", amount / 100.0, "createTime", now,
                "serialNumber", "W" + now);
    }

    private Object coinRecords(Call c) {
        Store.User u = c.requireUser();
        List<Object> all = c.store.bag(u, "coinRecords", () -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : c.seed.obj("money").getAsJsonArray("coinRecords")) {
                JsonObject o = e.getAsJsonObject();
                list.add(J.map("remark", o.get("remark").getAsString(), "amount", o.get("amount").getAsInt(),
                        "createTime", System.currentTimeMillis()));
            }
            return list;
        });
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", J.page(all, pageNum, pageSize), "pageNum", pageNum,
                "pages", Math.max(1, (all.size() + pageSize - 1) / pageSize), "total", all.size());
    }
}
