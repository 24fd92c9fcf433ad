package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

import java.lang.reflect.Method;

public final class TelephonyUtils {
    public static final int NETWORK_TYPE_NR = 20;
    public static final int SDK_Q = 29;

    public static int getNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(ByteCipher.decode(new byte[]{}, new byte[]{}));
        int networkType = 0;
        try {
            int subId = getDataSubscriptionId();
            if (subId == -1) {
                networkType = tm.getNetworkType();
            } else {
                try {
                    Method getDataNetworkTypeMethod = TelephonyManager.class.getDeclaredMethod(ByteCipher.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
                    getDataNetworkTypeMethod.setAccessible(true);
                    networkType = ((Integer) getDataNetworkTypeMethod.invoke(tm, Integer.valueOf(subId))).intValue();
                } catch (Throwable th) {
                    networkType = tm.getNetworkType();
                }
            }
        } catch (Throwable th2) {
        }
        if (networkType == 13) {
            return refineNetworkType(context, networkType);
        }
        return networkType;
    }

    private static int refineNetworkType(Context context, int networkType) {
        if (Build.VERSION.SDK_INT >= 29 && context.checkSelfPermission(ByteCipher.decode(new byte[]{}, new byte[]{})) == 0) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(ByteCipher.decode(new byte[]{}, new byte[]{}));
                ServiceState serviceState = null;
                int subId = getDataSubscriptionId();
                if (subId == -1) {
                    serviceState = tm.getServiceState();
                } else {
                    try {
                        Method getServiceStateMethod = TelephonyManager.class.getDeclaredMethod(ByteCipher.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
                        getServiceStateMethod.setAccessible(true);
                        serviceState = (ServiceState) getServiceStateMethod.invoke(tm, Integer.valueOf(subId));
                    } catch (Throwable th) {
                        serviceState = tm.getServiceState();
                    }
                }
                if (serviceState != null) {
                    String serviceString = serviceState.toString();
                    if (CoreUtils.isNotEmpty(serviceString)) {
                        if (!serviceString.contains(ByteCipher.decode(new byte[]{}, new byte[]{})) && !serviceString.contains(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                            return networkType;
                        }
                        networkType = 20;
                    }
                }
            } catch (Exception e) {
            }
        }
        return networkType;
    }

    private static int getDataSubscriptionId() {
        if (Build.VERSION.SDK_INT >= 24) {
            int subId = SubscriptionManager.getDefaultDataSubscriptionId();
            return subId;
        }
        return -1;
    }

    public TelephonyUtils() {
        JniLib1747902411.cV(this, 3128);
    }

    private static boolean checkValue(String value) {
        return JniLib1747902411.cZ(value, 3129);
    }
}
