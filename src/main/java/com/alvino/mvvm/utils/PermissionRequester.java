/*
 * Tracks a fixed set of runtime permissions for one Activity. checkPermissions must run before
 * requestPermissions, because it refills pendingPermissions with the permissions not yet granted.
 * requestPermissions then asks the system for exactly that list under the caller's request code.
 * areAllRequiredPermissionsGranted reads result arrays in the form the system passes back. Its
 * parameter hides the field of the same name, so its answer depends only on the arrays it is
 * given.
 */
package com.alvino.mvvm.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *         动态权限请求辅助类
 */
public class PermissionRequester {
    private String[] permissions ;
    /**
     * This list is rebuilt by each checkPermissions call. Before the first call it is empty, and
     * requestPermissions would send an empty array.
     */
    private List<String> pendingPermissions = new ArrayList<>();

    private Activity activity;

    public PermissionRequester(Activity activity, String...requestPermissions){
        this.activity = activity;
        this.permissions = requestPermissions;
    }

    /**
     * 检查所需权限是否已被授权
     */
    public boolean areAllRequiredPermissionsGranted(String permissions[], int[] grantResults){

        // 构建一个map，同一权限有多条结果时，已拒绝(-1)的结果可被后来的结果覆盖，
        // 再看map中是否还有未允许的结果

        if(permissions ==null || permissions.length == 0
                || grantResults == null || grantResults.length ==0){
            return false;
        }
        Map<String,Integer> map = new LinkedHashMap<>();
        // grantResults is indexed in step with permissions, so it must be at least as long. A
        // repeated permission keeps a later result only while the stored one is -1. [CAMERA,
        // CAMERA] with [-1, 0] stores 0, and [0, -1] also keeps 0, so both count as granted.
        for(int i=0;i<permissions.length;i++){
            if(!map.containsKey(permissions[i])){
                map.put(permissions[i],grantResults[i]) ; // 第一次来的时候 ， 不管结果对不对，都保存，
            } else if( map.containsKey(permissions[i]) && map.get(permissions[i]) ==-1){  // 来了第2条记录，  如果第一条是拒绝的， 就保存
                map.put(permissions[i],grantResults[i]) ;
            } // 来了第2条记录，  如果第一条是允许的， 不保存！
        }

        // 再看map中的结果数据
        int refuseCount =0;
        for(Map.Entry<String,Integer>entry : map.entrySet()){
            // Any stored value other than 0, which is PERMISSION_GRANTED, counts as a refusal and
            // makes the method return false.
            if(entry.getValue() !=0){
                refuseCount ++ ;
            }
        }
        if(refuseCount >0){
            return false;
        }  else {
            return true;
        }
    }

    /**
     * 验证权限是否已授予
     */
    public boolean checkPermissions() {
        pendingPermissions.clear();
        // 小于23 默认是允许的
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // API 22 and below grant permissions at install, so the check passes and
            // pendingPermissions stays empty.
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permission);
            }
        }
        if (pendingPermissions.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 请求权限
     */
    public void requestPermissions( int requestCode) {
        // The list is copied into the array form ActivityCompat expects, logged one name per line,
        // and sent with the given request code.
        String[] permissionsArray = pendingPermissions.toArray(new String[pendingPermissions.size()]);
        StringBuilder permissionsLog = new StringBuilder();
        permissionsLog.append("Requesting permissions:\n");
        for (String permission : permissionsArray) {
            permissionsLog.append(permission).append("\n");
        }
        LogUtils.i( PermissionRequester.class.getSimpleName(), permissionsLog.toString());
        ActivityCompat.requestPermissions( activity, permissionsArray, requestCode);
    }

}
