package com.velbeRix.ipllivescor.localad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.velbeRix.ipllivescor.MainActivity;
import com.velbeRix.ipllivescor.R;

/**
 * The privacy policy screen that the splash opens when taptostart is not "on" or no config came.
 * It shows the privacy_policy address of the first config entry, opened in a Custom Tab on a
 * tap, and its button opens MainActivity.
 */
public class Caller_tune_A2_Privacy_Policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livescore_activity_privacy_policy);

        TextView privacyLink = findViewById(R.id.txt_privacy_policy);
        if (Caller_tune_livescore_Splace_Activity.video_downloader != null && Caller_tune_livescore_Splace_Activity.video_downloader.size() > 0) {
            final String privacy_policy = Caller_tune_livescore_Splace_Activity.video_downloader.get(0).privacy_policy;
            privacyLink.setText(privacy_policy);
            privacyLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(Caller_tune_A2_Privacy_Policy.this, Uri.parse(privacy_policy));
                }
            });
        }

        findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Caller_tune_A2_Privacy_Policy.this, MainActivity.class));
                finish();
            }
        });
    }
}
