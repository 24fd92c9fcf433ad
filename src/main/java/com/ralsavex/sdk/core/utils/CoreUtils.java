/*
 * Checks whether a class loads by name and whether a string is non-null and non-empty.
 * Class.forName also initialises a class it finds.
 */
package com.ralsavex.sdk.core.utils;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean isClassExist(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
