/*
 * Receives the page-load events of the dialog's WebView. AdDetailDialog.onCreate installs it
 * before any URL loads. Page start, page finish, errors, and its private timeout and retry steps
 * each go to JniLib1747902411.cV with a distinct integer, together with the dialog and view it
 * stores.
 */
package com.ralsavex.sdk.ad.widget;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ralsavex.sdk.core.utils.BaseWebViewClient;
import com.fort.andJni.JniLib1747902411;

final class WebClient extends BaseWebViewClient
{
    /**
     * Both fields are set once in the constructor and are final, so every callback sees the same
     * dialog and WebView.
     */
    final AdDetailDialog dialog;
    final WebView view;

    WebClient(final AdDetailDialog dialog, final WebView view) {
        this.dialog = dialog;
        this.view = view;
    }

    private void onTimeout() {
        JniLib1747902411.cV(this, 2549);
    }

    private void onRetry() {
        JniLib1747902411.cV(this, 2550);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        JniLib1747902411.cV(this, webView, url, 2546);
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {
        JniLib1747902411.cV(this, webView, url, bitmap, 2547);
    }

    @Override
    public final void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        JniLib1747902411.cV(this, webView, webResourceRequest, webResourceError, 2548);
    }
}
