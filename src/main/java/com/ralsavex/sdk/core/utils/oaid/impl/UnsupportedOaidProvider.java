package com.ralsavex.sdk.core.utils.oaid.impl;

import com.ralsavex.sdk.others.oaid.OaidCallback;
import com.ralsavex.sdk.others.oaid.OaidProvider;

// A provider whose phone maker's identifier service no machine here has: it answers not supported.
abstract class UnsupportedOaidProvider implements OaidProvider {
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
