package com.ralsavex.sdk.core.utils.oaid.impl;

import android.content.Context;

// Speaks to the identifier service of the phone maker picked by a system property's value.
public final class PropertyMatchOaidProvider extends UnsupportedOaidProvider {
    public PropertyMatchOaidProvider(Context context) {
    }
}
