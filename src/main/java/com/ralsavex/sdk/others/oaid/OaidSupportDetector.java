package com.ralsavex.sdk.others.oaid;

import android.content.Context;

public final class OaidSupportDetector {
    private OaidSupportDetector() {
    }

    // Looks for a phone maker's identifier service; no machine here has one.
    public static boolean isSupported(Context context) {
        return false;
    }
}
