/*
 * A LitePal-stored car expense. It holds when the expense happened in epoch millis, a type index
 * that AddConsumerActivity takes from the Consts.TYPE_LABELS spinner, the amount, a fuel grade
 * index, the unit price, the mileage and notes. findBetween queries a half-open time range and
 * sorts the results in memory, newest first.
 */
package com.classic.car.entity;

import org.litepal.crud.DataSupport;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** One car expense, a LitePal row. */
public class ConsumerDetail extends DataSupport {
    private long consumptionTime;
    private int type;
    private float money;
    private int oilType;
    private float unitPrice;
    private long currentMileage;
    private String notes;

    public ConsumerDetail() {
    }

    public ConsumerDetail(long consumptionTime, int type, float money, int oilType, float unitPrice,
                          long currentMileage, String notes) {
        this.consumptionTime = consumptionTime;
        this.type = type;
        this.money = money;
        this.oilType = oilType;
        this.unitPrice = unitPrice;
        this.currentMileage = currentMileage;
        this.notes = notes;
    }

    /** The expenses from start (inclusive) to end (exclusive), in millis, newest first. */
    public static List<ConsumerDetail> findBetween(long start, long end) {
        // The bounds go in as strings, the form the where arguments take. With start 0 and end
        // 86400000 it selects the first day of 1970 UTC.
        List<ConsumerDetail> list = where("consumptionTime >= ? and consumptionTime < ?",
                String.valueOf(start), String.valueOf(end)).find(ConsumerDetail.class);
        Collections.sort(list, new Comparator<ConsumerDetail>() {
            @Override
            public int compare(ConsumerDetail a, ConsumerDetail b) {
                // The arguments are swapped to sort newest first; Long.compare avoids the overflow
                // that subtracting two millis values could cause.
                return Long.compare(b.consumptionTime, a.consumptionTime);
            }
        });
        return list;
    }

    public long getConsumptionTime() {
        return consumptionTime;
    }

    public int getType() {
        return type;
    }

    public float getMoney() {
        return money;
    }

    public String getNotes() {
        return notes;
    }
}
