/*
 * Holds two private static String readers. Each casts a JniLib1747902411.cL result, so a
 * non-String result throws ClassCastException.
 */
package com.ralsavex.sdk.core.utils;

import com.fort.andJni.JniLib1747902411;

public final class NativeConfig {
    public NativeConfig() {
        JniLib1747902411.cV(this, 3124);
    }

    private static String readPrimaryKey() {
        return (String) JniLib1747902411.cL(3125);
    }

    private static String readSecondaryKey() {
        return (String) JniLib1747902411.cL(3126);
    }
}
