/*
 * Asks the user to watch a rewarded video ad and then opens DietaCetognicaActivity. onCreate
 * starts the ads SDK, registers this activity for ad callbacks and requests an ad. The video text
 * and the video button both call showAd, which shows the ad only after it has loaded. onRewarded
 * opens the target activity, and onRewardedVideoAdClosed fetches the next ad. Two more views open
 * an external store listing.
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
import com.dalnetor.wodscrosstraining.Nutricion.DietaCetogenica.DietaCetognicaActivity;
import com.dalnetor.wodscrosstraining.R;

public class VideoRecDietaCeto extends Activity implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedAd;
    private Button watchVideoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorecompensa);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering the listener before the first loadAd ensures no load or reward event is
        // missed.
        rewardedAd.setRewardedVideoAdListener(this);

        // Taps on the video views do nothing until this first request finishes loading.
        loadAd();

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, content is drawn behind the system bars.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        Button pro = findViewById(R.id.buttonpros);
        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no app handles this ACTION_VIEW link, startActivity throws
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
                // The same showAd is also called from the watch-video button, so both views act
                // the same.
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
        // A shown rewarded ad can't be reused, so after it closes isLoaded turns false and loadAd
        // requests a new one.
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
        // This activity is not finished, so after the target screen the back button returns here.
        startActivity(new Intent(this, DietaCetognicaActivity.class));
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * No retry happens here. Only onCreate or onRewardedVideoAdClosed() load again, leaving showAd a no-op until then.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Se llama cuando un anuncio no se puede cargar.
    }

    private void loadAd() {
        // A request is sent only when no loaded ad is waiting, so an unused ad is never replaced.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }

    private void showAd() {
        // Taps made before the ad is ready are dropped, and the user gets no feedback.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }
}
