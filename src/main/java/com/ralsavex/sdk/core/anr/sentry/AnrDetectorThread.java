package com.ralsavex.sdk.core.anr.sentry;

import android.content.Context;

// Only AnrMonitor.startDetector makes one, and the monitor's start runs behind JniLib1747902411:
// nothing reaches it, so it is kept plain and watches nothing.
final class AnrDetectorThread extends Thread {
    interface AnrListener {
        void onAppNotResponding(ApplicationNotResponding applicationNotResponding);
    }

    AnrDetectorThread(long timeoutMillis, int detectorMode, SentryOptions detectorOptions,
                      AnrListener listener, Context context) {
    }
}
