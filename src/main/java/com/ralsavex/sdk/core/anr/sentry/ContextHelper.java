/*
 * A static getApplicationContext(Context) helper that returns a Context; both it and the
 * constructor delegate to JniLib1747902411.
 */
package com.ralsavex.sdk.core.anr.sentry;

import android.content.Context;

import com.fort.andJni.JniLib1747902411;

public final class ContextHelper {
    public ContextHelper() {
        JniLib1747902411.cV(this, 2810);
    }

    public static Context getApplicationContext(Context context) {
        return (Context) JniLib1747902411.cL(context, 2811);
    }
}
