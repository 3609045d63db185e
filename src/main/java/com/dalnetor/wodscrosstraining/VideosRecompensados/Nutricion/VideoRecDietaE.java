/*
 * Opens CaloriasActivityE only after the user earns a reward from a rewarded video ad. onCreate
 * starts the ads SDK, registers this activity for ad events and loads an ad. The video text and
 * the video button both go through showAd, which plays only a loaded ad. onRewarded starts the
 * target activity, and onRewardedVideoAdClosed prepares the next ad. Two other views open an
 * external store listing.
 */
package com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion;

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
import com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityE.CaloriasActivityE;
import com.dalnetor.wodscrosstraining.R;

public class VideoRecDietaE extends Activity implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedAd;
    private Button watchVideoButton;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorecompensa);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering before loadAd means the first load's callbacks come to this activity.
        rewardedAd.setRewardedVideoAdListener(this);

        // The first request starts at once, and until it completes the video views react to no
        // taps.
        loadAd();

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 or newer, the layout runs behind the status and navigation bars.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        Button pro = findViewById(R.id.buttonpros);
        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no app able to handle this ACTION_VIEW link, startActivity throws
                // ActivityNotFoundException.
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

        TextView textoV = findViewById(R.id.textVideo);
        textoV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares showAd with the watch-video button, so both views start the same ad.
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
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A rewarded ad can't be shown twice, so once it closes isLoaded becomes false and a new
        // ad is requested.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewarded(RewardItem b) {
        // The target screen opens on top of this activity, which stays alive, so back returns
        // here.
        startActivity(new Intent(this, CaloriasActivityE.class));
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Nothing retries the load here. Only onCreate or onRewardedVideoAdClosed() start another, so showAd does nothing
     * until then.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Se llama cuando un anuncio no se puede cargar.
    }

    private void loadAd() {
        // While a loaded ad is still unused, no new request is made.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }

    private void showAd() {
        // If the ad has not loaded yet, the tap does nothing and the user sees no message.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }
}
