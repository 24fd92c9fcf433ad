/*
 * Single-method source of the current time in milliseconds, so callers can supply their own clock.
 */
package com.ralsavex.sdk.core.anr.sentry;

public interface Clock {
    long getCurrentTimeMillis();
}
