package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by manufacturer and a system property.
public final class ManufacturerPropertyOaidProvider extends UnsupportedOaidProvider {
    public ManufacturerPropertyOaidProvider(Context context) {
    }
}
