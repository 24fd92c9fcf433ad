package com.ralsavex.sdk.core.utils.oaid.impl;

// Speaks to the identifier service of the phone maker tried last, when no other one matched.
public final class FallbackOaidProvider extends UnsupportedOaidProvider {
    public FallbackOaidProvider() {
    }
}
