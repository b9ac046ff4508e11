/*
 * Hosts a single BillMainFragment, added to the TEST_MAA container of the activity_test2 layout
 * when the activity is created.
 */
package bill.zts.com.bill;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        getSupportFragmentManager().beginTransaction().add(R.id.TEST_MAA,new BillMainFragment()).commit();
    }
}
