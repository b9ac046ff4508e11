/*
 * Runs the app on LitePal's application class and initializes LitePal with this context.
 */
package bill.zts.com.bill;

import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePalApplication.initialize(this);
    }
}
