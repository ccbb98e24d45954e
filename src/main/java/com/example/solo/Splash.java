/*
 * Shows the splash layout, then after one second opens either the main or the login screen,
 * depending on a saved login flag.
 */
package com.example.solo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // After a short delay, open the main screen if already logged in, otherwise the login screen
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, not the UI thread; a missing flag reads as
                // false, so a fresh install goes to login.
                if (getSharedPreferences(getString(R.string.sh_MySharedPref), MODE_PRIVATE).getBoolean(getString(R.string.sh_login), false)) {
                    startActivity(new Intent(Splash.this, MainActivity.class));
                } else {
                    startActivity(new Intent(Splash.this, LoginActivity.class));
                }
                // Closing the splash keeps Back from returning to it.
                finish();
            }
        }, 1000L);
    }
}
