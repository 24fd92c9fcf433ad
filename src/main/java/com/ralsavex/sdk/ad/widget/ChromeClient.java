/*
 * Reports WebView load progress for the dialog; it stores the dialog so ProgressUpdater can reach
 * its progressBar, and hands each change to JniLib1747902411.cV.
 */
package com.ralsavex.sdk.ad.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fort.andJni.JniLib1747902411;

final class ChromeClient extends WebChromeClient
{
    final AdDetailDialog dialog;

    ChromeClient(final AdDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int newProgress) {
        JniLib1747902411.cV(this, webView, newProgress, 2554);
    }
}
