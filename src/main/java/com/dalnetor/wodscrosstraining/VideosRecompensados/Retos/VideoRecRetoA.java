/*
 * Runs a rewarded-video gate. onCreate initializes the Mobile Ads SDK, takes its rewarded video
 * instance, registers this activity as listener and requests a video. The video views call showAd,
 * which plays a video only after it has loaded. Only two callbacks act: onRewarded opens the
 * exercise, and onRewardedVideoAdClosed requests the next video. All of them share the rewardedAd
 * field, which onCreate sets.
 */
package com.dalnetor.wodscrosstraining.VideosRecompensados.Retos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dalnetor.wodscrosstraining.Retos.SquatsTrx.SquatsTrxActivity;
import com.dalnetor.wodscrosstraining.R;

/**
 * Gate screen for SquatsTrxActivity. It is reached only through onRewarded after a rewarded video,
 * while the pro views go to the store page.
 */
public class VideoRecRetoA extends Activity implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedAd;
    private Button watchVideoButton;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorecompensa);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is registered before the first request, so the reward and close callbacks
        // of every video from this instance reach this activity.
        rewardedAd.setRewardedVideoAdListener(this);

        loadAd();

        if (Build.VERSION.SDK_INT >= 21) {
            // Lets the layout run behind the status bar with stable insets, so the content does
            // not shift as the bars show or hide.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        Button pro = findViewById(R.id.buttonpros);
        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intento = new Intent(Intent.ACTION_VIEW);
                intento.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
                startActivity(intento);
            }
        });

        TextView pro2 = findViewById(R.id.textPro);
        pro2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intento = new Intent(Intent.ACTION_VIEW);
                intento.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.wodscrosstrainingpro"));
                startActivity(intento);
            }
        });

        // The text and the button both call showAd, and a tap before any video has loaded is
        // ignored without a message.
        TextView textoV = findViewById(R.id.textVideo);
        textoV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAd();
            }
        });

        watchVideoButton = (Button) findViewById(R.id.watch_video);
        watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAd();
            }
        });

        Button btnback = (Button) findViewById(R.id.buttonatras);
        btnback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        rewardedAd.pause(this);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests the next video once one is closed, so another reward can be earned without
        // reopening the screen.
        loadAd();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewarded(RewardItem b) {
        // The item's type and amount are not read. Any reward opens the exercise on top of this
        // screen, so back returns here.
        startActivity(new Intent(this, SquatsTrxActivity.class));
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    private void loadAd() {
        // Skips the request while a video is ready, so repeated calls keep the loaded one.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }

    private void showAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }
}
