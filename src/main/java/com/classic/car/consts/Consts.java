package com.classic.car.consts;

public final class Consts {
    /** Index of fuel in TYPE_LABELS: only fuel has a fuel grade. */
    public static final int TYPE_FUEL = 0;
    public static final String[] TYPE_LABELS = {"Fuel", "Maintenance", "Repair", "Insurance", "Parking", "Other"};
    public static final String[] FUEL_LABELS = {"92#", "95#", "98#", "Diesel"};
}
