/*
 * Narrows close to throw no checked exception, so try-with-resources over a token needs no catch.
 */
package com.ralsavex.sdk.core.anr.sentry;

interface LockToken extends AutoCloseable {
    @Override
    void close();
}
