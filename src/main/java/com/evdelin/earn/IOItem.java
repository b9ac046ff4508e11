/*
 * A LitePal-stored entry. The constructor sets the icon name and title, and the setters fill the
 * rest before save, as AddItemActivity does.
 */
package com.evdelin.earn;

import org.litepal.crud.DataSupport;

// An entry: type icon and name, amount, income (1) or expense (-1), description, date
public class IOItem extends DataSupport {
    private String srcName;
    private String name;
    private double money;
    /**
     * The sign marks direction: AddItemActivity stores 1 for income and -1 for expense, and
     * ItemAdapter shows any negative value as an expense.
     */
    private int type;
    private String description;
    private String date;

    public IOItem(String srcName, String name) {
        this.srcName = srcName;
        this.name = name;
    }

    // The drawable named by the icon name
    public int getSrcId() {
        // Needs MainFragment's static resources and packageName set first; getIdentifier returns 0
        // when no drawable has that name.
        return MainFragment.resources.getIdentifier(srcName, "drawable", MainFragment.packageName);
    }

    public String getSrcName() {
        return srcName;
    }

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // yyyy.MM.dd
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
