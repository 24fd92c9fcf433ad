/*
 * Process-wide wrapper over a single-thread executor, so tasks passed to exec run one at a time in
 * submission order. UnityHost relies on this order to wait for earlier tasks.
 */
package com.ralsavex.sdk.core.utils.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class APThreadPool {
    private static final APThreadPool instance = new APThreadPool();
    /**
     * The default thread factory makes a non-daemon thread, which can keep the JVM running after
     * main returns.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private APThreadPool() {
    }

    public static APThreadPool getInstance() {
        return instance;
    }

    public void exec(Runnable runnable) {
        executor.execute(runnable);
    }
}
