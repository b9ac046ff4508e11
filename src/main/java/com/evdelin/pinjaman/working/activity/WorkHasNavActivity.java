/*
 * Extends the tabbed work screen with a side navigation drawer and uses its own layout through
 * getLayoutId. The drawer menu opens the about screen or shows a progress dialog for checking the
 * version or for clearing. A background thread counts the progress and posts each step to a
 * Handler, then posts a done code that dismisses the dialog and shows the matching toast. Back
 * presses close an open drawer before falling through to the two-press exit.
 */
package com.evdelin.pinjaman.working.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.sdj408010t.shandianjietiao.R;

import java.lang.ref.WeakReference;

public class WorkHasNavActivity extends WorkActivity {

    NavigationView navigationView;
    DrawerLayout drawerLayout;
    ImageButton navButton;

    /**
     * Created by the menu listener and updated by ProgressHandler, which always acts on the dialog
     * created last.
     */
    private KProgressHUD progressHud;
    /**
     * Created while the activity is constructed on the main thread, so its messages are handled on
     * the main looper.
     */
    private Handler handler = new ProgressHandler(this);

    /**
     * On a new thread, sleeps 10 ms per step and sends what=1 with progress 1, 2, and so on up to
     * 101. The loop runs while progress is at most 100 and increments before sending. This takes
     * about a second, after which doneWhat is sent: 2 for the clear toast or 3 for the
     * check-version toast.
     */
    private void startProgress(final int doneWhat) {
        new Thread(new Runnable() {
            int progress = 0;

            @Override
            public void run() {
                while (progress <= 100) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    progress++;
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = progress;
                    handler.sendMessage(msg);
                }
                Message message = handler.obtainMessage();
                message.what = doneWhat;
                handler.sendMessage(message);
            }
        }).start();
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_has_nav_work;
    }

    @Override
    public void handleBackPress() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.handleBackPress();
        }
    }

    private static class ProgressHandler extends Handler {

        /**
         * The weak reference keeps queued messages from holding the activity in memory. Once it is
         * cleared, messages are ignored.
         */
        private final WeakReference<WorkHasNavActivity> activityRef;

        public ProgressHandler(WorkHasNavActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WorkHasNavActivity activity = activityRef.get();
            if (null != activity) {
                // 1 sets progress from arg1; 2 and 3 dismiss the dialog and show their toast;
                // other codes are ignored.
                switch (msg.what) {
                    case 1: {
                        activity.progressHud.setProgress(msg.arg1);
                        break;
                    }
                    case 2: {
                        activity.progressHud.dismiss();
                        Toast.makeText(activity,
                                activity.getString(R.string.v1_work_three_toast_clear_text),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 3: {
                        activity.progressHud.dismiss();
                        Toast.makeText(activity,
                                activity.getString(R.string.v1_work_three_toast_checkversion_text),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the content from getLayoutId, so the drawer views can be looked up
        // right after it.
        super.onCreate(savedInstanceState);
        drawerLayout = (DrawerLayout) findViewById(R.id.work_drawer_layout);
        navButton = (ImageButton) findViewById(R.id.work_has_nav_navbutton);
        navigationView = (NavigationView) findViewById(R.id.work_navigation_view);
        navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays hidden while the drawer is open and comes back in
                // onDrawerClosed.
                navButton.setVisibility(View.INVISIBLE);
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                navButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                switch (newState) {
                    // A drag in either direction hides the button; it reappears only when the
                    // drawer finishes closing.
                    case DrawerLayout.STATE_DRAGGING: {
                        navButton.setVisibility(View.INVISIBLE);
                        break;
                    }
                }
            }
        });
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                                                             @Override
                                                             public boolean onNavigationItemSelected(MenuItem item) {
                                                                 switch (item.getItemId()) {
                                                                     case R.id.nav_menu_about: {
                                                                         startActivity(new Intent(WorkHasNavActivity.this, AboutActivity.class));
                                                                         break;
                                                                     }
                                                                     case R.id.nav_menu_checkversion: {
                                                                         // An indeterminate spinner; the counting thread
                                                                         // still runs about one second before code 3
                                                                         // dismisses it.
                                                                         progressHud = KProgressHUD.create(WorkHasNavActivity.this)
                                                                                 .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                                                 .setCancellable(true)
                                                                                 .setLabel(getString(R.string.v1_work_three_dialog_checkversion_text))
                                                                                 .setAnimationSpeed(3)
                                                                                 .show();
                                                                         startProgress(3);
                                                                         break;
                                                                     }
                                                                     case R.id.nav_menu_clear: {
                                                                         // A determinate pie filled by the what=1 messages
                                                                         // from startProgress.
                                                                         progressHud = KProgressHUD.create(WorkHasNavActivity.this)
                                                                                 .setMaxProgress(100)
                                                                                 .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                                                                                 .show();
                                                                         startProgress(2);
                                                                         break;
                                                                     }
                                                                 }
                                                                 // Returning true for every id, unmatched ones
                                                                 // included, shows the tapped item as selected.
                                                                 return true;
                                                             }
                                                         }

        );
    }
}
