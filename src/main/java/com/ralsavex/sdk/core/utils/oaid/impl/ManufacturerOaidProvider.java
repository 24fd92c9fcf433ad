package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by the build's manufacturer.
public final class ManufacturerOaidProvider extends UnsupportedOaidProvider {
    public ManufacturerOaidProvider(Context context) {
    }
}
