/*
 * Runs a countdown of a user-entered number of minutes, with a bottom ad banner and a share/store
 * options menu. onCreate binds the views, the alarm sound and the vibrator, then
 * setButtonListeners sends both buttons to onClick. onClick starts, stops or resets the countdown
 * through startCountdown and cancelCountdown. The static timer field holds the running state: it
 * is non-null only while a countdown is active, and onClick, onFinish and cancelCountdown all read
 * or clear it. When the time runs out, onFinish posts a notification, plays the sound, vibrates,
 * shows a toast and restores the start label.
 */
package com.dalnetor.wodscrosstraining.Perfil.Cardio;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

import java.util.concurrent.TimeUnit;

public class CardioActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so one countdown is shared by every instance of this class; onClick treats null as
     * idle and non-null as running.
     */
    private static CountDownTimer timer;
    /**
     * These views are static and each onCreate reassigns them, so the timer callbacks write to the
     * views of the most recently created instance.
     */
    private static TextView countdownView;
    private static EditText minutesInput;
    private static Button startButton;
    private static Button resetButton;
    private Toolbar toolbar;

    /**
     * Alarm sound that onFinish plays once; it is created in onCreate from a raw resource.
     */
    private MediaPlayer player;
    private AdView adView;
    Vibrator vibrator;

    /**
     * Set the action listener for all the buttons
     */
    private void setButtonListeners() {
        startButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    /**
     * Requests a banner for the view bound in onCreate, with one device registered as a test
     * device; the listener callbacks are empty, so load and close events change nothing here.
     */
    private void loadAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adRequestBuilder.build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Starts a new timer counting down from the given number of milliseconds,
     * with a notification, sound and vibration when it ends.
     */
    private void startCountdown(int numberofMillis) {
        // Ticks every 1000 ms. The duration is the value onClick computed, so 5 minutes arrives as
        // 300000 ms.
        timer = new CountDownTimer(numberofMillis, 1000) {

            public void onTick(long millisUntilFinished) {

                // Splits the remaining time into hours, minutes within the hour and seconds within
                // the minute. For 3725000 ms that is 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s,
                // shown as 01:02:05.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS
                                .toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                countdownView.setText(hms);
            }

            // Runs once, when the countdown reaches zero without being cancelled.
            public void onFinish() {


                NotificationCompat.Builder mBuilder;
                mBuilder = new NotificationCompat.Builder(CardioActivity.this);
                mBuilder.setSmallIcon(R.drawable.logo);

                mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
                mBuilder.setContentTitle(getResources().getString(R.string.app_name));
                mBuilder.setContentText(getResources().getString(R.string.finaldelentreno));

                mBuilder.setContentInfo("");
                mBuilder.setTicker("Alert!");

                Intent resultIntent = new Intent(CardioActivity.this, CardioActivity.class);
                // Tapping the notification opens this screen; the request code is 0 and no flags
                // are set.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(CardioActivity.this, 0, resultIntent, 0);

                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Posting under id 1 replaces any earlier notification this app posted with that
                // id.
                mNotificationManager.notify(1, mBuilder.build());//NOTIFICACIÓN AL TERMINAR


                player.start();

                //AÑADIR VIBRACION AL CODIGO
                vibrator.vibrate(1000);

                Toast.makeText(CardioActivity.this, R.string.finaldelentreno, Toast.LENGTH_LONG).show();
                countdownView.setText(R.string.finaldelentreno);

                // Clearing the field lets the next start-button press begin a new countdown
                // instead of cancelling a finished one.
                timer = null;
                startButton.setText(getString(R.string.start_timer));
            }
        }.start();
    }

    /**
     * Cancels a running timer
     */
    private void cancelCountdown() {
        // Does nothing when no countdown is running, so reset works the same when the timer is
        // idle.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View v) {
        String minutes;

        switch (v.getId()) {

            case R.id.startTimer:
                // The start button toggles. With no countdown it reads the minutes and starts one;
                // otherwise it stops the running one and restores the start label.
                if (timer == null) {
                    minutes = minutesInput.getText().toString();
                    // Empty input only shows a toast and leaves the timer idle.
                    if (minutes.equals("") || minutes.length() <= 0) {
                        Toast.makeText(this, "Please enter no. of Minutes.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Converts minutes to milliseconds, so "2" becomes 2 × 60 × 1000 = 120000.
                        int timeInMilliSeconds = Integer.parseInt(minutes) * 60 * 1000;
                        startCountdown(timeInMilliSeconds);
                        startButton.setText(getString(R.string.stop_timer));
                    }
                } else {
                    cancelCountdown();
                    startButton.setText(getString(R.string.start_timer));

                }
                break;

            case R.id.resetTimer:
                // Reset stops any countdown and puts both the button label and the display back to
                // their initial texts.
                cancelCountdown();
                startButton.setText(getString(R.string.start_timer));
                countdownView.setText(getString(R.string.timer));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardio);
            // The player must exist before any countdown can finish, because onFinish starts it
            // without a null check.
            player = MediaPlayer.create(this,R.raw.pito);
        adView = (AdView) findViewById(R.id.av_bottom_banner);
        // Runs after adView is bound, because loadAd uses that field directly.
        loadAd();

        // onFinish uses this for a one-second vibration.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.perfil);
        // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        countdownView = (TextView) findViewById(R.id.countdownText);
        minutesInput = (EditText) findViewById(R.id.enterMinutes);
        startButton = (Button) findViewById(R.id.startTimer);
        resetButton = (Button) findViewById(R.id.resetTimer);


        // Set last because setButtonListeners needs the button fields bound just above.
        setButtonListeners();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Share sends the app's store link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.trainingapp");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));


            return true;
        }

        // This branch and the next open a store page but do not return. Control goes on to the
        // home check and ends with the superclass result.
        if (id == R.id.action_versiongold) {

            Intent p=new Intent(Intent.ACTION_VIEW);
            p.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.trainingapppro"));
            startActivity(p);

        }

        if (id == R.id.otrasapps) {

            Intent p=new Intent(Intent.ACTION_VIEW);
            p.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(p);

        }




        // The toolbar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home){

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner pauses with the activity, and onResume resumes it.
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
