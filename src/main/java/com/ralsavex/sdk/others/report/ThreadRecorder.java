package com.ralsavex.sdk.others.report;

import com.ralsavex.sdk.core.utils.LogUtils;

import java.util.Arrays;

// Records a thread's stack in the log.
public final class ThreadRecorder {
    private ThreadRecorder() {
    }

    public static void record(Thread thread) {
        LogUtils.d("ThreadRecorder", thread.getName() + " " + Arrays.toString(thread.getStackTrace()));
    }
}
