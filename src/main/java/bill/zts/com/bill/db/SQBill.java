/*
 * LitePal model for one bill row. Extending DataSupport lets LitePal map each private field to a
 * table column, and callers fill or read a row through the plain getters and setters.
 */
package bill.zts.com.bill.db;

import org.litepal.crud.DataSupport;

public class SQBill extends DataSupport {
    /**
     * 对应一条账单的表
     */
    private int id;
    private int intDay;
    /**
     * The bill's total as the user entered it.
     */
    private String totalMoney;

    public int getId() {
        return id;
    }

    public int getIntDay() {
        return intDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntDay(int intDay) {
        this.intDay = intDay;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
