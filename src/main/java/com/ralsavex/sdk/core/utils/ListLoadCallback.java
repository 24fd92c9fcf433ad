/*
 * BitmapLoader.BitmapCallback for one step of a list load. It holds the shared result list, the
 * URL array, the current index, a Context and the CompleteCallback. Its constructor, both outcome
 * methods and finish each consist of a single JniLib1747902411 call.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.fort.andJni.JniLib1747902411;

import java.util.List;

final class ListLoadCallback implements BitmapLoader.BitmapCallback {
    Context context;
    int index;
    BitmapLoader.CompleteCallback completeCallback;
    /**
     * Raw List type; it receives the List<Bitmap> that BitmapLoader creates, but the compiler does
     * not check element types here.
     */
    List list;
    String[] names;

    ListLoadCallback(List list, int index, String[] names, Context context, BitmapLoader.CompleteCallback completeCallback) {
        JniLib1747902411.cV(this, list, index, names, context, completeCallback, 3117);
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        JniLib1747902411.cV(this, bitmap, 3116);
    }

    @Override
    public final void onFailure() {
        JniLib1747902411.cV(this, 3115);
    }

    private void finish() {
        JniLib1747902411.cV(this, 3118);
    }
}
