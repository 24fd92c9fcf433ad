/*
 * Stand-in for the Mintegral ad SDK's logger (not served): logs through android.util.Log.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class p0 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
