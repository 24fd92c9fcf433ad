package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by the build's brand.
public final class BrandOaidProvider extends UnsupportedOaidProvider {
    public BrandOaidProvider(Context context) {
    }
}
