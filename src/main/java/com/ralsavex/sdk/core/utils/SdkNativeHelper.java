/*
 * Groups three private String readers and one public writer, each a single JniLib1747902411 call
 * with its own number. The readers cast the returned Object to String, so any other type throws
 * ClassCastException.
 */
package com.ralsavex.sdk.core.utils;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

public final class SdkNativeHelper {
    private static final String tag = ByteCipher.decode(new byte[]{}, new byte[]{});

    public SdkNativeHelper() {
        JniLib1747902411.cV(this, 3098);
    }

    private static String readNativeString() {
        return (String) JniLib1747902411.cL(3099);
    }

    private static String readNativeStringAlt(long j) {
        return (String) JniLib1747902411.cL(j, 3100);
    }

    private static String readNativeStringById(long j) {
        return (String) JniLib1747902411.cL(j, 3102);
    }

    /**
     * Returns nothing, so callers get no result or status back from the write.
     */
    public static void writeNativeString(String str, String str2) {
        JniLib1747902411.cV(str, str2, 3101);
    }
}
