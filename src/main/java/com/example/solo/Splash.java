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
                if (Splash.this.getSharedPreferences(Splash.this.getString(R.string.sh_MySharedPref), 0).getBoolean(Splash.this.getString(R.string.sh_login), false)) {
                    Splash splash = Splash.this;
                    splash.startActivity(new Intent(Splash.this, MainActivity.class));
                } else {
                    Splash splash2 = Splash.this;
                    splash2.startActivity(new Intent(Splash.this, LoginActivity.class));
                }
                Splash.this.finish();
            }
        }, 1000L);
    }
}
