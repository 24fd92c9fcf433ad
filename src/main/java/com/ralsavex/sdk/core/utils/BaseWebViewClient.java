package com.ralsavex.sdk.core.utils;

import android.webkit.WebViewClient;

/**
 * WebViewClient subclass that overrides nothing, so every callback keeps the platform default.
 */
public class BaseWebViewClient extends WebViewClient {
}
