/*
 * Shows a timed rest screen that counts down a number of seconds taken from the "duration2"
 * preference, then opens MainActivity13. onCreate starts a CountdownTimer whose ticks update a
 * seconds label and a 0–100 progress bar, and it wires the settings, pause and continue buttons.
 * Pausing, the back key and the settings menu item only set the shared paused or leaving flag. The
 * running timer sees the flag on its next tick and cancels itself, and lastMillis keeps the time
 * that was left. Continue clears both flags and starts a new timer from lastMillis, with the same
 * finish steps as the first one.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Clases.BeepPlayer;
import com.dalnetor.wodscrosstraining.Clases.ClasesActivity;
import com.dalnetor.wodscrosstraining.Clases.helper.CountdownTimer;
import com.dalnetor.wodscrosstraining.Clases.helper.SpeechHelper;
import com.dalnetor.wodscrosstraining.Clases.helper.UserSettingsActivity;
import com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity13;
import com.dalnetor.wodscrosstraining.R;

/**
 * Screen for pauses between workouts
 */
public class Pause12 extends AppCompatActivity {

    private TextView timerText;
    private ProgressBar progressBar;
    private ImageView imageView;
    private AdView adView;

    /**
     * Created and initialised in onCreate, then used by the timers and buttons to speak text when
     * the "tts" preference is on.
     */
    private SpeechHelper speechHelper = null;
    /**
     * Set by the pause button and cleared by the continue button; every timer tick reads it.
     */
    private boolean paused = false;
    /**
     * Set by the back key and the settings menu item so the countdown stops while another screen
     * is shown; continue clears it.
     */
    private boolean leaving = false;
    /**
     * Remaining milliseconds from the latest tick, and the start point of any timer the continue
     * button creates; stays 0 until the first tick.
     */
    private long lastMillis = 0;

    /**
     * Builds one ad request and loads it into the banner; adView must already be assigned, so
     * onCreate calls this right after finding it.
     */
    private void loadAds() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");

        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Does not call super, so this activity is not finished; setting leaving makes the timer
     * cancel at its next tick rather than open the workout over ClasesActivity, and continue can
     * later resume from lastMillis.
     */
    @Override
    public void onBackPressed() {
        leaving = true;
        startActivity(new Intent(this, ClasesActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_clases);

        adView = (AdView) findViewById(R.id.av_bottom_banner);
        loadAds();

        // With readAgain false, defaults from both XML files are applied only if they were never
        // applied before, so "duration2" has a value on first launch without overwriting user
        // choices.
        PreferenceManager.setDefaultValues(this, R.xml.user_settings, false);
        PreferenceManager.setDefaultValues(this, R.xml.user_settings_exercises, false);

        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.m);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle(R.string.pau_12);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Rotating by 180 degrees mirrors the bar, so the shrinking fill drains toward the other
        // end.
        progressBar.setRotation(180);
        timerText = (TextView) findViewById(R.id.timer);

        speechHelper = new SpeechHelper();
        speechHelper.init(this);

        // Local and final so both anonymous timers can capture it; it is read once, so a changed
        // setting takes effect only when onCreate runs again. A value that is not an integer makes
        // parseInt throw NumberFormatException.
        final int duration = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("duration2", "10"));
        // Seconds to milliseconds, e.g. 10 becomes 10000.
        long millis = duration * 1000; // timer

        new CountdownTimer(millis, 100) {

            // Looked up once when the timer object is built and reused in onFinish.
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Pause12.this);

            @Override
            public void onTick(long millisUntilFinished) {
                // Stopping relies on this check, so the countdown ends at the first tick after
                // pause, back or the settings menu item.
                if (paused || leaving) {
                    cancel();   // paused or leaving: stop countdown
                } else {
                    // Integer division truncates, so 9950 ms left shows 9.
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                    // 100 at the start, falling to 0.
                    int value = (int) (millisUntilFinished / (duration * 10));
                    progressBar.setProgress(value);
                    lastMillis = millisUntilFinished; // for pause
                }
            }

            @Override
            public void onFinish() {
                // Beep and speech are separate options, each guarded by its own boolean preference
                // that defaults to false.
                if (preferences.getBoolean("beep", false)) {
                    BeepPlayer.play(getApplicationContext());
                }

                if (preferences.getBoolean("tts", false)) {
                    String text = getResources().getString(R.string.m);
                    speechHelper.speak(text);
                }

                // The last tick leaves a nonzero value whenever it reports any time left, so the
                // bar is cleared explicitly.
                progressBar.setProgress(0);
                Intent intent = new Intent(Pause12.this, MainActivity13.class);
                startActivity(intent);
                // Passing 0, 0 turns off the transition animation.
                overridePendingTransition(0, 0);
                // Finishes this activity and those below it in the task with the same affinity, so
                // going back from MainActivity13 does not return to this pause.
                finishAffinity();
            }
        }.start();


        FloatingActionButton edit = (FloatingActionButton) findViewById(R.id.editar);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the menu item, this does not set leaving, so the countdown keeps running
                // while settings are open.
                Intent intent = new Intent(getApplication(), UserSettingsActivity.class);
                startActivity(intent);
            }
        });

        FloatingActionButton next = (FloatingActionButton) findViewById(R.id.continuar);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Pause12.this);
                // Acts only after a pause, back or settings-menu action; otherwise the first timer
                // is still counting and a second one would run alongside it.
                if (!paused && !leaving) return;
                // set global paused var and start new timer
                paused = false;
                leaving = false;
                // Resumes from the time left at the last tick, not from the full duration.
                long millis = lastMillis;

                // Same tick and finish logic as the first timer, using the same duration as
                // divisor, so the bar continues from its old percentage: 4000 ms left of 10
                // seconds resumes at 40.
                new CountdownTimer(millis, 100) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (paused || leaving) {
                            cancel();   // paused or leaving: stop countdown
                        } else {
                            timerText.setText(String.valueOf(millisUntilFinished / 1000));
                            int value = (int) (millisUntilFinished / (duration * 10));
                            progressBar.setProgress(value);
                            lastMillis = millisUntilFinished; // for pause
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (preferences.getBoolean("beep", false)) {
                            BeepPlayer.play(getApplicationContext());
                        }

                        if (preferences.getBoolean("tts", false)) {
                            String text = getResources().getString(R.string.m);
                            speechHelper.speak(text);
                        }

                        progressBar.setProgress(0);
                        Intent intent = new Intent(Pause12.this, MainActivity13.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);

                        finishAffinity();
                    }
                }.start();

                // Announces resuming by speech when enabled, and always by a snackbar anchored to
                // imageView.
                if (preferences.getBoolean("tts", false)) {
                    String text = getResources().getString(R.string.sn_weiter);
                    speechHelper.speak(text);
                }
                Snackbar snackbar = Snackbar.make(imageView, R.string.sn_weiter, Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();

            }
        });

        FloatingActionButton pause = (FloatingActionButton) findViewById(R.id.pausa);
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pause itself only sets paused below; the timer cancels on its next tick and
                // lastMillis keeps the time left.
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Pause12.this);
                if (preferences.getBoolean("tts", false)) {
                    String text = getResources().getString(R.string.sn_pause);
                    speechHelper.speak(text);
                }
                paused = true;
                Snackbar snackbar = Snackbar.make(imageView, R.string.sn_pause, Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu_clases, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, UserSettingsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            // Stops the countdown while settings are open; resuming needs the continue button.
            leaving = true;
        }

        // Items other than settings get the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Forwards the pause to the banner; the null check covers findViewById returning null.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // Forwards the resume to the banner, with the same null check.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Destroys the AdView when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

}
