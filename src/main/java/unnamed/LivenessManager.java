/*
 * Wraps the permission check and the launch of a liveness screen. checkPermission builds a shared
 * PermissionRequester for camera, audio recording, phone state and external storage, and must run
 * before applyPermission, which uses that helper. startLiveness opens LivenessMainActivity for a
 * result with a fixed set of actions. All working methods are static; getInstance only provides a
 * lazily created instance.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvino.mvvm.utils.PermissionRequester;
import com.torsatra.liveness.LivenessMainActivity;

/**
 *  功能描述:活体检测管理
 */
public class LivenessManager {

    private static LivenessManager instance;
    private static PermissionRequester permissionHelper;

    /**
     * Creates the instance on first use and checks again inside the class lock, so two first calls
     * at once still create one.
     */
    public static LivenessManager getInstance() {
        if (instance == null) {
            synchronized (LivenessManager.class) {
                if (instance == null) {
                    instance = new LivenessManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化权限
     * @param context
     */
    private static void init(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        permissionHelper = new PermissionRequester((Activity) context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取权限
     */
    public static void applyPermission(int requestCode) {
        permissionHelper.requestPermissions(requestCode);
    }

    /**
     * check if the permissions have get
     *
     * @param context
     */
    public static boolean checkPermission(Context context) {
        // Each call replaces the shared helper with one tied to this context.
        init(context);   //设置权限
        if (permissionHelper.checkPermissions()) {
            return true;
        }
        return false;
    }

    /**
     * 开始活体检测
     * @param context
     * @param id
     */
    public static void startLiveness(Context context ,int id) {
        // The result is delivered to the calling Activity with id as the request code; the context
        // must be an Activity.
        Intent intent = new Intent(context, LivenessMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("actions", "1279");    //做哪些动作，这儿写死，也可以传入
        bundle.putString("actionsNum", "3");          //做动作的个数
        intent.putExtra("liveness", bundle);
        ((Activity)context).startActivityForResult(intent,id);
    }

}
