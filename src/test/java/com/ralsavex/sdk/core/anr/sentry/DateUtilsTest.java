/*
 * Checks that DateUtils.parseDate accepts UTC ISO 8601 instants ending in Z, with or without
 * milliseconds, and throws IllegalArgumentException for any other text.
 */
package com.ralsavex.sdk.core.anr.sentry;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    @Test
    public void parseDateReadsIso8601Instants() {
        assertEquals(1797462936000L, DateUtils.parseDate("2026-12-16T23:15:36Z").getTime());
        // The .123 fraction adds 123 ms to the same instant.
        assertEquals(1797462936123L, DateUtils.parseDate("2026-12-16T23:15:36.123Z").getTime());
    }

    @Test
    public void parseDateRejectsOtherText() {
        // Rejected inputs: empty, words, date only, no zone, a space separator, month 13, and
        // trailing text.
        for (String text : new String[]{"", "yesterday", "2026-12-16", "2026-12-16T23:15:36", "2026-12-16 23:15:36Z",
                "2026-13-16T23:15:36Z", "2026-12-16T23:15:36Zx"}) {
            try {
                DateUtils.parseDate(text);
                // fail throws AssertionError, which the catch does not take, and the message names
                // the input that was wrongly accepted.
                fail(text);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
