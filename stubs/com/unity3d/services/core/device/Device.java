/*
 * Stand-in for Unity Ads' device facts (an ad SDK, not served): answers as a device that is not
 * rooted.
 */
package com.unity3d.services.core.device;

public class Device {
    public static boolean isRooted() {
        return false;
    }
}
