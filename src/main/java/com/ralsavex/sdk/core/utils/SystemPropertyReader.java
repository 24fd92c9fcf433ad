/*
 * Reads an Android system property and returns def when the key is unset.
 */
package com.ralsavex.sdk.core.utils;

import android.os.SystemProperties;

public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
