/*
 * Exception carrying an info string and the thread it concerns alongside its message. Both are
 * fixed at construction.
 */
package com.ralsavex.sdk.core.anr.sentry;

final class ApplicationNotResponding extends Exception {
    final String info;
    final Thread thread;

    ApplicationNotResponding(String message, String info, Thread thread) {
        super(message);
        this.info = info;
        this.thread = thread;
    }
}
