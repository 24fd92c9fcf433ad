/*
 * Holds one static Context, which each setContext call replaces.
 */
package com.ralsavex.sdk.core;

import android.content.Context;

public final class APCore {
    private static Context context;

    private APCore() {
    }

    public static void setContext(Context context) {
        APCore.context = context;
    }
}
