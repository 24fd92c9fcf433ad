/*
 * Converts between date text, seconds text, Date objects, milliseconds, nanoseconds and seconds as
 * double values. The two public parse methods turn their format failures into
 * IllegalArgumentException with the input text appended, while the private helpers work directly
 * on numbers or delegate to JniLib1747902411.
 */
package com.ralsavex.sdk.core.anr.sentry;

import com.ralsavex.sdk.others.crypto.ByteCipher;
import com.fort.andJni.JniLib1747902411;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Stellt Methoden zur Konvertierung von Zeitdaten bereit
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static Date parseDate(String text) throws IllegalArgumentException {
        try {
            // Parsing starts at index 0 of the text; a ParseException is rethrown as
            // IllegalArgumentException that names the input.
            return DateFormatUtils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            throw new IllegalArgumentException(ByteCipher.decrypt(new byte[]{},
                    new byte[]{}) + text);
        }
    }

    public static Date parseSeconds(String text) throws IllegalArgumentException {
        try {
            // Seconds are truncated to milliseconds toward zero: "1.23456" becomes 1.234, then
            // 1234 ms, and "-1.2345" becomes -1234 ms. Text that is not a number raises
            // NumberFormatException, which is rethrown as IllegalArgumentException.
            return dateFromMillis(new BigDecimal(text).setScale(3, RoundingMode.DOWN).movePointRight(3).longValue());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(ByteCipher.decrypt(new byte[]{},
                    new byte[]{}) + text);
        }
    }

    private static String formatDate(Date date) {
        return DateFormatUtils.format(date);
    }

    private static long toNanos(Date date) {
        // 1500 ms becomes 1,500,000,000 ns; the long product wraps silently for times more than
        // about 292 years from the epoch.
        return date.getTime() * 1000000L;
    }

    private static double scaleDouble(double d) {
        return JniLib1747902411.cD(d, 2813);
    }

    private static Date currentDate() {
        return (Date) JniLib1747902411.cL(2814);
    }

    public static Date dateFromMillis(long millis) {
        return (Date) JniLib1747902411.cL(millis, 2815);
    }

    private static Date dateFromTimeValue(TimeValue timeValue) {
        return (Date) JniLib1747902411.cL(timeValue, 2816);
    }

    private static double unscaleDouble(double d) {
        return JniLib1747902411.cD(d, 2817);
    }

    private static double toDouble(Date date) {
        return JniLib1747902411.cD(date, 2818);
    }

    private static long scaleLong(long value) {
        return JniLib1747902411.cJ(value, 2819);
    }

    private static Date dateFromTimeValueAlt(TimeValue timeValue) {
        return (Date) JniLib1747902411.cL(timeValue, 2820);
    }

    private static Date dateFromNanos(long nanos) {
        return (Date) JniLib1747902411.cL(nanos, 2821);
    }

    private static double secondsFromNanos(long nanos) {
        // 1,500,000,000 ns becomes 1.5 s; above 2^53 nanoseconds the double can no longer hold
        // every nanosecond digit exactly.
        return nanos / 1E09;
    }

    private static long nanosFromMillis(long millis) {
        return JniLib1747902411.cJ(millis, 2822);
    }
}
