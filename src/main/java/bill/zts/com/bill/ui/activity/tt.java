/*
 * Shows a screen with a toolbar used as the action bar and a floating action button whose tap
 * shows a long snackbar; all of this is set up once in onCreate.
 */
package bill.zts.com.bill.ui.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import bill.zts.com.bill.R2;

public class tt extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_tt);
        Toolbar toolbar = (Toolbar) findViewById(R2.id.toolbar);
        // The toolbar is looked up in the layout set just above, so setContentView must run before
        // these lookups.
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R2.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

}
