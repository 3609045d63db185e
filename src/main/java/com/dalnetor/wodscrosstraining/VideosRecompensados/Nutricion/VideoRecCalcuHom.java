/*
 * Requires the user to watch a rewarded video ad before CalculadoraSubirActivity opens. onCreate
 * starts the ads SDK, registers this activity as the ad listener and begins loading. The video
 * text and the video button both call showAd, which plays only an ad that has already loaded.
 * onRewarded opens the target screen, and onRewardedVideoAdClosed loads a new ad for the next
 * viewing. Two other views open an external store listing.
 */
package com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion;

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
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre.CalculadoraSubirActivity;
import com.dalnetor.wodscrosstraining.R;

public class VideoRecCalcuHom extends Activity implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedAd;
    private Button watchVideoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorecompensa);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is registered before the first load, so load and reward events reach this
        // activity.
        rewardedAd.setRewardedVideoAdListener(this);

        // Loading starts now so an ad may be ready by the time the user taps; until then, taps
        // have no effect.
        loadAd();

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, the content is laid out behind the system bars.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        Button pro = findViewById(R.id.buttonpros);
        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app handles ACTION_VIEW for this link, startActivity throws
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
                // This text and the button below both call showAd, so either one can start the
                // video.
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
        // A rewarded ad can be shown only once, so after it closes isLoaded is false and loadAd
        // requests a new ad.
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
        // Opens the target screen on top of this one without finishing it, so pressing back
        // returns here.
        startActivity(new Intent(this, CalculadoraSubirActivity.class));
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Nothing retries here. A new load starts only from onCreate or onRewardedVideoAdClosed(), so showAd stays a no-op
     * until then.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Se llama cuando un anuncio no se puede cargar.
    }

    private void loadAd() {
        // No new request is made while an ad is still loaded and unused.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }

    private void showAd() {
        // A tap before loading completes is ignored without any message.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }
}
