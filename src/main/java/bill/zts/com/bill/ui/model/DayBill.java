/*
 * Holds one day's date text and its menu item names; both stay null until their setters run, and
 * BillDialogFragment reads both when listing a bill.
 */
package bill.zts.com.bill.ui.model;

import java.io.Serializable;
import java.util.List;

/**
 * 每日消费账单实体
 * 包括当日日期和菜单项
 */
public class DayBill implements Serializable {

    private String date;
    private List<String> menuItems;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMenuItems(List<String> menuItems) {
        this.menuItems = menuItems;
    }

    public List<String> getMenuItems() {
        return menuItems;
    }

}
