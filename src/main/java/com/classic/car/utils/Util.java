/*
 * Maps an expense type index to its background colour, colour and icon resources, formats amounts
 * to two decimals, and builds the twelve monthly chart points that ChartFragment draws.
 */
package com.classic.car.utils;

import com.classic.car.R;
import com.classic.car.entity.ChartPoint;
import com.classic.car.entity.ConsumerDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class Util {
    /**
     * The three arrays share one order, so a type index picks matching entries; an index outside 0
     * to 5 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] TYPE_BACKGROUNDS = {R.color.car_fuel_bg, R.color.car_maintenance_bg,
            R.color.car_repair_bg, R.color.car_insurance_bg, R.color.car_parking_bg, R.color.car_other_bg};
    private static final int[] TYPE_COLORS = {R.color.car_fuel, R.color.car_maintenance,
            R.color.car_repair, R.color.car_insurance, R.color.car_parking, R.color.car_other};
    private static final int[] TYPE_ICONS = {R.drawable.car_fuel, R.drawable.car_maintenance,
            R.drawable.car_repair, R.drawable.car_insurance, R.drawable.car_parking, R.drawable.car_other};

    public static String formatMoney(float money) {
        // Example: 12.5 gives "12.50"; the decimal mark follows the default locale.
        return String.format(Locale.getDefault(), "%.2f", money);
    }

    public static int getTypeBackground(int type) {
        return TYPE_BACKGROUNDS[type];
    }

    public static int getTypeColor(int type) {
        return TYPE_COLORS[type];
    }

    public static int getTypeIcon(int type) {
        return TYPE_ICONS[type];
    }

    /** The year's expenses by month: x is the month (0 to 11), y its total. */
    public static List<ChartPoint> getChartPoints(int year) {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time fields, so January starts at midnight on its first day.
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        List<ChartPoint> points = new ArrayList<>();
        for (int month = 0; month < 12; month++) {
            long start = calendar.getTimeInMillis();
            // Each month ends where the next begins, so the twelve ranges cover the year without
            // gaps; December's end rolls into January of the next year.
            calendar.add(Calendar.MONTH, 1);
            float total = 0;
            for (ConsumerDetail detail : ConsumerDetail.findBetween(start, calendar.getTimeInMillis())) {
                total += detail.getMoney();
            }
            points.add(new ChartPoint(start, month, total));
        }
        return points;
    }
}
