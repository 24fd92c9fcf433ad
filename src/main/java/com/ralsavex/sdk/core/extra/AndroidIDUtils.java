/*
 * Exposes a static lookup that takes an Android Context and returns a String, handing the work to
 * a JNI helper class.
 */
package com.ralsavex.sdk.core.extra;

import android.content.Context;

import com.fort.andJni.JniLib1747902411;

public class AndroidIDUtils {
    public AndroidIDUtils() {
        JniLib1747902411.cV(this, 2853);
    }

    public static String getAndroidID(Context context){
        return (String) JniLib1747902411.cL(context, 2854);
    }
}
