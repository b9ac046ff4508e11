package com.evdelin.pinjaman;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.evdelin.pinjaman.finish.FinishActivity;
import com.sdj408010t.shandianjietiao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubs.server.JsonFileServer;

/**
 * The README's start: the app started as Android starts it (its application, then the launcher's
 * activity), on the config stand-in serving stubs/server's config with the audit state given as
 * -Daudit=YES or NO. Prints the home that opened and its tab titles.
 * Run with: mvn -B -q test -Dtest=AppStart -Daudit=NO
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String config = new String(Files.readAllBytes(Paths.get("stubs/server/config/loan.json")), "UTF-8")
                .replaceFirst("\"isInAudit\": \"\\w*\"", "\"isInAudit\": \"" + System.getProperty("audit", "YES") + "\"");
        JsonFileServer server = AppTestSupport.serveConfig(config);
        try {
            Intent home = AppTestSupport.launch();
            Class<? extends Activity> homeClass = Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(homeClass, home).setup().get();
            TabLayout tabs = activity.findViewById(homeClass == FinishActivity.class ? R.id.no_audit_TabLayout : R.id.Main_TabLayout);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? "" : ", ")
                        .append(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_custom_tv)).getText());
            }
            System.out.println("Home: " + homeClass.getSimpleName() + "\nTabs: " + titles);
        } finally {
            server.stop();
        }
    }
}
