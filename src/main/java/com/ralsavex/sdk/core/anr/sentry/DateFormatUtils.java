/*
 * Parses and formats ISO 8601 instants in UTC through java.time. It keeps the ParsePosition and
 * ParseException contract of java.text parsing.
 */
package com.ralsavex.sdk.core.anr.sentry;

import java.text.ParseException;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.TimeZone;

// ISO 8601 dates in UTC, e.g. "2026-12-16T23:15:36Z" or "2026-12-16T23:15:36.123Z".
final class DateFormatUtils {
    static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");

    private DateFormatUtils() {
    }

    static Date parse(String date, ParsePosition pos) throws ParseException {
        try {
            // Parses from pos's index to the end of the string. On success the index moves to the
            // end, so trailing text makes the parse fail.
            Instant instant = Instant.parse(date.substring(pos.getIndex()));
            pos.setIndex(date.length());
            return Date.from(instant);
        } catch (DateTimeParseException e) {
            // The error index is relative to the substring, so it is shifted by the start:
            // starting at 3 with an error at 10 gives 13.
            pos.setErrorIndex(pos.getIndex() + e.getErrorIndex());
            throw new ParseException(e.getMessage(), pos.getErrorIndex());
        }
    }

    static String format(Date date) {
        // Instant.toString drops an all-zero fraction, so 23:15:36.000 formats as 23:15:36Z.
        return date.toInstant().toString();
    }
}
