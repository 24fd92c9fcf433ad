/*
 * Stand-in for the Mintegral ad SDK's error factory (not served).
 */
package com.mbridge.msdk.foundation.error;

public class a_2 {
    public static b a(int code, String message) {
        return new b(code, message);
    }
}
