/*
 * acquire locks and returns a token whose close unlocks, so try-with-resources releases the lock
 * on every exit path.
 */
package com.ralsavex.sdk.core.anr.sentry;

import java.util.concurrent.locks.ReentrantLock;

final class AutoClosableReentrantLock extends ReentrantLock {
    LockToken acquire() {
        lock();
        return this::unlock;
    }
}
