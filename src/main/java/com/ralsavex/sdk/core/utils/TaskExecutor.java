/*
 * Runs an AsyncTask on the shared thread pool rather than the default serial executor, so several
 * tasks can run at once.
 */
package com.ralsavex.sdk.core.utils;

import android.os.AsyncTask;

public final class TaskExecutor {
    private TaskExecutor() {
    }

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
