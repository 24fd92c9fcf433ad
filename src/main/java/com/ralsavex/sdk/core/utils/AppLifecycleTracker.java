/*
 * Decides whether the app is in the background from this process's importance, as ActivityManager
 * reports it. Anything other than IMPORTANCE_FOREGROUND counts as background.
 */
package com.ralsavex.sdk.core.utils;

import android.app.ActivityManager;

public final class AppLifecycleTracker {
    private AppLifecycleTracker() {
    }

    public static Boolean isAppRunningInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
