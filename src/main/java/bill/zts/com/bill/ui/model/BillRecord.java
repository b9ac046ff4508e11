/*
 * Serializable bill holding a title, date, location, total money as text, a count and a list of
 * DayBill entries, so it can be passed through a Bundle as BillDialogFragment does. location and
 * count have no setters, so only the five-argument constructor sets them.
 */
package bill.zts.com.bill.ui.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillRecord implements Serializable {

    /**
     * Starts as an empty list, so getEntries on a new record returns an empty list, not null,
     * until setEntries replaces it.
     */
    private List<DayBill> entries = new ArrayList<>();

    private String title;
    private String date;
    private String location;

    private String totalMoney;  //总金额
    private int count;

    public BillRecord(String title, String date, String location, String totalMoney, int count) {
        this.title = title;
        this.date = date;
        this.location = location;
        this.totalMoney = totalMoney;
        this.count = count;
    }

    public BillRecord() { }

    public int getCount() {
        return count;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setEntries(List<DayBill> entries) {
        this.entries = entries;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLocation() {
        return location;
    }

    public String getDate() {
        return date;
    }

    public List<DayBill> getEntries() {
        return entries;
    }

}
