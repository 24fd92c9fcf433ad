package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker whose service OaidSupportDetector found.
public final class DetectedOaidProvider extends UnsupportedOaidProvider {
    public DetectedOaidProvider(Context context) {
    }
}
