// Stand-in for the app's server: the cloud warehouse (my warehouses, their income, goods for points).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * WarehouseApiService. The user's warehouses are the list "warehouses" that live/warehouse/apply
 * (HomeEndpoints) fills: serialNumber, goodsId, integralAmount, warehouseAmount, income, status
 * (1 earning, 2 finished), createTime. The account records are the list
 * "warehouseAccountRecords" (type 1 income, 2 withdrawal; amount, afterAmount, remark,
 * createTime). Amounts are cents.
 */
final class CloudEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.get("live/warehouse/home", this::home);
        r.get("live/warehouse/orderList", this::orderList);
        r.get("live/warehouse/accountRecordList", this::accountRecords);
        r.get("live/warehouse/goodsSearch", this::goodsSearch);
    }

    private static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    private static Object page(Call c, List<?> all) {
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", J.page(all, pageNum, pageSize), "pageNum", pageNum,
                "pages", Math.max(1, (all.size() + pageSize - 1) / pageSize), "total", all.size());
    }

    /** Totals: the amount in warehouses, the income so far, and what of it is not withdrawn. */
    private Object home(Call c) {
        Store.User u = c.requireUser();
        long amount = 0;
        for (Map<String, Object> w : c.store.list(u, "warehouses")) {
            amount += num(w, "warehouseAmount");
        }
        return J.map("amount", amount, "accumulativeAmount", income(c, u), "outAmount", withdrawable(c, u));
    }

    private static long income(Call c, Store.User u) {
        long income = 0;
        for (Map<String, Object> w : c.store.list(u, "warehouses")) {
            income += num(w, "income");
        }
        return income;
    }

    /** The warehouses' income that is not withdrawn yet (a withdrawal of businessType 2 takes it). */
    static long withdrawable(Call c, Store.User u) {
        long withdrawn = 0;
        for (Map<String, Object> r : c.store.list(u, "warehouseAccountRecords")) {
            if (num(r, "type") == 2) {
                withdrawn += num(r, "amount");
            }
        }
        return income(c, u) - withdrawn;
    }

    /** Records a withdrawal of the warehouses' income, which leaves them left. */
    static void withdraw(Call c, Store.User u, long amount, long left, long now) {
        c.store.list(u, "warehouseAccountRecords").add(J.map("type", 2, "amount", amount, "afterAmount", left,
                "remark", "提现", "createTime", now));
    }

    private Object orderList(Call c) {
        Store.User u = c.requireUser();
        int status = c.intParam("status", 0);
        List<Object> all = new ArrayList<>();
        List<Map<String, Object>> warehouses = c.store.list(u, "warehouses");
        for (int i = warehouses.size() - 1; i >= 0; i--) {
            Map<String, Object> w = warehouses.get(i);
            if (status != 0 && num(w, "status") != status) {
                continue;
            }
            JsonObject goods = c.seed.find("goods", "id", String.valueOf(num(w, "goodsId")));
            String image = goods == null ? "" : goods.getAsJsonArray("images").get(0).getAsString();
            all.add(J.map("serialNumber", w.get("serialNumber"), "image", image, "status", num(w, "status"),
                    "integralAmount", num(w, "integralAmount"), "totalAmount", num(w, "warehouseAmount"),
                    "amount", num(w, "warehouseAmount") - num(w, "income"), "income", num(w, "income"),
                    "totalIncome", num(w, "income"), "warehouseProfit", goods == null ? 0 : profit(goods),
                    "createTime", num(w, "createTime")));
        }
        return page(c, all);
    }

    private Object accountRecords(Call c) {
        Store.User u = c.requireUser();
        List<Object> all = new ArrayList<>(c.store.list(u, "warehouseAccountRecords"));
        java.util.Collections.reverse(all);
        return page(c, all);
    }

    private static int profit(JsonObject goods) {
        JsonElement p = goods.get("warehouseProfit");
        return p == null || p.isJsonNull() ? 0 : p.getAsInt();
    }

    /** Goods that can be had for points: the seed's goods with a points price. */
    private Object goodsSearch(Call c) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : c.seed.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("integral").getAsInt() > 0) {
                all.add(J.map("id", g.get("id").getAsLong(), "name", g.get("name").getAsString(),
                        "image", g.getAsJsonArray("images").get(0).getAsString(),
                        "salesPrice", new BigDecimal(g.get("salesPrice").getAsString()).movePointRight(2).intValue(),
                        "warehouseProfit", profit(g)));
            }
        }
        return page(c, all);
    }
}
