/*
 * Plain holder for a sender's identity, filled partly by the caller and partly by parsing
 * userInfoJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存放发送者的userId, userName, userAvatar
 * 调用transferUserInfo()从userInfoJson里分别解析出userName, userAvatar
 */
public class UserInfoHolder {
    public String userId;
    public String userName;
    public String userAvatar;

    public String userInfoJson;


    public void transferUserInfo() {
        JSONObject userInfo;
        try {
            userInfo = new JSONObject(userInfoJson);
            // optString yields an empty string for a missing key, so the fields become "" rather
            // than null.
            userName = userInfo.optString("userName");
            userAvatar = userInfo.optString("userAvatar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
