/*
 * Picks a random port number from 30000 to 60000 inclusive.
 */
package com.ralsavex.sdk.core.utils;

import com.fort.andJni.JniLib1747902411;

import java.util.Random;

public final class RandomPort {
    /**
     * Seeded once from nanoTime when the class loads and shared by every call.
     */
    private static final Random random = new Random(System.nanoTime());

    public static int nextPort() {
        // nextInt(30001) yields 0 through 30000, and adding 30000 shifts that to 30000 through
        // 60000; a draw of 30000 gives 60000.
        return random.nextInt(30001) + 30000;
    }

    public RandomPort() {
        JniLib1747902411.cV(this, 3123);
    }
}
