package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

public final class NetworkTypeUtils {
    public static final int NETWORK_2G = 4;
    public static final int NETWORK_3G = 5;
    public static final int NETWORK_4G = 6;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_NONE = 3;
    public static final int NETWORK_WIFI = 2;

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(ByteCipher.decode(new byte[]{}, new byte[]{}));
        if (manager == null) {
            return 3;
        }
        NetworkInfo active = manager.getActiveNetworkInfo();
        if (active == null || !active.isAvailable()) {
            return 3;
        }
        NetworkInfo wifi = manager.getNetworkInfo(1);
        if (wifi != null) {
            NetworkInfo.State state = wifi.getState();
            if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                return 2;
            }
        }
        NetworkInfo mobile = manager.getNetworkInfo(0);
        if (mobile != null) {
            NetworkInfo.State state2 = mobile.getState();
            String subtypeName = mobile.getSubtypeName();
            if (state2 != null && (state2 == NetworkInfo.State.CONNECTED || state2 == NetworkInfo.State.CONNECTING)) {
                switch (active.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        return 4;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        return 5;
                    case 13:
                        return 6;
                    default:
                        if (subtypeName.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{})) || subtypeName.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{})) || subtypeName.equalsIgnoreCase(ByteCipher.decode(new byte[]{}, new byte[]{}))) {
                            return 5;
                        }
                        return 1;
                }
            }
            return 3;
        }
        return 3;
    }

    public NetworkTypeUtils() {
        JniLib1747902411.cV(this, 3127);
    }
}
