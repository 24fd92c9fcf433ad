package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by manufacturer or brand.
public final class VendorOaidProvider extends UnsupportedOaidProvider {
    public VendorOaidProvider(Context context) {
    }
}
