package com.evdelin.earn;

import org.litepal.crud.DataSupport;

// 收支条目: 类型图标与名称, 金额, 收入(1)或支出(-1), 描述, 日期
public class IOItem extends DataSupport {
    private String srcName;
    private String name;
    private double money;
    private int type;
    private String description;
    private String date;

    public IOItem(String srcName, String name) {
        this.srcName = srcName;
        this.name = name;
    }

    // 图标名对应的drawable
    public int getSrcId() {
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
