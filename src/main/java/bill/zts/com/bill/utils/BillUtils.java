package bill.zts.com.bill.utils;

import bill.zts.com.bill.db.BillDb;
import bill.zts.com.bill.ui.model.BillRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The bills BillMainFragment lists, the latest first, a month a page. Each month starts with a
 * head, a record holding the month as its title and count 0. A page ends with the next month's
 * head (the last with an empty record), which the list shows as its load-more footer until the
 * next page comes.
 */
public class BillUtils {

    private static List<BillRecord> cache;
    private static int next;

    /**
     * The first page, read afresh.
     */
    public static List<BillRecord> getBills() {
        clearCache();
        return getMoreBills();
    }

    public static List<BillRecord> getMoreBills() {
        if (cache == null) {
            cache = new ArrayList<>();
            String month = null;
            for (BillRecord bill : BillDb.findBills()) {
                if (!bill.getDate().substring(0, 7).equals(month)) {
                    month = bill.getDate().substring(0, 7);
                    cache.add(new BillRecord(month, null, null, null, 0));
                }
                cache.add(bill);
            }
            if (month != null) {
                cache.add(new BillRecord());
            }
            next = 0;
        }
        int end = next + 1;
        while (end < cache.size() && cache.get(end).getCount() != 0) {
            end++;
        }
        List<BillRecord> page = new ArrayList<>(cache.subList(Math.min(next, cache.size()), Math.min(end + 1, cache.size())));
        next = end + 1;
        return page;
    }

    public static void clearCache() {
        cache = null;
    }
}
