/*
 * Package-private final class with no fields or methods.
 */
package com.ralsavex.sdk.core.anr.sentry;

final class TimeValue {
}
