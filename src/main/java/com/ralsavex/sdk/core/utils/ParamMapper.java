/*
 * Builds a HashMap from parallel key and value arrays, pairing keys[i] with values[i].
 */
package com.ralsavex.sdk.core.utils;

import android.util.Log;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

import java.util.HashMap;
import java.util.Map;

public final class ParamMapper {
    private static final String tag = ByteCipher.decode(new byte[]{}, new byte[]{});

    public ParamMapper() {
        JniLib1747902411.cV(this, 3103);
    }

    public static Map<String, Object> toMap(String[] keys, Object[] values) {
        Map<String, Object> hashMap = new HashMap<>();
        // Mismatched lengths log an error and return null, not an empty map: 3 keys and 2 values
        // give null. Null arrays throw NullPointerException here.
        if (keys.length != values.length) {
            Log.e(tag, ByteCipher.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        for (int i = 0; i < keys.length; i++) {
            // A repeated key keeps the value from its last position, because put replaces the
            // earlier entry.
            hashMap.put(keys[i], values[i]);
        }
        return hashMap;
    }
}
