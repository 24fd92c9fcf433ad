/*
 * Stand-in for the code protector's runtime. The method bodies it runs live in a native library
 * that this project does not hold, so every call runs nothing and answers null, false or 0.
 */
package com.fort.andJni;

public final class JniLib1747902411 {
    private JniLib1747902411() {
    }

    public static void cV(Object... args) {
    }

    public static Object cL(Object... args) {
        return null;
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static double cD(Object... args) {
        return 0D;
    }

    public static long cJ(Object... args) {
        return 0L;
    }
}
