/*
 * Runs a timed pause screen between two workout steps. It reads the pause length in seconds from
 * the "duration2" preference and counts it down on a timer that refreshes a text field and a
 * progress bar every 100 ms. When the countdown ends it can beep and speak, each by preference,
 * and then opens MainActivity8 and closes itself. The timer callbacks and the buttons share the
 * fields paused, leaving and remainingMillis. Setting either flag makes the running timer call
 * cancel() on its next tick, and the start button builds a fresh timer from the last remaining
 * time.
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
import com.dalnetor.wodscrosstraining.Clases.workouts.MainActivity8;
import com.dalnetor.wodscrosstraining.R;

public class Pause7 extends AppCompatActivity {


    /**
     * Created and initialised in onCreate before the first timer starts and before any button
     * listener is set, because both call speak().
     */
    private SpeechHelper tts = null;
    private ImageView workoutImage;
    private ProgressBar progressBar;
    private TextView timerText;
    /**
     * Sets the first timer's length, and it is also the divisor in the progress formula of every
     * timer, resumed ones included.
     */
    private int durationSeconds;
    /**
     * Set only by the pause button and cleared only by the start button; each tick checks it.
     */
    private boolean paused = false;
    /**
     * Set by Back and by the settings menu item so the running timer calls cancel() on its next
     * tick instead of going on to onFinish; the start button clears it.
     */
    private boolean leaving = false;
    /**
     * Updated only by ticks that ran while neither flag was set, so after a stop it holds the time
     * shown just before it.
     */
    private long remainingMillis = 0;

    // Google AdMob
    private AdView adView;

    /**
     * Must run after adView is assigned in onCreate, since it loads the request straight into that
     * view.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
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

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish this activity; it raises the flag to stop
        // the countdown and starts ClasesActivity instead.
        leaving = true;
        Intent startNewActivity = new Intent(this, ClasesActivity.class);
        startActivity(startNewActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_clases);
        // Google AdMob
        adView = findViewById(R.id.av_bottom_banner);
        loadAd();
        // With readAgain false the XML defaults are written only on the first call ever, so later
        // user choices are kept; this must run before the read below so "duration2" has a value on
        // a first launch.
        PreferenceManager.setDefaultValues(this, R.xml.user_settings, false);
        PreferenceManager.setDefaultValues(this, R.xml.user_settings_exercises, false);
        // The stored string must be a decimal integer or parseInt throws; the fallback "10" means
        // a ten-second pause.
        durationSeconds = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("duration2", "10"));

        workoutImage = findViewById(R.id.imageView);
        // This view also anchors the snackbars shown by the start and pause buttons.
        workoutImage.setImageResource(R.drawable.h);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.pau_7);

        // Progress Bar im Uhrzeigersinn
        progressBar = findViewById(R.id.progressBar);
        progressBar.setRotation(180);
        timerText = findViewById(R.id.timer);

        //CREATE ttsSPEECH ENGINE
        tts = new SpeechHelper();
        tts.init(this);

        // Start Start Timer
        long startDurationMillis = durationSeconds * 1000;
        // With durationSeconds = 10 the length is 10 * 1000 = 10000 ms, computed in int and then
        // widened to long; the preferences object below is fetched once when the timer is built,
        // but the beep and tts flags are read again at finish time.
        new CountdownTimer(startDurationMillis, 100) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause7.this);


            // The beep and the spoken text are each governed by their own preference; the
            // hand-over to MainActivity8 happens regardless of both.
            @Override
            public void onFinish() {


                if (prefs.getBoolean("beep", false)) {
                    // Piempful abspielen
                    BeepPlayer.play(getApplicationContext());
                }
                if (prefs.getBoolean("tts", false)) {


                    String sAusgabe = getResources().getString(R.string.h);
                    tts.speak(sAusgabe);


                }
                // Progress Bar auf 0 stellen
                progressBar.setProgress(0);
                // Wechsel zu MainActivity8 aktivitätsanzeige
                Intent startNewActivity = new Intent(Pause7.this, MainActivity8.class);
                // finishAffinity after the start removes this screen and the activities below it
                // that share its affinity, so Back from MainActivity8 cannot return to this pause.
                startActivity(startNewActivity);
                // Ein Animationsübergang kommt nicht infrage
                overridePendingTransition(0, 0);
                //Start Activity beenden Zurückbutton unterbinden
                finishAffinity();
            }


            // Whole seconds are shown truncated, so 9999 to 9000 ms all read 9 and the last second
            // reads 0.
            @Override
            public void onTick(long millisUntilFinished) {
                // This timer is never restarted; resuming always creates a new timer from
                // remainingMillis.
                if (paused || leaving) {
                    cancel();
                } else {
                    // Aktualisiere die Zeitanzeige
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                    // Aktualisiere einen Progress
                    int calculatedProgress = (int) (millisUntilFinished / (durationSeconds * 10));
                    // The formula maps the remaining time to 100 down to 0. With 10 s the divisor
                    // is 10 * 10 = 100, so 10000 ms gives 100, 4500 ms gives 45, and anything
                    // under 100 ms gives 0. durationSeconds must be positive or the divisor is
                    // zero.
                    progressBar.setProgress(calculatedProgress);
                    // Speichere die verbleibende Zeit
                    remainingMillis = millisUntilFinished;
                }
            }

        }.start();

        // Über das FloatingActionButton (FAB) wird das Menü aufgerufen
        FloatingActionButton fabedit = findViewById(R.id.editar);

        //Event auf den fabedit-Button setzen
        fabedit.setOnClickListener(
                // Wenn der Button geklickt wurde, rufe das UserSettingsActivity- Menü auf:
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the menu item, this does not set leaving, so the running timer is
                        // not told to cancel.
                        startActivity(new Intent(getApplication(), UserSettingsActivity.class));

                    }
                });
        //START BUTTON
        FloatingActionButton fabstart = findViewById(R.id.continuar);
        fabstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Wenn die Pause gedrückt wurde, machen wie hier weiter
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause7.this);
                // Going on is allowed only after pause, Back or the settings menu item; without
                // this guard a second timer would run beside the one still ticking.
                if (!paused && !leaving) return;
                paused = false;
                leaving = false;
                // If the countdown stopped at 4300 ms, the new timer runs 4300 ms. Because the
                // progress formula still divides by the full durationSeconds, the bar carries on
                // at 43 instead of jumping back to 100.
                long remainingDurationMillis = remainingMillis;
                // Ticks and finish behave as in the first timer; the preferences used here are the
                // ones fetched on this click.
                new CountdownTimer(remainingDurationMillis, 100) {

                    @Override
                    public void onFinish() {
                        if (prefs.getBoolean("beep", false)) {
                            BeepPlayer.play(getApplicationContext());
                        }

                        if (prefs.getBoolean("tts", false)) {


                            String sAusgabe = getResources().getString(R.string.h);
                            tts.speak(sAusgabe);

                        }
                        // Progress Bar auf 0 stellen
                        progressBar.setProgress(0);
                        // Starte die Aktivität MainActivityStarten 8
                        Intent startNewActivity = new Intent(Pause7.this, MainActivity8.class);
                        startActivity(startNewActivity);
                        // Ein Animationsübergang kommt nicht infrage
                        overridePendingTransition(0, 0);
                        //Start Activity beenden Zurückbutton unterbinden
                        finishAffinity();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The same flag check applies, so pausing again stops this timer too and
                        // leaves remainingMillis ready for the next resume.
                        if (paused || leaving) {
                            cancel();
                        } else {
                            // Aktualisiere die Zeitanzeige
                            timerText.setText(String.valueOf(millisUntilFinished / 1000));
                            // Aktualisiere einen Progress
                            int calculatedProgress = (int) (millisUntilFinished / (durationSeconds * 10));
                            progressBar.setProgress(calculatedProgress);
                            // Speichere die verbleibende Zeit
                            remainingMillis = millisUntilFinished;
                        }

                    }
                }.start();

                // The snackbar below shows the same string whether or not speech is on.
                if (prefs.getBoolean("tts", false)) {

                    String sAusgabe = getResources().getString(R.string.sn_weiter);
                    tts.speak(sAusgabe);
                }
                Snackbar snackbar = Snackbar.make(workoutImage, R.string.sn_weiter, Snackbar.LENGTH_LONG).setAction("Action", null);
                snackbar.show();
            }

        });
        //PAUSE BUTTON
        FloatingActionButton fabpause = findViewById(R.id.pausa);
        fabpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Pause7.this);
                if (prefs.getBoolean("tts", false)) {
                    String sAusgabe = getResources().getString(R.string.sn_pause);
                    tts.speak(sAusgabe);
                }

                // The timer notices the flag only on its next tick; pressing pause again changes
                // nothing.
                paused = true;
                Snackbar snackbar = Snackbar.make(workoutImage, R.string.sn_pause, Snackbar.LENGTH_LONG).setAction("Action", null);
                snackbar.show();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_clases/menu_clases.xml
        getMenuInflater().inflate(R.menu.menu_clases, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Setting leaving makes the current countdown call cancel() on its next tick; the item is
        // still passed on to super.
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, UserSettingsActivity.class));
            overridePendingTransition(0, 0);
            leaving = true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Google AdMob
    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed together with the activity.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
    /**
     * Called when returning to the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes and pauses the banner in step with this activity's lifecycle.
            adView.resume();
        }
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }
    // Ende Google AdMob
}
