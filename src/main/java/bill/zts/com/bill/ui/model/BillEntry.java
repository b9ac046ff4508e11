/*
 * Holds a count with the DayBill it goes with; both are fixed in the constructor and only read
 * through getters.
 */
package bill.zts.com.bill.ui.model;

public class BillEntry {

    private DayBill dayBill;    //包含一天账单的所有信息
    private int count;

    public BillEntry(int count, DayBill dayBill) {
        this.dayBill = dayBill;
        this.count = count;
    }

    public DayBill getDayBill() {
        return dayBill;
    }

    public int getCount() {
        return count;
    }

}
