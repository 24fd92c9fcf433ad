/*
 * Stand-in for the Mintegral ad SDK's metrics store (not served): the records by local request id.
 */
package com.mbridge.msdk.foundation.same.report.metrics;

import java.util.HashMap;
import java.util.Map;

public class d {
    private static final d INSTANCE = new d();
    private final Map<String, c> records = new HashMap<>();

    public static d b() {
        return INSTANCE;
    }

    public Map<String, c> c() {
        return records;
    }
}
