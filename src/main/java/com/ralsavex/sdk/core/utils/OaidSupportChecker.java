package com.ralsavex.sdk.core.utils;

public final class OaidSupportChecker {
    private OaidSupportChecker() {
    }

    // The SDK's own switch for the OAID: nothing here turns it off; the providers decide per device.
    public static boolean isSupported() {
        return true;
    }
}
