package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.google.gson.Gson;

import java.util.List;

/**
 * The logged-in user, kept in its own SharedPreferences file. No stored user means logged out.
 */
public class UserManager {
    private static final String SP_NAME = "user_info";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_WAIST_BANNER = "waist_banner";

    private static final Gson gson = new Gson();
    private static UserInfoResponse userInfo;

    private static SharedPreferences sp() {
        return AppContextHolder.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public static synchronized UserInfoResponse getUserInfo() {
        if (userInfo == null) {
            String json = sp().getString(KEY_USER_INFO, null);
            if (json != null) {
                userInfo = gson.fromJson(json, UserInfoResponse.class);
            }
        }
        return userInfo;
    }

    /**
     * Stores the user after login or a profile change; null logs the user out.
     */
    public static synchronized void saveUserInfo(UserInfoResponse info) {
        userInfo = info;
        if (info == null) {
            sp().edit().remove(KEY_USER_INFO).apply();
        } else {
            sp().edit().putString(KEY_USER_INFO, gson.toJson(info)).apply();
        }
    }

    /**
     * Keeps the home page's waist banners.
     */
    public static void saveWaistBanner(List<?> waistBanners) {
        sp().edit().putString(KEY_WAIST_BANNER, gson.toJson(waistBanners)).apply();
    }

    /**
     * Clears everything stored for the user.
     */
    public static synchronized void clearSpData() {
        userInfo = null;
        sp().edit().clear().apply();
    }
}
