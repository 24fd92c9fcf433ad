package com.zenbevio.keystoreplugin;

public final class R {
    private R() {
    }
}
