package com.ralsavex.sdk.core.config;

import com.ralsavex.sdk.others.crypto.ByteCipher;

public final class Config {
    // The SDK's channel is one of its hidden strings, kept hidden as they all are.
    public static final String SDK_CHANNEL = ByteCipher.decode(new byte[]{}, new byte[]{});

    private Config() {
    }
}
