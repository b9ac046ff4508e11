/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern in the default locale and zone,
 * building a new formatter each call.
 */
package com.classic.car.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    public static String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
