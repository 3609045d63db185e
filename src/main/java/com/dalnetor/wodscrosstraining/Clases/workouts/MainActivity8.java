/*
 * Shows one timed exercise, counting down its configured length on a progress bar and a seconds
 * display, with buttons for pause, resume and settings. The paused and backPressed flags are
 * shared by the timer callbacks and the handlers; any running timer cancels itself at its next
 * tick once either flag is true. The continue button clears both flags and starts a new timer from
 * remainingMillis, the last ticked value. When a countdown completes, finishExercise updates this
 * exercise's counters and may beep or speak, then chooses among pause screens 8 to 12, an endless
 * restart or the end text.
 */
package com.dalnetor.wodscrosstraining.Clases.workouts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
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
import com.dalnetor.wodscrosstraining.Clases.pause.Pause10;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause11;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause12;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause8;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause9;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.R;

public class MainActivity8 extends AppCompatActivity {

    /**
     * Speaks the status messages when "tts" is enabled. It is initialised in onCreate before any
     * timer or button can use it.
     */
    private SpeechHelper speechHelper = null;
    private ImageView imageView;
    private SharedPreferences preferences;
    /**
     * Set to true by the pause button. The running timer reads it on each tick and cancels itself.
     */
    private boolean paused = false;
    /**
     * Set by Back and by the home item, so the countdown stops when the user leaves. Continue
     * resets it together with paused.
     */
    private boolean backPressed = false;
    /**
     * Updated on every tick the timer is not stopped. It is the starting length of the timer
     * created by the continue button.
     */
    private long remainingMillis = 0;
    /**
     * Length in seconds, taken from the exercise-specific setting or the general one. It also
     * scales the progress value.
     */
    private int durationSeconds;
    private TextView timerText;
    private ProgressBar progressBar;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_clases);
        adView = findViewById(R.id.av_bottom_banner);
        loadAd();
        // Defaults are applied only once for each XML file, so later user edits are not
        // overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.user_settings, false);
        PreferenceManager.setDefaultValues(this, R.xml.user_settings_exercises, false);
        PreferenceManager.setDefaultValues(this, R.xml.user_settings_duration, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The per-exercise value "0" falls back to the shared "duration" setting, which defaults
        // to "30". A non-numeric value makes parseInt throw NumberFormatException.
        String duration8 = preferences.getString("duration_ex8","0");
        if (duration8.equals("0")){
            duration8 = preferences.getString("duration","30");
        }
        durationSeconds = Integer.parseInt(duration8);

        imageView = findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.h);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.h);

        progressBar = findViewById(R.id.progressBar);
        // The 180-degree rotation reverses the direction in which the bar empties.
        progressBar.setRotation(180);
        timerText = findViewById(R.id.timer);

        speechHelper = new SpeechHelper();
        speechHelper.init(this);

        // For 45 seconds this gives 45000 ms, ticking every 100 ms.
        long duration = durationSeconds * 1000;
        new CountdownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (paused || backPressed) {
                    cancel();
                } else {
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                    // Progress is the time left as a percentage. For 45 seconds the divisor is
                    // 450, so 9000 ms left gives 20.
                    final int d = (int) (millisUntilFinished / (durationSeconds * 10));
                    progressBar.setProgress(d);
                    remainingMillis = millisUntilFinished;
                }
            }

            @Override
            public void onFinish() {
                finishExercise();
            }
        }.start();

        FloatingActionButton gen = findViewById(R.id.editar);
        gen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings open on top without stopping the timer. durationSeconds is not reread
                // afterward.
                Intent intent = new Intent(getApplication(), UserSettingsActivity.class);
                startActivity(intent);
            }
        });

        FloatingActionButton fab = findViewById(R.id.continuar);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity8.this);
                // Returns unless a stop flag is set, so pressing continue during a running
                // countdown does nothing.
                if (!paused && !backPressed) return;
                paused = false;
                backPressed = false;
                // The new timer covers only the remaining time. The divisor still uses the full
                // length, so the bar and text continue from their last values.
                long duration = remainingMillis;
                new CountdownTimer(duration, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (paused || backPressed) {
                            cancel();
                        } else {
                            timerText.setText(String.valueOf(millisUntilFinished / 1000));
                            final int d = (int) (millisUntilFinished / (durationSeconds * 10));
                            progressBar.setProgress(d);
                            remainingMillis = millisUntilFinished;
                        }
                    }

                    @Override
                    public void onFinish() {
                        finishExercise();
                    }
                }.start();

                if (preferences.getBoolean("tts", false)) {
                    Resources res = getResources();
                    String text = res.getString(R.string.sn_weiter);
                    speechHelper.speak(text);
                }
                // The snackbar appears on every resume, whether or not speech is on.
                Snackbar.make(imageView, R.string.sn_weiter, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        FloatingActionButton pausa = findViewById(R.id.pausa);
        pausa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity8.this);
                if (preferences.getBoolean("tts", false)) {
                    Resources res = getResources();
                    String text = res.getString(R.string.sn_pause);
                    speechHelper.speak(text);
                }
                // The timer cancels at its next tick, leaving remainingMillis at its last value
                // for the continue button.
                paused = true;
                Snackbar.make(imageView, R.string.sn_pause, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Opens the workout list without finishing this screen. The flag cancels the timer, and
        // the continue button can resume it later.
        backPressed = true;
        Intent intent = new Intent(this, ClasesActivity.class);
        startActivity(intent);
    }
    private void finishExercise() {
        progressBar.setProgress(0);

        // Number of times this exercise has finished, incremented and stored with apply.
        int ex8_number = preferences.getInt("ex8_number", 0);
        preferences.edit().putInt("ex8_number", ++ex8_number).apply();

        int ex8_time = preferences.getInt("ex8_time", 0);
        // Adds the configured length in milliseconds, for example 45000 for 45 seconds, regardless
        // of pauses.
        preferences.edit().putInt("ex8_time", ex8_time += durationSeconds * 1000).apply();

        if (preferences.getBoolean("beep", false)){
            BeepPlayer.play(getApplicationContext());
        }

        // The speech choice checks act9 to act13 in the same order as the navigation below, so
        // what is spoken matches where the screen goes. If no flag is set, it speaks the end
        // string, even in endless mode.
        if (preferences.getBoolean("tts", false)) {
            String text;
            if (preferences.getBoolean("act9", false)) {
                text = getResources().getString(R.string.pau_8);
            }
            else if (preferences.getBoolean("act10", false)) {
                text = getResources().getString(R.string.pau_9);
            }
            else if (preferences.getBoolean("act11", false)) {
                text = getResources().getString(R.string.pau_10);
            }
            else if (preferences.getBoolean("act12", false)) {
                text = getResources().getString(R.string.pau_11);
            }
            else if (preferences.getBoolean("act13", false)) {
                text = getResources().getString(R.string.pau_12);
            }
            else {
                text = getResources().getString(R.string.end);
            }
            speechHelper.speak(text);
        }

        Intent intent;
        // act9 to act13 are checked in order and the first enabled one wins. Each maps to the
        // pause numbered one lower, so act9 leads to Pause8. finishAffinity clears the task so
        // Back cannot reopen this finished exercise, and the zero transition suppresses the
        // animation.
        if (preferences.getBoolean("act9", false)) {
            intent = new Intent(this, Pause8.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        }
        else if (preferences.getBoolean("act10", false)) {
            intent = new Intent(this, Pause9.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        }
        else if (preferences.getBoolean("act11", false)) {
            intent = new Intent(this, Pause10.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        }
        else if (preferences.getBoolean("act12", false)) {
            intent = new Intent(this, Pause11.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        }
        else if (preferences.getBoolean("act13", false)) {
            intent = new Intent(this, Pause12.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        }
        else if (preferences.getBoolean("endless", false)) {
            intent = new Intent(this, ClasesActivity.class);
            intent.setAction("endless_workout");
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        }
        else {
            // Otherwise this screen remains, showing the end string in place of the seconds.
            timerText.setText(R.string.end);
        }
    }
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Adds a test device id before building the request. The listener overrides below are
        // empty.
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest request = builder.build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
                                 @Override
                                 public void onAdClosed() {
                                 }
                                 @Override
                                 public void onAdLoaded() {
                                 }
                             }
        );
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_share){

            // Shares the store link as plain text through a chooser.
            String ShareSub = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, ShareSub );

            startActivity(Intent.createChooser(intent,"Share with"));

            return  true;
        }
        // This branch and the next two start their activity without returning, so
        // super.onOptionsItemSelected still runs.
        if (item.getItemId() == R.id.action_perfil){
            Intent intent = new Intent(this, PerfilActivity.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.action_versiongold){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(intent);
        }
        if (item.getItemId() == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // The up arrow sets backPressed to stop the countdown, then finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            backPressed = true;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause(){
        super.onPause();
        // The banner receives the activity's pause, resume and destroy calls. Each is skipped if
        // the view was not found.
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null)
            adView.resume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null)
            adView.destroy();
    }
}
