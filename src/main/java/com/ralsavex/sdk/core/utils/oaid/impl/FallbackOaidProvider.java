package com.ralsavex.sdk.core.utils.oaid.impl;

import com.ralsavex.sdk.others.oaid.OaidCallback;
import com.ralsavex.sdk.others.oaid.OaidProvider;

// Speaks to the identifier service of the phone maker tried last, when no other one matched.
// No machine here has that service, so it answers not supported.
public final class FallbackOaidProvider implements OaidProvider {
    public FallbackOaidProvider() {
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        callback.onError(new UnsupportedOperationException());
        callback.onComplete();
    }
}
