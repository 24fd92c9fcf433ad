/*
 * Final class with no members. AnrConfig and SentryLifecycle carry it only as a type.
 */
package com.ralsavex.sdk.core.anr.sentry;

public final class SentryOptions {
}
