/*
 * Counts down a rest period whose length in seconds comes from the "duration2" preference, showing
 * seconds left and a draining progress bar. When the count reaches zero it may beep and speak a
 * cue, then opens MainActivity11 and closes this task's matching activities. The pause button, the
 * back button and the settings menu item just set flags that make the running timer cancel itself
 * on its next tick. The last seen remaining time is kept in remainingMillis, and the continue
 * button starts a new timer from it with identical tick and finish steps, while the banner ad
 * follows the activity's lifecycle.
 */
package com.dalnetor.wodscrosstraining.Clases.pause;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Clases.BeepPlayer;
import com.dalnetor.wodscrosstraining.Clases.helper.UserSettingsActivity;
import com.dalnetor.wodscrosstraining.R;

public class Pause10 extends AppCompatActivity {

    private TextView timerText;
    private ProgressBar progressBar;
    private ImageView imageView;
    private com.dalnetor.wodscrosstraining.Clases.helper.SpeechHelper speechHelper = null;
    /**
     * Set by the pause button; every tick checks it and cancels the timer while it is true.
     */
    private boolean paused = false;
    /**
     * Set when leaving for ClasesActivity or for settings via the menu; it halts the countdown
     * like paused, and the continue button clears it as well.
     */
    private boolean leaving = false;
    /**
     * Milliseconds remaining at the most recent uncancelled tick, used as the start value when
     * continuing.
     */
    private long remainingMillis = 0L;
    /**
     * Rest length in seconds, set once in onCreate and used as the divisor base for the progress
     * percentage.
     */
    private int duration;
    private AdView mAdView;

    /**
     * Builds an ad request with one registered test device, loads it into the bottom banner and
     * attaches a listener with empty callbacks.
     */
    private void loadAd() {
// Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

// Build the ad request.
        AdRequest adRequest = adRequestBuilder.build();

        mAdView.loadAd(adRequest);

// Set an ad listener.
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Causes the countdown to cancel on its next tick. Because super is not called, this
        // activity stays alive and ClasesActivity is opened above it.
        leaving = true;
        Intent myIntent = new Intent(Pause10.this,com.dalnetor.wodscrosstraining.Clases.ClasesActivity.class);
        startActivity(myIntent);
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_clases);

        mAdView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAd();

        // readAgain is false, so the defaults from both XML files are applied only once and user
        // edits are not overwritten.
        PreferenceManager.setDefaultValues(this,R.xml.user_settings,false);
        PreferenceManager.setDefaultValues(this,R.xml.user_settings_exercises,false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The value is kept as a string; anything that is not a whole number makes parseInt throw
        // and onCreate fail.
        duration = Integer.parseInt(sharedPref.getString("duration2","10"));

        imageView = (ImageView) findViewById(R.id.imageView);

        imageView.setImageResource(R.drawable.k);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.pau_10);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Turned by 180 degrees so the bar drains toward the opposite side as its value drops.
        progressBar.setRotation(( float ) 180.0);
        timerText = (TextView) findViewById(R.id.timer);

        speechHelper = new com.dalnetor.wodscrosstraining.Clases.helper.SpeechHelper();
        speechHelper.init(this);

        // Converts seconds to milliseconds, so the default 10 gives 10000, with a tick every 100
        // ms.
        long millisInput = duration * 1000;
        long millisInterval = 100;
        new com.dalnetor.wodscrosstraining.Clases.helper.CountdownTimer(millisInput, millisInterval) {
            // The switches are read from this object inside onFinish, so they reflect the settings
            // when the countdown ends.
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause10.this);
            // Beeps and speaks R.string.k when enabled, then clears the bar and opens
            // MainActivity11 without a transition animation. finishAffinity closes this activity
            // and those below it in the task with the same affinity, so back does not return here.
            public void onFinish() {
                if(prefs.getBoolean("beep",false)) {
                    BeepPlayer.play(getApplicationContext());
                }

                if(prefs.getBoolean("tts",false)) {
                    String text = getResources().getString(R.string.k);
                    speechHelper.speak(text);
                }

                progressBar.setProgress(0);
                Intent myIntent = new Intent(Pause10.this,com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity11.class);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
                finishAffinity();
            }

            public void onTick(long millisUntilFinished) {
                // Cancelling happens only here, so a pause or leave is honoured up to 100 ms
                // later, and remainingMillis holds the previous tick's value.
                if(paused||leaving) {
                    this.cancel();
                } else {
                    // Seconds shown are rounded down: 7500 ms displays 7.
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                    // Percentage of the full length still left: with duration 10 and 7500 ms
                    // remaining, 7500 / 100 = 75.
                    int progress = ( int ) (millisUntilFinished / (duration * 10));
                    progressBar.setProgress(progress);
                    remainingMillis = millisUntilFinished;
                }
            }
        }.start();

        // Opens settings without setting leaving, so unlike the menu item the countdown keeps
        // running meanwhile.
        FloatingActionButton edit = (FloatingActionButton) findViewById(R.id.editar);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplication(),UserSettingsActivity.class);
                startActivity(myIntent);
            }
        });

        FloatingActionButton weiter = ( FloatingActionButton ) findViewById(R.id.continuar);
        weiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause10.this);
                // Resuming is allowed only when the countdown is stopped; otherwise each press
                // would add another timer running alongside, each updating the view and reaching
                // onFinish.
                if (!paused && !leaving) return;
                paused = false;
                leaving = false;

                // Progress is still scaled by the full duration, so the bar picks up where it
                // stopped: 4000 ms left of 10 s gives 40.
                long millisInput = remainingMillis;
                long millisInterval = 100;
                new com.dalnetor.wodscrosstraining.Clases.helper.CountdownTimer(millisInput, millisInterval) {
                    public void onFinish() {
                        if(prefs.getBoolean("beep",false)) {
                            BeepPlayer.play(getApplicationContext());
                        }

                        if(prefs.getBoolean("tts",false)) {
                            String text = getResources().getString(R.string.k);
                            speechHelper.speak(text);
                        }

                        progressBar.setProgress(0);
                        Intent myIntent = new Intent(Pause10.this,com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity11.class);
                        startActivity(myIntent);
                        overridePendingTransition(0, 0);
                        finishAffinity();
                    }

                    public void onTick(long millisUntilFinished) {
                        if(paused||leaving) {
                            this.cancel();
                        } else {
                            timerText.setText(String.valueOf(millisUntilFinished / 1000));
                            int progress = ( int ) (millisUntilFinished / (duration * 10));
                            progressBar.setProgress(progress);
                            remainingMillis = millisUntilFinished;
                        }
                    }
                }.start();
                // The resume cue is spoken after the timer starts, using the switch value read
                // when the button was clicked.
                if(prefs.getBoolean("tts",false)) {
                    String text = getResources().getString(R.string.sn_weiter);
                    speechHelper.speak(text);
                }
                Snackbar snackbar = Snackbar.make(imageView,R.string.sn_weiter, Snackbar.LENGTH_LONG);
                snackbar.setAction("Action",null);
                snackbar.show();
            }
        });

        FloatingActionButton pause = (FloatingActionButton) findViewById(R.id.pausa);
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause10.this);
                if(prefs.getBoolean("tts",false)) {
                    String text = getResources().getString(R.string.sn_pause);
                    speechHelper.speak(text);
                }
                // Only raises the flag; the running timer cancels itself on the next tick.
                paused = true;
                Snackbar snackbar = Snackbar.make(imageView,R.string.sn_pause, Snackbar.LENGTH_LONG);
                snackbar.setAction("Action",null);
                snackbar.show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_clases, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent myIntent = new Intent(this,UserSettingsActivity.class);
            startActivity(myIntent);
            overridePendingTransition(0, 0);
            // Halts the countdown on its next tick while settings are open; pressing continue
            // restarts it.
            leaving = true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        super.onPause();
        // Passes the lifecycle change on to the banner so it stops its work while this screen is
        // hidden.
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
