/*
 * Runs one timed exercise step of a workout and then moves the workout on. onCreate reads this
 * step's length in seconds from the default shared preferences and starts a countdown that ticks
 * every 100 ms, updating a seconds label and a progress bar. When the countdown ends,
 * onTimerFinished adds to this step's count and total time, optionally beeps or speaks, and opens
 * the first enabled pause screen, or ClasesActivity in endless mode. The countdown callbacks and
 * the pause, continue and back handlers share the paused, leaving and remainingMillis fields,
 * which lets a pause stop the countdown and a continue start a new one from where it stopped.
 */
package com.dalnetor.wodscrosstraining.Clases.workouts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import com.dalnetor.wodscrosstraining.Clases.ClasesActivity;
import com.dalnetor.wodscrosstraining.Clases.BeepPlayer;
import com.dalnetor.wodscrosstraining.Clases.helper.CountdownTimer;
import com.dalnetor.wodscrosstraining.Clases.helper.SpeechHelper;
import com.dalnetor.wodscrosstraining.Clases.helper.UserSettingsActivity;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause10;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause11;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause12;
import com.dalnetor.wodscrosstraining.Clases.pause.Pause9;
import com.dalnetor.wodscrosstraining.Perfil.PerfilActivity;
import com.dalnetor.wodscrosstraining.R;

public class MainActivity9 extends AppCompatActivity {

    private TextView timerText;
    private ProgressBar progressBar;
    private ImageView myImageView;
    /**
     * Set once in onCreate and never reread, so a duration changed in settings only applies the
     * next time this activity is created; it is also the base for the progress percentage.
     */
    private int durationSeconds;
    private SharedPreferences sharedPrefs;
    private AdView mAdView;
    private SpeechHelper speechHelper = null;
    /**
     * Set by the pause button and cleared by the continue button; any running countdown checks it
     * on each tick.
     */
    private boolean paused = false;
    /**
     * Set by back and onDestroy and cleared by continue; besides stopping the countdown, it makes
     * onTimerFinished do nothing.
     */
    private boolean leaving = false;
    /**
     * Last remaining time seen on a tick while running; it stays 0 until the first tick, and a
     * paused countdown leaves it at the value from its last active tick.
     */
    private long remainingMillis = 0;

    /**
     * Reached from onFinish of either the first or the resumed countdown, so it runs once for each
     * countdown that reaches zero.
     */
    private void onTimerFinished() {

        // After back or destroy, no stats are recorded and no next screen is opened.
        if (leaving) {
            return;
        }
        progressBar.setProgress(0);
        // Counts how many times this step was completed, for example 0 becomes 1 on the first
        // finish.
        int count = sharedPrefs.getInt( "ex9_number", 0 ) + 1;
        sharedPrefs.edit()
                .putInt( "ex9_number", count )
                .apply();
        int time = sharedPrefs.getInt("ex9_time", 0);

        // Stores milliseconds: with a 30 s duration each finish adds 30000, the full length, even
        // if the step was paused and resumed.
        sharedPrefs.edit()
                .putInt("ex9_time", time + durationSeconds*1000 )
                .apply();
        if (sharedPrefs.getBoolean( "beep", false )) {
            BeepPlayer.play(getApplicationContext());
        }
        if (sharedPrefs.getBoolean( "tts", false )) {

            // The spoken text checks act10 to act13 in the same order as the intent chain
            // below, so the announcement matches the screen that opens. Keep both chains in step.
            String speakText;
            if ( sharedPrefs.getBoolean("act10", false) ) {
                speakText = getResources().getString(R.string.pau_9);
            }
            else {
                if ( sharedPrefs.getBoolean("act11", false) ) {
                    speakText = getResources().getString(R.string.pau_10);
                }
                else {
                    if (sharedPrefs.getBoolean( "act12", false) ) {
                        speakText = getResources().getString(R.string.pau_11);
                    }
                    else if (sharedPrefs.getBoolean( "act13", false) ) {
                        speakText = getResources().getString(R.string.pau_12);
                    }
                    else {
                        speakText = getResources().getString(R.string.end);
                    }
                }
            }
            speechHelper.speak(speakText);
        }

        Intent intent ;
        // Picks the first enabled flag in order act10, act11, act12, act13 and opens Pause9,
        // Pause10, Pause11 or Pause12 for it; for example act10 false and act11 true opens
        // Pause10.
        if ( sharedPrefs.getBoolean("act10", false) ) {
            intent= new Intent(MainActivity9.this, Pause9.class);
        }
        else {
            if ( sharedPrefs.getBoolean("act11", false) ) {
                intent= new Intent(MainActivity9.this, Pause10.class);
            }
            else {
                if (sharedPrefs.getBoolean( "act12", false) ) {
                    intent= new Intent(MainActivity9.this, Pause11.class);
                }
                else if (sharedPrefs.getBoolean( "act13", false) ) {
                    intent= new Intent(MainActivity9.this, Pause12.class);
                }
                else {
                    // No later step is enabled: endless mode restarts at ClasesActivity with the
                    // "endless_workout" action, otherwise the end text is shown and this screen
                    // stays open.
                    if (sharedPrefs.getBoolean( "endless", false) ) {
                        intent= new Intent(MainActivity9.this, ClasesActivity.class);
                        intent.setAction("endless_workout");
                    }
                    else {
                        timerText.setText( R.string.end);
                        return;
                    }
                }
            }
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        // Finishes this activity and the ones below it in the task, so stepping through a workout
        // does not pile up activities on the back stack.
        finishAffinity();
    }

    /**
     * Builds a request with one registered test device and loads it into the banner; both listener
     * callbacks are empty, so ad events have no effect here.
     */
    private void loadBannerAd() {

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adBuilder.build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener( new AdListener() {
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
        // Setting leaving makes the running countdown cancel on its next tick, before
        // onTimerFinished could open another screen. This activity is not finished here, and
        // ClasesActivity opens on top of it.
        leaving = true;
        Intent irPrincipal = new Intent ( this, ClasesActivity.class );
        startActivity(irPrincipal); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fixed to portrait, so this activity is not recreated on rotation.
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        setContentView(R.layout.activity_clases);

        mAdView = (AdView) findViewById(R.id.av_bottom_banner);
        loadBannerAd();

        // With readAgain false, each XML file's defaults are written only if default values have
        // not already been set, so user choices are not overwritten.
        PreferenceManager.setDefaultValues (this, R.xml.user_settings, false );
        PreferenceManager.setDefaultValues (this, R.xml.user_settings_exercises, false );
        PreferenceManager.setDefaultValues (this, R.xml.user_settings_duration, false );
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // "0" means this exercise uses the general duration
        String durationString = sharedPrefs.getString("duration_ex9", "0");
        String defaultDuration = sharedPrefs.getString("duration", "30");
        if ( durationString.equals("0") ) {
            durationString = defaultDuration;
        }
        // parseInt throws on a non-numeric value; for example "duration_ex9" "0" with "duration"
        // "45" gives 45 seconds.
        this.durationSeconds = Integer.parseInt( durationString );

        myImageView = (ImageView) findViewById(R.id.imageView);
        myImageView.setImageResource(R.drawable.i);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.i);

        progressBar = (ProgressBar) findViewById( R.id.progressBar );
        // Rotating the bar 180 degrees flips the side it fills from.
        progressBar.setRotation(180);
        timerText = (TextView) findViewById(R.id.timer);
        speechHelper = new SpeechHelper();
        speechHelper.init(this);

        // Ticks every 100 ms. Both this countdown and the resumed one cancel themselves on any
        // tick where paused or leaving is set.
        new CountdownTimer(durationSeconds*1000, 100) {

            @Override
            public void onTick(long msUntilFinished) {
                // Cancelling is the only way the pause, back and destroy handlers stop this
                // countdown, so it can run up to one more 100 ms tick after they set their flag.
                if( paused || leaving) {
                    cancel();
                }
                else {
                    // Integer division truncates, so 29950 ms left shows 29.
                    timerText.setText(String.valueOf(msUntilFinished / 1000));
                    // Remaining time as a percent of the full duration: with 30 s, 15000 ms left
                    // gives 15000 / 300 = 50.
                    int progress = (int) (msUntilFinished/(durationSeconds*10));
                    progressBar.setProgress(progress);
                    remainingMillis = msUntilFinished;
                }
                }

            @Override
            public void onFinish() {
                onTimerFinished();
            }
        }.start();

        FloatingActionButton gen = (FloatingActionButton) findViewById(R.id.editar);
        gen.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Only opens the settings screen; the countdown keeps running meanwhile.
                startActivity(new Intent(getApplication(), UserSettingsActivity.class));
            }
        });

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.continuar);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPrefs2 = PreferenceManager.getDefaultSharedPreferences(MainActivity9.this );
                // With neither flag set a countdown is still running, and returning here stops a
                // second one from starting alongside it.
                if (!paused && !leaving) return;
                paused = false;
                leaving = false;
                // resume from the time left when paused
                long msCount = remainingMillis;

                // The percent below still divides by the full durationSeconds, so the bar
                // continues from where it stopped instead of restarting at 100.
                new CountdownTimer( msCount, 100) {

                    @Override
                    public void onTick(long msUntilFinished) {
                        if( paused || leaving) {
                            cancel();
                        }
                        else {
                            timerText.setText(String.valueOf(msUntilFinished / 1000));
                            int progress = (int) (msUntilFinished/(durationSeconds*10));
                            progressBar.setProgress(progress);
                            remainingMillis = msUntilFinished;
                        }
                    }

                    @Override
                    public void onFinish() {
                        onTimerFinished();
                    }
                }.start();

                if( sharedPrefs2.getBoolean("tts", false) ) {
                    String speakText = getResources().getString(R.string.sn_weiter);
                    speechHelper.speak(speakText);
                }
                // The snackbar is shown whether or not speech is enabled.
                Snackbar.make(myImageView, R.string.sn_weiter, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        FloatingActionButton pausa = (FloatingActionButton) findViewById(R.id.pausa);
        pausa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing again while paused only repeats the speech and snackbar.
                SharedPreferences sharedPrefs1 = PreferenceManager.getDefaultSharedPreferences(MainActivity9.this );
                if( sharedPrefs1.getBoolean("tts", false) ) {
                    String speakText = getResources().getString(R.string.sn_pause);
                    speechHelper.speak( speakText );
                }
                // Only sets the flag. The countdown cancels on its next tick, and remainingMillis
                // keeps the time that was left.
                paused = true;
                Snackbar.make(myImageView, R.string.sn_pause, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu pMenu) {

        getMenuInflater().inflate(R.menu.menu_share, pMenu);
        return true;
    }

    @Override
    public void onDestroy() {

        // Set before the superclass call so a tick or finish arriving after destroy finds the flag
        // set and does nothing.
        leaving = true;
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem pItem) {

        int id = pItem.getItemId();

        // Only share and home return true; profile, upgrade and other-apps start their activity
        // and then fall through to the superclass.
        if (id == R.id.action_share) {

            final Intent vSendIntent = new Intent(Intent.ACTION_SEND);
            vSendIntent.setType("text/plain");
            vSendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstraining");
            startActivity(Intent.createChooser(vSendIntent, "Share with"));

            return true;
        }

        if (id == R.id.action_perfil) {

            startActivity(new Intent(this, PerfilActivity.class));
        }

        if (id == R.id.action_versiongold) {

            final Intent vMarketIntent = new Intent(Intent.ACTION_VIEW);
            vMarketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
            startActivity(vMarketIntent);
        }

        if (id == R.id.otrasapps) {

            final Intent vMarketIntent = new Intent(Intent.ACTION_VIEW);
            vMarketIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(vMarketIntent);
        }

        // Finishing leads to onDestroy, which sets leaving and so stops the countdown.
        if (pItem.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(pItem);
    }

    /**
     * Pauses and resumes the banner with the activity; the countdown is not affected by these
     * callbacks.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
