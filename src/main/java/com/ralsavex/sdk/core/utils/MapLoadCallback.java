/*
 * BitmapLoader.BitmapCallback for one step of a map load. It keeps the shared result map, the URL
 * array, the index, a Context and the MapCallback. Every method is one JniLib1747902411 call.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.fort.andJni.JniLib1747902411;

import java.util.Map;

final class MapLoadCallback implements BitmapLoader.BitmapCallback {
    Context context;
    int index;
    Map map;
    BitmapLoader.MapCallback mapCallback;
    String[] names;

    /**
     * Argument order is map, names, index, which differs from ListLoadCallback's list, index,
     * names.
     */
    MapLoadCallback(Map map, String[] names, int index, Context context, BitmapLoader.MapCallback mapCallback) {
        JniLib1747902411.cV(this, map, names, index, context, mapCallback, 3113);
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        JniLib1747902411.cV(this, bitmap, 3112);
    }

    @Override
    public final void onFailure() {
        JniLib1747902411.cV(this, 3111);
    }

    private void finish() {
        JniLib1747902411.cV(this, 3114);
    }
}
