/*
 * One-method contract for anything that is set up from a SentryOptions instance.
 */
package com.ralsavex.sdk.core.anr.sentry;

public interface SentryLifecycle {
    void initialize(SentryOptions options);
}
