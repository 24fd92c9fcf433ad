/*
 * Stand-in for Unity Ads' advertising id (an ad SDK, not served): answers as a device that has no
 * advertising id, with an empty id.
 */
package com.unity3d.services.core.device;

public class AdvertisingId {
    public static String getAdvertisingTrackingId() {
        return "";
    }
}
