package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by a system property being set.
public final class PropertyOaidProvider extends UnsupportedOaidProvider {
    public PropertyOaidProvider(Context context) {
    }
}
