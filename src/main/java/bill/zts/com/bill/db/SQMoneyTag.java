/*
 * LitePal model for one money tag row, mapped field by field to a column. Its only link to other
 * rows is the int sqBillId, which reads as 0 until set.
 */
package bill.zts.com.bill.db;

import org.litepal.crud.DataSupport;

public class SQMoneyTag extends DataSupport {

    private int id;
    private String moneyTag;
    private int sqBillId;

    public int getId() {
        return id;
    }

    public String getMoneyTag() {
        return moneyTag;
    }

    public int getSqBillId() {
        return sqBillId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoneyTag(String moneyTag) {
        this.moneyTag = moneyTag;
    }

    public void setSqBillId(int sqBillId) {
        this.sqBillId = sqBillId;
    }
}
