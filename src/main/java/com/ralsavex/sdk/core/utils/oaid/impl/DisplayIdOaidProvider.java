package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by the build's display id.
public final class DisplayIdOaidProvider extends UnsupportedOaidProvider {
    public DisplayIdOaidProvider(Context context) {
    }
}
