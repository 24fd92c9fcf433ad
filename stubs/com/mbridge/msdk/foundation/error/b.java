/*
 * Stand-in for the Mintegral ad SDK's error (not served): a code and a message.
 */
package com.mbridge.msdk.foundation.error;

public class b {
    private final int code;
    private String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void c(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
