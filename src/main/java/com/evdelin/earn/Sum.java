package com.evdelin.earn;

import android.widget.TextView;

import org.litepal.crud.DataSupport;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

// Totals: id 1 the balance, id 2 this month's expense, id 3 this month's income
public class Sum extends DataSupport {
    private double total;
    private String month;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    // Shows the row with that id; a monthly row kept for an earlier month shows 0.00
    public static void setMoneyText(int id, TextView view) {
        Sum sum = get(id);
        view.setText(new DecimalFormat("0.00").format(thisMonth().equals(sum.month) ? sum.total : 0));
    }

    // Adds an entry (sign 1) or takes it back (sign -1): to the balance, and to its month's total
    // when that is the current month.
    static void record(IOItem item, int sign) {
        Sum balance = get(1);
        balance.total += sign * item.getType() * item.getMoney();
        balance.save();
        Sum monthly = get(item.getType() < 0 ? 2 : 3);
        if (!thisMonth().equals(monthly.month)) {
            monthly.month = thisMonth();
            monthly.total = 0;
        }
        if (item.getDate().startsWith(monthly.month)) {
            monthly.total += sign * item.getMoney();
        }
        monthly.save();
    }

    // The row with this id; missing rows are made in id order
    private static Sum get(int id) {
        Sum sum;
        while ((sum = find(Sum.class, id)) == null) {
            new Sum().save();
        }
        return sum;
    }

    private static String thisMonth() {
        return new SimpleDateFormat("yyyy.MM").format(new Date());
    }
}
