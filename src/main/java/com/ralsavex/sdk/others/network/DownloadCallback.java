/*
 * Callbacks for a download's stages: before, success with the bytes, fail with a code and message,
 * after, and cancel.
 */
package com.ralsavex.sdk.others.network;

public interface DownloadCallback {
    void before();

    void success(byte[] bytes);

    void fail(int code, String message);

    void after();

    void cancel();
}
