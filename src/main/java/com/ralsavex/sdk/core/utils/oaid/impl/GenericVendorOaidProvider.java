package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone makers that share one generic vendor service.
public final class GenericVendorOaidProvider extends UnsupportedOaidProvider {
    public GenericVendorOaidProvider(Context context) {
    }
}
