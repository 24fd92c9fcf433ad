package com.ralsavex.sdk.core.anr.sentry;

import android.content.Context;

// Reached only from AnrMonitor.startDetector, behind JniLib1747902411: kept plain, it registers nothing.
final class AnrV2Integration {
    AnrV2Integration(Context context) {
    }

    void register(AnrConfig anrConfig) {
    }
}
