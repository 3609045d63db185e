/*
 * Runs one timed exercise screen. It reads the exercise length from preferences, counts it down
 * with a progress bar and on-screen seconds, and lets the user pause, resume or open settings. The
 * countdown callbacks and the pause, continue and back handlers share the paused, backPressed and
 * remainingMillis fields. A running timer cancels itself on its next tick once either flag is set,
 * and the continue button starts a fresh timer from remainingMillis. When a countdown ends,
 * finishExercise records statistics and may beep and speak, then opens the first enabled pause
 * screen, restarts an endless workout or shows the end text.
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
import com.dalnetor.wodscrosstraining.Clases.pause.Pause7;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause8;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause9;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.R;

public class MainActivity7 extends AppCompatActivity {

    /**
     * Created and initialised in onCreate, and used to speak the pause, resume and end messages
     * when the "tts" preference is on.
     */
    private SpeechHelper speechHelper = null;
    private ImageView imageView;
    private SharedPreferences preferences;
    /**
     * Set by the pause button. While it is true, a running timer cancels itself on its next tick;
     * the continue button clears it.
     */
    private boolean paused = false;
    /**
     * Set by Back and by the toolbar home item. It stops the timer the same way paused does, and
     * the continue button also clears it so a new timer can start.
     */
    private boolean backPressed = false;
    /**
     * Time left at the last tick, in milliseconds. The continue button restarts from this value,
     * so up to one 100 ms tick interval may be counted again.
     */
    private long remainingMillis = 0;
    /**
     * Exercise length in seconds, read once in onCreate. It is also the base of the progress
     * divisor, so progress always relates to the full length, even after a resume.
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
        // With readAgain false, each XML file's defaults are written only if they were never
        // applied before, so values the user changed are kept.
        PreferenceManager.setDefaultValues(this, R.xml.user_settings, false);
        PreferenceManager.setDefaultValues(this, R.xml.user_settings_exercises, false);
        PreferenceManager.setDefaultValues(this, R.xml.user_settings_duration, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // "0" means this exercise has no length of its own, so the general "duration" setting
        // applies, which defaults to "30". Integer.parseInt throws NumberFormatException if the
        // stored text is not a whole number.
        String duration7 = preferences.getString("duration_ex7","0");
        if (duration7.equals("0")){
            duration7 = preferences.getString("duration","30");
        }
        durationSeconds = Integer.parseInt(duration7);

        imageView = findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.g);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.g);

        progressBar = findViewById(R.id.progressBar);
        // Rotating by 180 degrees makes the bar drain toward the opposite side as its progress
        // falls.
        progressBar.setRotation(180);
        timerText = findViewById(R.id.timer);

        speechHelper = new SpeechHelper();
        speechHelper.init(this);

        // Seconds are converted to milliseconds, so 30 gives 30000, counted down in 100 ms ticks.
        long duration = durationSeconds * 1000;
        new CountdownTimer(duration, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (paused || backPressed) {
                    cancel();
                } else {
                    // Integer division shows only whole seconds, so 2900 ms left displays as 2.
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                    // Percentage of time left. For 30 seconds the divisor is 300, so 15000 ms left
                    // gives 50 and 30000 ms gives 100.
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
                // Opening settings does not pause the countdown. A changed duration is used only
                // after this screen is created again, because durationSeconds is read only in
                // onCreate.
                Intent intent = new Intent(getApplication(), UserSettingsActivity.class);
                startActivity(intent);
            }
        });

        FloatingActionButton fab = findViewById(R.id.continuar);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity7.this);
                // Presses are ignored while a timer is running, so repeated taps cannot start a
                // second timer.
                if (!paused && !backPressed) return;
                paused = false;
                backPressed = false;
                // The countdown resumes from the last recorded tick rather than the full length.
                // The progress divisor still uses durationSeconds, so the bar continues from where
                // it stopped.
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

                // Speech is optional, but the snackbar is shown on every resume.
                if (preferences.getBoolean("tts", false)) {
                    Resources res = getResources();
                    String text = res.getString(R.string.sn_weiter);
                    speechHelper.speak(text);
                }
                Snackbar.make(imageView, R.string.sn_weiter, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        FloatingActionButton pausa = findViewById(R.id.pausa);
        pausa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity7.this);
                if (preferences.getBoolean("tts", false)) {
                    Resources res = getResources();
                    String text = res.getString(R.string.sn_pause);
                    speechHelper.speak(text);
                }
                // Only the flag is set here. The running timer notices it and cancels within one
                // 100 ms tick, and remainingMillis keeps the last tick value for the resume.
                paused = true;
                Snackbar.make(imageView, R.string.sn_pause, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Opens the workout list while this screen stays in the back stack. The flag stops the
        // countdown, and if the user returns, the continue button can resume it.
        backPressed = true;
        Intent intent = new Intent(this, ClasesActivity.class);
        startActivity(intent);
    }
    private void finishExercise() {
        progressBar.setProgress(0);

        // Completed-run counter for this exercise, increased by one on each finish.
        int ex7_number = preferences.getInt("ex7_number", 0);
        preferences.edit().putInt("ex7_number", ++ex7_number).apply();

        int ex7_time = preferences.getInt("ex7_time", 0);
        // Adds the full configured length in milliseconds, not the time actually spent, so a
        // 30-second exercise adds 30000 whatever pauses occurred.
        preferences.edit().putInt("ex7_time", ex7_time += durationSeconds * 1000).apply();

        if (preferences.getBoolean("beep", false)){
            BeepPlayer.play(getApplicationContext());
        }

        // The spoken text follows the same act8-to-act13 order as the navigation below, with the
        // string numbered one lower, so the announcement matches the screen that is chosen. If
        // none of these flags is set, it speaks the end text, even when endless mode restarts the
        // workout.
        if (preferences.getBoolean("tts", false)) {
            String text;
            if (preferences.getBoolean("act8", false)) {
                text = getResources().getString(R.string.pau_7);
            }
            else if (preferences.getBoolean("act9", false)) {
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
        // act8 to act13 are checked in order and the first enabled one wins. Each opens the pause
        // screen numbered one lower, so act8 leads to Pause7. finishAffinity clears the task so
        // Back cannot return to a finished exercise, and the zero transition suppresses the
        // animation.
        if (preferences.getBoolean("act8", false)) {
            intent = new Intent(this, Pause7.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        }
        else if (preferences.getBoolean("act9", false)) {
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
            // With neither pauses nor endless mode, this screen stays open and the timer text
            // shows the end string.
            timerText.setText(R.string.end);
        }
    }
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers a test device id on the request. The listener callbacks below are empty.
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

            // Shares the app's store link as plain text through the system chooser.
            String ShareSub = "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, ShareSub );

            startActivity(Intent.createChooser(intent,"Share with"));

            return  true;
        }
        // This branch and the next two do not return, so after starting their activity, control
        // still reaches super.onOptionsItemSelected.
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
        // Toolbar up arrow. It sets backPressed so the timer stops on its next tick, then closes
        // this screen without opening another.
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
        // Pause, resume and destroy are forwarded to the banner. The null checks cover the case
        // where the layout has no banner view.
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
