/*
 * LitePal model for one menu tag row, mapped field by field to a table column. It refers to other
 * rows only through the int ids sqBillId and sqMoneyId, which read as 0 until set, and nothing
 * here checks that those rows exist.
 */
package bill.zts.com.bill.db;

import org.litepal.crud.DataSupport;

public class SQMenuTag extends DataSupport {
    private int id;
    private String menuTag;
    private int sqBillId;
    private int sqMoneyId;

    public int getId() {
        return id;
    }

    public String getMenuTag() {
        return menuTag;
    }

    public int getSqBillId() {
        return sqBillId;
    }

    public int getSqMoneyId() {
        return sqMoneyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMenuTag(String menuTag) {
        this.menuTag = menuTag;
    }

    public void setSqBillId(int sqBillId) {
        this.sqBillId = sqBillId;
    }

    public void setSqMoneyId(int sqMoneyId) {
        this.sqMoneyId = sqMoneyId;
    }
}
