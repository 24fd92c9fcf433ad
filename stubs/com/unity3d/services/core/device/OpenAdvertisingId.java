/*
 * Stand-in for Unity Ads' open advertising id (OAID; an ad SDK, not served): answers as a device
 * that has no open advertising id, with an empty id.
 */
package com.unity3d.services.core.device;

public class OpenAdvertisingId {
    public static String getOpenAdvertisingTrackingId() {
        return "";
    }
}
