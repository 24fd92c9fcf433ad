/*
 * Static helpers for the runtime permission state of the current process. getDeniedPermissions
 * filters a list down to those not granted, and shouldShowRationale wraps the Activity query. Both
 * log and return a fallback value on exceptions, while hasPermission delegates to
 * JniLib1747902411.cZ.
 */
package com.ralsavex.sdk.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    private static final String tag = ByteCipher.decode(new byte[]{}, new byte[]{});

    public PermissionUtils() {
        JniLib1747902411.cV(this, 3167);
    }

    public static boolean hasPermission(Context context, String permission) {
        return JniLib1747902411.cZ(context, permission, 3168);
    }

    /**
     * Keeps input order and duplicates. For example, {A, B, A} with only B granted yields {A, A}.
     * On an exception it returns the input array, treating every permission as denied. A null
     * array is returned as null.
     */
    public static String[] getDeniedPermissions(Context appCtx, String... permissions) {
        try {
            List<String> deniedList = new ArrayList<>();
            for (String permit : permissions) {
                if (appCtx.checkPermission(permit, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permit);
                }
            }

            return deniedList.toArray(new String[deniedList.size()]);
        } catch (Exception e) {
          LogUtils.w(tag, "", e);
          return permissions;
        }
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        try {
            return activity.shouldShowRequestPermissionRationale(permission);
        } catch (Exception e) {
            LogUtils.w(tag, "", e);
            return false;
        }
    }
}
