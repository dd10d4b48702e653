/*
 * Gives BaseSdkConfig a request built from the names sdkConfig and obtain, along with a fixed
 * version string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigInfo extends BaseSdkConfig {
	@Override
	protected JSONObject getRequestData() throws JSONException {
		return BaseSdkConfig.buildRequestData("sdkConfig", "obtain");
	}

	@Override
	protected String getVersion() {
		return "5.0.0";
	}
}
