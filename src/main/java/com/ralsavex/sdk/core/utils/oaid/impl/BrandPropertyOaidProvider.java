package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by brand and a system property.
public final class BrandPropertyOaidProvider extends UnsupportedOaidProvider {
    public BrandPropertyOaidProvider(Context context) {
    }
}
