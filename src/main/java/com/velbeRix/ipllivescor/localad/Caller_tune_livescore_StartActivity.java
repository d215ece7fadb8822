package com.velbeRix.ipllivescor.localad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velbeRix.ipllivescor.MainActivity;
import com.velbeRix.ipllivescor.R;

/**
 * The tap to start screen that the splash opens when the first config entry has taptostart "on".
 * Its button opens MainActivity.
 */
public class Caller_tune_livescore_StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livescore_activity_start);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Caller_tune_livescore_StartActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
