package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker whose service classes are on the class path.
public final class ClassProbeOaidProvider extends UnsupportedOaidProvider {
    public ClassProbeOaidProvider(Context context) {
    }
}
