/*
 * Runs a rest countdown between exercises. onCreate reads its length in seconds from the
 * "duration2" preference and shows the seconds left and a draining progress bar. At zero it may
 * beep and speak a cue, then opens MainActivity2 and closes this task's matching activities. The
 * pause button, the back button and the settings menu item only set flags, and the running timer
 * cancels itself on its next tick, leaving remainingMillis behind. The continue button clears the
 * flags and starts a fresh timer from remainingMillis with the same finish steps, while a banner
 * ad follows the activity's lifecycle.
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

public class Pause extends AppCompatActivity {
    private TextView timerText;
    private ProgressBar progressBar;
    private ImageView imageView;
    private com.dalnetor.wodscrosstraining.Clases.helper.SpeechHelper speechHelper = null;
    /**
     * Set by the pause button and read on every timer tick, which cancels the timer while it is
     * true.
     */
    private boolean paused = false;
    /**
     * Set when the user goes to ClasesActivity or opens settings from the menu; it stops the
     * countdown just as paused does, and the continue button clears it too.
     */
    private boolean leaving = false;
    /**
     * Milliseconds left at the last tick that ran uncancelled; the continue button restarts from
     * this value.
     */
    private long remainingMillis = 0L;
    /**
     * Rest length in seconds, read once in onCreate; it is also the scale for the progress
     * percentage.
     */
    private int duration;
    private AdView mAdView;

    /**
     * Builds an ad request with one registered test device, loads it into the bottom banner and
     * attaches a listener whose callbacks do nothing.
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
        // Makes the running countdown cancel on its next tick. super is not called, so this
        // activity is not finished; ClasesActivity is started on top of it.
        leaving = true;
        Intent myIntent = new Intent(Pause.this,com.dalnetor.wodscrosstraining.Clases.ClasesActivity.class);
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

        // With readAgain false, defaults from both XML files are written only the first time, so
        // values the user has changed stay as they are.
        PreferenceManager.setDefaultValues(this,R.xml.user_settings,false);
        PreferenceManager.setDefaultValues(this,R.xml.user_settings_exercises,false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Stored as a string; a value that is not a whole number makes parseInt throw and onCreate
        // fail.
        duration = Integer.parseInt(sharedPref.getString("duration2","10"));

        imageView = (ImageView) findViewById(R.id.imageView);

        imageView.setImageResource(R.drawable.b);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.pau);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Rotated by 180 degrees so the bar empties toward the opposite side as the progress value
        // falls.
        progressBar.setRotation(( float ) 180.0);
        timerText = (TextView) findViewById(R.id.timer);

        speechHelper = new com.dalnetor.wodscrosstraining.Clases.helper.SpeechHelper();
        speechHelper.init(this);

        // Seconds to milliseconds, so the default 10 gives 10000; ticks are requested every 100
        // ms.
        long millisInput = duration * 1000;
        long millisInterval = 100;
        new com.dalnetor.wodscrosstraining.Clases.helper.CountdownTimer(millisInput, millisInterval) {
            // getBoolean runs inside onFinish, so the beep and speech switches are read when the
            // countdown ends, not when the timer is built.
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause.this);
            // Beeps and speaks R.string.b only if their switches are on, then clears the bar and
            // opens MainActivity2 with no transition animation. finishAffinity closes this
            // activity and those below it in the task with the same affinity, so back does not
            // return here.
            public void onFinish() {
                if(prefs.getBoolean("beep",false)) {
                    BeepPlayer.play(getApplicationContext());
                }

                if(prefs.getBoolean("tts",false)) {
                    String text = getResources().getString(R.string.b);
                    speechHelper.speak(text);
                }

                progressBar.setProgress(0);
                Intent myIntent = new Intent(Pause.this,com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity2.class);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
                finishAffinity();
            }

            public void onTick(long millisUntilFinished) {
                // Cancelling happens only here, so a pause or leave takes effect up to one 100 ms
                // interval later, and remainingMillis keeps the value from the previous tick.
                if(paused||leaving) {
                    this.cancel();
                } else {
                    // Whole seconds left, rounded down: 7500 ms shows 7.
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                    // Time left as a percentage of the full length: with duration 10 and 7500 ms
                    // left, 7500 / 100 = 75.
                    int progress = ( int ) (millisUntilFinished / (duration * 10));
                    progressBar.setProgress(progress);
                    remainingMillis = millisUntilFinished;
                }
            }
        }.start();

        // Opens settings but, unlike the menu item, leaves leaving unchanged, so the countdown
        // keeps running behind it.
        FloatingActionButton edit = (FloatingActionButton) findViewById(R.id.editar);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplication(),UserSettingsActivity.class);
                startActivity(myIntent);
            }
        });

        FloatingActionButton weiter = (FloatingActionButton) findViewById(R.id.continuar);
        weiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause.this);
                // Only a stopped countdown can be resumed. Without this check a second press would
                // start another timer alongside the first, and both would update the view and
                // reach onFinish.
                if (!paused && !leaving) return;
                paused = false;
                leaving = false;

                // Progress is still measured against the full duration, so the bar resumes where
                // it stopped: 4000 ms left of 10 s gives 40.
                long millisInput = remainingMillis;
                long millisInterval = 100;
                new com.dalnetor.wodscrosstraining.Clases.helper.CountdownTimer(millisInput, millisInterval) {
                    public void onFinish() {
                        if(prefs.getBoolean("beep",false)) {
                            BeepPlayer.play(getApplicationContext());
                        }

                        if(prefs.getBoolean("tts",false)) {
                            String text = getResources().getString(R.string.b);
                            speechHelper.speak(text);
                        }

                        progressBar.setProgress(0);
                        Intent myIntent = new Intent(Pause.this,com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity2.class);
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
                // The resume cue is spoken after the new timer has started, using the switch value
                // read at click time.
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
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause.this);
                if(prefs.getBoolean("tts",false)) {
                    String text = getResources().getString(R.string.sn_pause);
                    speechHelper.speak(text);
                }
                // Only sets the flag; the timer stops itself on its next tick.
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
            // Stops the countdown on its next tick while settings are shown; the continue button
            // restarts it afterwards.
            leaving = true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle change to the banner so it stops its work while this screen is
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
