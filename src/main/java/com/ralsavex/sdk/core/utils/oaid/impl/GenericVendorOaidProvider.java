package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

import com.ralsavex.sdk.others.oaid.OaidCallback;
import com.ralsavex.sdk.others.oaid.OaidProvider;

// Speaks to the identifier service of the phone makers that share one generic vendor service.
// No machine here has that service, so it answers not supported.
public final class GenericVendorOaidProvider implements OaidProvider {
    public GenericVendorOaidProvider(Context context) {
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
