/*
 * AnrDetectorThread.AnrListener bound to an AnrMonitor and an AnrConfig, built only through the
 * static lambdaFactory$ because the constructor is private; the constructor, the factory and the
 * onAppNotResponding callback all delegate to JniLib1747902411.
 */
package com.ralsavex.sdk.core.anr.sentry;

import com.fort.andJni.JniLib1747902411;

final /* synthetic */ class AnrMonitor$$Lambda$3 implements AnrDetectorThread.AnrListener {
    private AnrMonitor arg$1;
    private AnrConfig arg$2;

    private AnrMonitor$$Lambda$3(AnrMonitor anrMonitor, AnrConfig anrConfig) {
        JniLib1747902411.cV(this, anrMonitor, anrConfig, 2796);
    }

    public static AnrDetectorThread.AnrListener lambdaFactory$(AnrMonitor anrMonitor, AnrConfig anrConfig) {
        return (AnrDetectorThread.AnrListener) JniLib1747902411.cL(anrMonitor, anrConfig, 2797);
    }

    @Override
    public void onAppNotResponding(ApplicationNotResponding applicationNotResponding) {
        JniLib1747902411.cV(this, applicationNotResponding, 2795);
    }
}
