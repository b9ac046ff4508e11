package bill.zts.com.bill.db;

import bill.zts.com.bill.ui.model.BillRecord;
import bill.zts.com.bill.ui.model.DayBill;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A bill is an SQBill row (its id is the bill's count, its intDay the date as yyyyMMdd); each of its
 * days is an SQMoneyTag row holding its date and amount as typed, and each menu item of a day an
 * SQMenuTag row.
 */
public class BillDb {

    public static void saveBills(int count, List<DayBill> list) {
        for (DayBill dayBill : list) {
            SQMoneyTag moneyTag = new SQMoneyTag();
            moneyTag.setMoneyTag(dayBill.getDate());
            moneyTag.setSqBillId(count);
            moneyTag.save();
            for (String menu : dayBill.getMenuItems()) {
                SQMenuTag menuTag = new SQMenuTag();
                menuTag.setMenuTag(menu);
                menuTag.setSqBillId(count);
                menuTag.setSqMoneyId(moneyTag.getId());
                menuTag.save();
            }
        }
    }

    /**
     * The bill with that id; an empty record when there is none.
     */
    public static BillRecord findBill(String id) {
        List<SQBill> bills = DataSupport.where("id = ?", id).find(SQBill.class);
        return bills.isEmpty() ? new BillRecord() : toRecord(bills.get(0));
    }

    /**
     * All bills, the latest day first.
     */
    public static List<BillRecord> findBills() {
        List<SQBill> bills = DataSupport.findAll(SQBill.class);
        Collections.sort(bills, new Comparator<SQBill>() {
            @Override
            public int compare(SQBill a, SQBill b) {
                return b.getIntDay() != a.getIntDay() ? b.getIntDay() - a.getIntDay() : b.getId() - a.getId();
            }
        });
        List<BillRecord> records = new ArrayList<>();
        for (SQBill bill : bills) {
            records.add(toRecord(bill));
        }
        return records;
    }

    private static BillRecord toRecord(SQBill bill) {
        int day = bill.getIntDay();
        String date = String.format(Locale.US, "%04d-%02d-%02d", day / 10000, day / 100 % 100, day % 100);
        BillRecord record = new BillRecord("No. " + bill.getId(), date, null, bill.getTotalMoney(), bill.getId());
        for (SQMoneyTag moneyTag : DataSupport.where("sqBillId = ?", String.valueOf(bill.getId())).find(SQMoneyTag.class)) {
            List<String> menuItems = new ArrayList<>();
            for (SQMenuTag menuTag : DataSupport.where("sqMoneyId = ?", String.valueOf(moneyTag.getId())).find(SQMenuTag.class)) {
                menuItems.add(menuTag.getMenuTag());
            }
            DayBill dayBill = new DayBill();
            dayBill.setDate(moneyTag.getMoneyTag());
            dayBill.setMenuItems(menuItems);
            record.getEntries().add(dayBill);
        }
        return record;
    }
}
