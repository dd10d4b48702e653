/*
 * Builds the cashier request: its business content comes from BaseSdkConfig.createBizJson with
 * "cashier" and "gentid", and it reports version 5.0.0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台 gentid 请求
 */
public class CashierRequest extends BaseSdkConfig {

    @Override
    protected JSONObject buildBizContent() throws JSONException {

        JSONObject formatBizContent = BaseSdkConfig.createBizJson("cashier", "gentid");
        return formatBizContent;
    }

    @Override
    protected String getVersion() {

        return "5.0.0";
    }

}
