/*
 * Loads remote images as Bitmaps through callbacks. loadBitmap handles one URL. loadBitmaps and
 * loadBitmapList walk a URL array starting at index 0. Each passes the array, the index, one
 * shared result container (a HashMap or an ArrayList) and the caller's callback to its fetch
 * method, so each step works on the same container.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BitmapLoader {
    private static final String tag = ByteCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Per-image outcome; onFailure carries no argument, so the receiver learns nothing about the
     * cause.
     */
    public interface BitmapCallback {
        void onFailure();

        void onSuccess(Bitmap bitmap);
    }

    public interface CompleteCallback {
        void onComplete();
    }

    /**
     * The map is a HashMap, whose iteration order is unspecified, so callers should look bitmaps
     * up by key rather than rely on URL order.
     */
    public interface MapCallback {
        void onLoaded(Map<String, Bitmap> map);
    }

    public BitmapLoader() {
        JniLib1747902411.cV(this, 3119);
    }

    public static void loadBitmaps(Context context, final MapCallback callback, String... urls) {
        // There is no null or empty check here, unlike loadBitmapList, so urls reach
        // fetchBitmapMap as given.
        Map<String, Bitmap> hashMap = new HashMap<>();
        fetchBitmapMap(context, urls, 0, hashMap, callback);
    }

    public static void loadBitmap(String url, BitmapCallback callback) {
        JniLib1747902411.cV(url, callback, 3120);
    }

    private static void loadBitmapList(Context context, final CompleteCallback completeCallback, String... urls) {
        ArrayList<Bitmap> arrayList = new ArrayList<>();
        // A null or empty array returns before any fetch, so completeCallback.onComplete is not
        // invoked for it.
        if (urls == null || urls.length == 0) {
            return;
        }
        fetchBitmapList(context, urls, 0, arrayList, completeCallback);
    }

    private static void fetchBitmapList(final Context context, final String[] urls, final int index, final List<Bitmap> results, final CompleteCallback callback) {
        JniLib1747902411.cV(context, urls, index, results, callback, 3121);
    }

    private static void fetchBitmapMap(final Context context, final String[] urls, final int index, final Map<String, Bitmap> results, final MapCallback callback) {
        JniLib1747902411.cV(context, urls, index, results, callback, 3122);
    }
}
