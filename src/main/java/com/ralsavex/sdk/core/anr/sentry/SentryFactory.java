/*
 * createMonitor returns a new AnrMonitor for a Context as a SentryLifecycle, and all such
 * instances share the static detector of AnrMonitor.
 */
package com.ralsavex.sdk.core.anr.sentry;

import android.content.Context;

import com.fort.andJni.JniLib1747902411;

/**
 * Fabrik fuer den Lifecycle des Crashmonitors
 */
public final class SentryFactory {
    private static SentryLifecycle createMonitor(Context context) {
        return new AnrMonitor(context);
    }

    public SentryFactory() {
        JniLib1747902411.cV(this, 2809);
    }
}
