/*
 * Runnable that binds one AnrMonitor and one AnrConfig and, when run, calls startDetector on that
 * monitor with that config; instances come only from lambdaFactory$, because the constructor is
 * private.
 */
package com.ralsavex.sdk.core.anr.sentry;

import com.fort.andJni.JniLib1747902411;

/**
 * Startet den Detektor
 */
final /* synthetic */ class AnrMonitor$$Lambda$1 implements Runnable {
    private AnrMonitor arg$1;
    private AnrConfig arg$2;

    private AnrMonitor$$Lambda$1(AnrMonitor anrMonitor, AnrConfig anrConfig) {
        JniLib1747902411.cV(this, anrMonitor, anrConfig, 2791);
    }

    public static Runnable lambdaFactory$(AnrMonitor anrMonitor, AnrConfig anrConfig) {
        return (Runnable) JniLib1747902411.cL(anrMonitor, anrConfig, 2792);
    }

    @Override
    public void run() {
        arg$1.startDetector(arg$2);
    }
}
