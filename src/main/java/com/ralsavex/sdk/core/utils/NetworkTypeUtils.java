/*
 * Sorts the device's current connection into one of the NETWORK_* codes. The active network must
 * exist and be available. A Wi-Fi interface that is connected or connecting wins. Otherwise the
 * active network's mobile subtype maps to 2G, 3G or 4G, with a subtype-name check and then plain
 * NETWORK_MOBILE as fallbacks. Every other path, including a null ConnectivityManager, returns
 * NETWORK_NONE.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

public final class NetworkTypeUtils {
    /**
     * The codes are not ordered by speed: NETWORK_MOBILE is 1 and NETWORK_NONE is 3. Callers must
     * compare for equality, not with < or >.
     */
    public static final int NETWORK_2G = 4;
    public static final int NETWORK_3G = 5;
    public static final int NETWORK_4G = 6;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_NONE = 3;
    public static final int NETWORK_WIFI = 2;

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(ByteCipher.decode(new byte[]{}, new byte[]{}));
        if (manager == null) {
            return NETWORK_NONE;
        }
        NetworkInfo active = manager.getActiveNetworkInfo();
        // An active NetworkInfo that reports isAvailable false counts as no network before any
        // interface is examined.
        if (active == null || !active.isAvailable()) {
            return NETWORK_NONE;
        }
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null) {
            NetworkInfo.State wifiState = wifi.getState();
            // CONNECTING counts as Wi-Fi too, so a Wi-Fi link that is still coming up is reported
            // ahead of a working mobile link.
            if (wifiState != null && (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING)) {
                return NETWORK_WIFI;
            }
        }
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null) {
            NetworkInfo.State mobileState = mobile.getState();
            // The subtype name comes from the mobile interface. It is used only in the default
            // branch below, while the switch reads the active network's subtype.
            String subtypeName = mobile.getSubtypeName();
            if (mobileState != null && (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING)) {
                // The switch tests the active network, not mobile; if the active subtype is
                // NETWORK_TYPE_LTE (13) and mobile is connected, the result is NETWORK_4G (6).
                switch (active.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return NETWORK_2G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return NETWORK_3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NETWORK_4G;
                    default:
                        // Subtypes not listed above land here, for example NETWORK_TYPE_NR (20). A
                        // case-insensitive match with any of three names still gives 3G; anything
                        // else is reported only as generic mobile.
                        if (subtypeName.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{})) || subtypeName.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{})) || subtypeName.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                            return NETWORK_3G;
                        }
                        return NETWORK_MOBILE;
                }
            }
            // The mobile interface exists but is neither connected nor connecting.
            return NETWORK_NONE;
        }
        return NETWORK_NONE;
    }

    public NetworkTypeUtils() {
        JniLib1747902411.cV(this, 3127);
    }
}
