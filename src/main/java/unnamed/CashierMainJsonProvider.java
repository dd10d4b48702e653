/*
 * Supplies the cashier's main JSON by passing "cashier" and "main" to buildJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银相关从主JSON中获取数据获取类
 */
public class CashierMainJsonProvider extends BaseSdkConfig {

    @Override
    protected JSONObject getMainJson() throws JSONException {
        return buildJson("cashier", "main");
    }

}
