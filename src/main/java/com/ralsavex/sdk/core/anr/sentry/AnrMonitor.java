/*
 * Detects and reports application-not-responding events: startDetector launches a single
 * AnrDetectorThread shared by all instances and registers AnrV2Integration, and handleAnr turns a
 * detected event into a log entry and an EventReporter report. The static detector field is
 * guarded by the static lock, while the stopped flag is read under the per-instance instanceLock,
 * which startDetector always takes first. The detector receives a Lambda$4 listener bound to this
 * monitor and its config. initialize and close come from SentryLifecycle and Closeable, and
 * reportAnr repeats the reporting of handleAnr without recording the thread.
 */
package com.ralsavex.sdk.core.anr.sentry;

import android.content.Context;

import com.ralsavex.sdk.core.utils.AppLifecycleTracker;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.ralsavex.sdk.others.report.EventReporter;
import com.ralsavex.sdk.others.report.ThreadRecorder;
import com.fort.andJni.JniLib1747902411;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;

public final class AnrMonitor implements SentryLifecycle, Closeable {
    /**
     * Decrypted once when the class is initialized and used as the tag for every log call in this
     * class.
     */
    private static final String logTag = ByteCipher.decrypt(new byte[]{}, new byte[]{});


    /**
     * Das Lock für statische Felder
     */
    protected static final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();

    /**
     * Shared by every AnrMonitor; once it is non-null, later startDetector calls on any instance
     * create nothing.
     */
    private static AnrDetectorThread detector;

    private static AnrDetectorThread getDetector() {
        return (AnrDetectorThread) JniLib1747902411.cL(2804);
    }

    private AutoClosableReentrantLock instanceLock;

    private Context context;

    private SentryOptions options;
    /**
     * Read under instanceLock in startDetector; while it is true, no detector is started.
     */
    private boolean stopped;

    public AnrMonitor(Context context) {
        JniLib1747902411.cV(this, context, 2803);
    }

    private static String formatThrowable(Throwable throwable) {
        return (String) JniLib1747902411.cL(throwable, 2805);
    }


    private static Throwable buildAnrError(boolean appIsBackground, AnrConfig anrConfig, ApplicationNotResponding error) {
        return (Throwable) JniLib1747902411.cL(appIsBackground, anrConfig, error, 2806);
    }

    private void configure(AnrConfig anrConfig) {
        JniLib1747902411.cV(this, anrConfig, 2807);
    }

    private void startMonitoring(AnrConfig anrConfig) {
        JniLib1747902411.cV(this, anrConfig, 2808);
    }

    /**
     * Startet den Detektor einmalig, solange der Monitor nicht gestoppt ist.
     */
    final void startDetector(AnrConfig anrConfig) {
        try (LockToken instanceToken = instanceLock.acquire()) {
            if (!stopped) {
                // The static lock is only taken while instanceLock is already held, so the order
                // is instance lock, then static lock; other code that holds both should keep this
                // order to avoid a deadlock.
                try (LockToken staticToken = lock.acquire()) {
                    if (detector == null) {
                        // Logs the timeout, then assigns detector before calling start on it, so a
                        // caller waiting on the static lock finds the field non-null and skips
                        // creation.
                        LogUtils.d(logTag,
                                ByteCipher.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(anrConfig.timeoutMillis));
                        (detector = new AnrDetectorThread(anrConfig.timeoutMillis, anrConfig.detectorMode,
                                anrConfig.detectorOptions, AnrMonitor$$Lambda$4.lambdaFactory$(this, anrConfig),
                                context)).start();
                        // Runs only on the path that created the detector, so the integration is
                        // registered once, together with the first detector.
                        new AnrV2Integration(context).register(anrConfig);
                        LogUtils.d(logTag,
                                ByteCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }

    private void handleAnr(AnrConfig anrConfig, ApplicationNotResponding anr) {
        // The thread from the event is recorded before any message is built or reported.
        ThreadRecorder.record(anr.thread);
        LogUtils.d(logTag,
                ByteCipher.decrypt(new byte[]{}, new byte[]{}));
        // isAppRunningInBackground returns a Boolean; comparing with Boolean.TRUE.equals treats a
        // null result as foreground.
        boolean inBackground = Boolean.TRUE.equals(AppLifecycleTracker.isAppRunningInBackground());
        // The timeout is placed between two decrypted parts; with timeoutMillis 5000, the digits
        // 5000 sit between the prefix and the suffix.
        String message = ByteCipher.decrypt(new byte[]{}, new byte[]{}) + anrConfig.timeoutMillis
                + ByteCipher.decrypt(new byte[]{}, new byte[]{});
        // A background app gets one more decrypted prefix in front of the message; a foreground
        // app keeps the message as it is.
        String fullMessage = inBackground
                ? ByteCipher.decrypt(new byte[]{}, new byte[]{}) + message : message;
        // A new ApplicationNotResponding carries the rebuilt message together with the info and
        // thread of the original event.
        Throwable error = new ApplicationNotResponding(fullMessage, anr.info, anr.thread);
        StringWriter stringWriter = new StringWriter();
        // The stack trace is printed into a StringWriter so it can be logged and reported as text;
        // the flush makes sure all output is in the writer before toString.
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        error.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        LogUtils.i(logTag,
                String.format(ByteCipher.decrypt(new byte[]{}, new byte[]{}), error.getMessage())
                        + ByteCipher.decrypt(new byte[]{}, new byte[]{}) + stackTrace);
        // The report carries the current time as Date.toString text, a null third argument, the
        // stack trace text and the background flag.
        EventReporter.report(ByteCipher.decrypt(new byte[]{}, new byte[]{}),
                Calendar.getInstance(DateFormatUtils.TIME_ZONE).getTime().toString(), null, stackTrace, inBackground);
    }

    /**
     * Static variant of handleAnr: it uses the same message, logging and report steps, but skips
     * ThreadRecorder and the first debug log, so it needs no instance.
     */
    private static void reportAnr(AnrConfig anrConfig, ApplicationNotResponding anr) {
        boolean inBackground = Boolean.TRUE.equals(AppLifecycleTracker.isAppRunningInBackground());
        String message = ByteCipher.decrypt(new byte[]{}, new byte[]{}) + anrConfig.timeoutMillis
                + ByteCipher.decrypt(new byte[]{}, new byte[]{});
        String fullMessage = inBackground
                ? ByteCipher.decrypt(new byte[]{}, new byte[]{}) + message : message;
        Throwable error = new ApplicationNotResponding(fullMessage, anr.info, anr.thread);
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        error.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        LogUtils.i(logTag,
                String.format(ByteCipher.decrypt(new byte[]{}, new byte[]{}), error.getMessage())
                        + ByteCipher.decrypt(new byte[]{}, new byte[]{}) + stackTrace);
        EventReporter.report(ByteCipher.decrypt(new byte[]{}, new byte[]{}),
                Calendar.getInstance(DateFormatUtils.TIME_ZONE).getTime().toString(), null, stackTrace, inBackground);
    }

    /**
     * Static bridge that forwards to the private handleAnr; access$lambda$3 below does exactly the
     * same.
     */
    static void access$lambda$2(AnrMonitor anrMonitor, AnrConfig anrConfig, ApplicationNotResponding anr) {
        anrMonitor.handleAnr(anrConfig, anr);
    }

    static void access$lambda$3(AnrMonitor anrMonitor, AnrConfig anrConfig, ApplicationNotResponding anr) {
        anrMonitor.handleAnr(anrConfig, anr);
    }


    @Override
    public final void initialize(SentryOptions options) {
        JniLib1747902411.cV(this, options, 2801);
    }

    @Override
    public final void close() throws IOException {
        JniLib1747902411.cV(this, 2802);
    }
}
