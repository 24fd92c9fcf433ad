package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone makers picked by several brands and a system property.
public final class MultiVendorPropertyOaidProvider extends UnsupportedOaidProvider {
    public MultiVendorPropertyOaidProvider(Context context) {
    }
}
