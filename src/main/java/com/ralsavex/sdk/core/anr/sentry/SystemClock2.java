/*
 * A Clock read from System.currentTimeMillis, held as a single static instance because the
 * constructor is private; getInstance delegates to JniLib1747902411.
 */
package com.ralsavex.sdk.core.anr.sentry;

import com.fort.andJni.JniLib1747902411;

public final class SystemClock2 implements Clock {
    private static final Clock instance = new SystemClock2();

    private SystemClock2() {
    }

    @Override
    public final long getCurrentTimeMillis() {
        // This is wall-clock time, so the result can jump when the system clock is changed.
        return System.currentTimeMillis();
    }

    public static Clock getInstance() {
        return (Clock) JniLib1747902411.cL(2812);
    }
}
