/*
 * Keeps a process-wide map from ad key to the ad most recently built with that key.
 * DownloadService finds an ad there to call onApkInstalled, which by default only logs.
 */
package com.ralsavex.sdk.ad.api;

import com.ralsavex.sdk.core.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class APIBaseAD {
    private static final String TAG = "APIBaseAD";
    /**
     * All reads and writes lock the map itself. A second ad built with the same key replaces the
     * first.
     */
    private static final Map<String, APIBaseAD> ADS = new HashMap<>();

    public APIBaseAD(String adKey) {
        synchronized (ADS) {
            ADS.put(adKey, this);
        }
    }

    public static APIBaseAD getAdByKey(String adKey) {
        synchronized (ADS) {
            return ADS.get(adKey);
        }
    }

    public void onApkInstalled(String slotId, String adKey, String packageName, String trackingData) {
        LogUtils.i(TAG, "onApkInstalled(" + slotId + ", " + adKey + ", " + packageName + ", " + trackingData + ")");
    }
}
