/*
 * Plain holder, filled field by field, for a detector's timeout in milliseconds, its mode and its
 * options.
 */
package com.ralsavex.sdk.core.anr.sentry;

final class AnrConfig {
    long timeoutMillis;
    int detectorMode;
    SentryOptions detectorOptions;
}
