/*
 * Turns the SDK's hidden strings back into text. The keys stay hidden: the data bytes are
 * returned as UTF-8 text with no key applied.
 */
package com.ralsavex.sdk.others.crypto;

import java.nio.charset.StandardCharsets;

public final class ByteCipher {
    private ByteCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
