/*
 * Reports the cellular data network type as a TelephonyManager NETWORK_TYPE_* value.
 * getNetworkType asks a reflectively found TelephonyManager method for the default data
 * subscription's type. It falls back to the plain getNetworkType when there is no subscription id
 * or reflection fails. An LTE result then goes to refineNetworkType, which on Android 10 and
 * later, with a permission granted, reads the ServiceState text and may return NETWORK_TYPE_NR
 * instead.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

import java.lang.reflect.Method;

public final class TelephonyUtils {
    /**
     * Equals TelephonyManager.NETWORK_TYPE_NR. SDK_Q, 29, is the API level of Android 10.
     */
    public static final int NETWORK_TYPE_NR = 20;
    public static final int SDK_Q = 29;

    public static int getNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(ByteCipher.decode(new byte[]{}, new byte[]{}));
        // This stays 0, TelephonyManager.NETWORK_TYPE_UNKNOWN, if everything below throws (a null
        // TelephonyManager, for example), because the outer catch swallows the error.
        int networkType = 0;
        try {
            int subId = getDataSubscriptionId();
            if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                networkType = tm.getNetworkType();
            } else {
                try {
                    // getDeclaredMethod with one int parameter finds a method declared on
                    // TelephonyManager itself. setAccessible lets it be invoked even when it is
                    // not public.
                    Method getDataNetworkTypeMethod = TelephonyManager.class.getDeclaredMethod(ByteCipher.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
                    getDataNetworkTypeMethod.setAccessible(true);
                    networkType = (Integer) getDataNetworkTypeMethod.invoke(tm, subId);
                } catch (Throwable th) {
                    // Any reflection failure falls back to the type without a subscription id.
                    // That includes a missing method, a refused invoke, or a null return that
                    // fails when unboxed.
                    networkType = tm.getNetworkType();
                }
            }
        } catch (Throwable th) {
        }
        // Only an LTE result is re-examined; every other type, including 0, is returned as found.
        if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
            return refineNetworkType(context, networkType);
        }
        return networkType;
    }

    private static int refineNetworkType(Context context, int networkType) {
        // Below API 29, or without the permission, the LTE value comes back unchanged.
        if (Build.VERSION.SDK_INT >= SDK_Q && context.checkSelfPermission(ByteCipher.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(ByteCipher.decode(new byte[]{}, new byte[]{}));
                ServiceState serviceState = null;
                int subId = getDataSubscriptionId();
                if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    serviceState = tm.getServiceState();
                } else {
                    try {
                        Method getServiceStateMethod = TelephonyManager.class.getDeclaredMethod(ByteCipher.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
                        getServiceStateMethod.setAccessible(true);
                        serviceState = (ServiceState) getServiceStateMethod.invoke(tm, subId);
                    } catch (Throwable th) {
                        serviceState = tm.getServiceState();
                    }
                }
                if (serviceState != null) {
                    // The check searches the ServiceState toString text, so it depends on that
                    // text's format. If neither substring appears, LTE stands; if either does, the
                    // result becomes NETWORK_TYPE_NR (20).
                    String serviceString = serviceState.toString();
                    if (CoreUtils.isNotEmpty(serviceString)) {
                        if (!serviceString.contains(ByteCipher.decode(new byte[]{}, new byte[]{})) && !serviceString.contains(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                            return networkType;
                        }
                        networkType = NETWORK_TYPE_NR;
                    }
                }
            } catch (Exception e) {
            }
        }
        return networkType;
    }

    private static int getDataSubscriptionId() {
        // getDefaultDataSubscriptionId exists from API 24. Older devices get
        // INVALID_SUBSCRIPTION_ID, which sends both callers to the TelephonyManager calls without
        // a subscription id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }

    public TelephonyUtils() {
        JniLib1747902411.cV(this, 3128);
    }

    private static boolean checkValue(String value) {
        return JniLib1747902411.cZ(value, 3129);
    }
}
