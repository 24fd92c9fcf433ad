package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker whose several brands share one service.
public final class MultiBrandOaidProvider extends UnsupportedOaidProvider {
    public MultiBrandOaidProvider(Context context) {
    }
}
