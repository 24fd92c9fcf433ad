package com.ralsavex.sdk.others.report;

import com.ralsavex.sdk.core.utils.LogUtils;

// Reports an event; the SDK's report server is not here, so the report goes to the log.
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String event, String time, String info, String stackTrace, boolean inBackground) {
        LogUtils.i("EventReporter", event + " " + time + " " + info + " " + inBackground + "\n" + stackTrace);
    }
}
