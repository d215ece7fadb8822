/*
 * Opens the qureka_url of the first video_downloader entry in a Custom Tab when that entry's
 * check_ad_qureka_inter equals "on". It then sets the activity_main layout, places a HomeFragment
 * in main_container and titles the action bar with the app name.
 */
package com.velbeRix.ipllivescor;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_Splace_Activity;

public class MainActivity extends AppCompatActivity {

    private ActionBar actionBar;
    private Dialog adprogress;
    /**
     * Each activity instance builds its own HomeFragment, and onCreate swaps it in with replace,
     * so a recreated activity shows this new instance in main_container.
     */
    HomeFragment homeFragment = new HomeFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null and size checks come first, so get(0) is reached only on a non-empty list.
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0 && Caller_tune_livescore_Splace_Activity.video_downloader.get(0).check_ad_qureka_inter.equals("on")) {
            // Any launch failure is swallowed, so the layout and fragment setup below still run.
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(this, Uri.parse(Caller_tune_livescore_Splace_Activity.video_downloader.get(0).qureka_url));

            } catch (Exception e) {
            }
        }
        setContentView(R.layout.activity_main);

        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, homeFragment).commit();
        actionBar = getSupportActionBar();
        if(actionBar!=null)
            actionBar.setTitle(getString(R.string.app_name));
    }
}
