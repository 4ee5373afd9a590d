/*
 * Wraps runtime permission checks: checkPermission compares the support-library self-check with
 * PERMISSION_GRANTED, and checkAndRequst uses it to request only the permissions still missing.
 */
package com.fenberex.base.baselibs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionUtils {

    public static boolean checkPermission(Context context, @NonNull String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true when nothing needs asking, including below API 23 or for an empty array.
     * Otherwise it requests the missing subset and returns false, so the caller must wait for the
     * activity's permission-result callback, matched by requestCode.
     */
    public static boolean checkAndRequst(Activity context, String[] permissions, int requestCode){
        boolean result=true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {                           // 判断当前系统的SDK版本是否不低于23
            ArrayList<String> requestList=new ArrayList<>();
            for (String permission:permissions){
                if (!checkPermission(context,permission)){
                    requestList.add(permission);
                }
            }
            if (requestList.size()>0) {
                //如果当前权限没有被授权，就像用户申请授权
                ActivityCompat.requestPermissions(context, requestList.toArray(new String[0]),
                        requestCode);
                result=false;
            }
        }
        return result;
    }
}
