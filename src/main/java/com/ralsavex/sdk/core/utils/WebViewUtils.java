package com.ralsavex.sdk.core.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Turns on JavaScript and DOM storage in a WebView's settings. Settings belong to one WebView, so
 * each view must be passed in.
 */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
