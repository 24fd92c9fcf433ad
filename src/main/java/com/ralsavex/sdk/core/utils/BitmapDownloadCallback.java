/*
 * Turns a downloaded byte array into a Bitmap for a BitmapLoader.BitmapCallback. success decodes
 * the bytes as RGB_565 and passes a non-null result to onSuccess. A null decode result, an
 * OutOfMemoryError or any other Throwable goes to reportError instead.
 */
package com.ralsavex.sdk.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralsavex.sdk.others.network.DownloadCallback;
import com.fort.andJni.JniLib1747902411;

final class BitmapDownloadCallback implements DownloadCallback {
    /**
     * Receiver of the decoded bitmap; success checks it for null and then drops the bitmap instead
     * of throwing.
     */
    BitmapLoader.BitmapCallback callback;

    BitmapDownloadCallback(BitmapLoader.BitmapCallback callback) {
        JniLib1747902411.cV(this, callback, 3108);
    }

    @Override
    public final void before() {
        JniLib1747902411.cV(this, 3105);
    }

    @Override
    public final void success(byte[] bytes) {
        // Every decode failure ends in reportError, so no exception escapes to the download
        // caller. A null byte array also lands there, because data.length throws inside
        // decodeBitmap.
        try {
            Bitmap bitmap = decodeBitmap(bytes);
            if (bitmap != null) {
                if (this.callback != null) {
                    this.callback.onSuccess(bitmap);
                }
            } else {
                reportError();
            }
        } catch (OutOfMemoryError e) {
            reportError();
        } catch (Throwable th) {
            reportError();
        }
    }

    @Override
    public final void fail(int code, String message) {
        JniLib1747902411.cV(this, code, message, 3107);
    }

    @Override
    public final void after() {
        JniLib1747902411.cV(this, 3104);
    }

    @Override
    public final void cancel() {
        JniLib1747902411.cV(this, 3106);
    }

    private static Bitmap decodeBitmap(byte[] data) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four for ARGB_8888 and has no alpha channel;
        // a 1000x1000 image takes about 2 MB rather than 4 MB.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private void deliverBitmap(Bitmap bitmap) {
        JniLib1747902411.cV(this, bitmap, 3110);
    }

    private void reportError() {
        JniLib1747902411.cV(this, 3109);
    }
}
