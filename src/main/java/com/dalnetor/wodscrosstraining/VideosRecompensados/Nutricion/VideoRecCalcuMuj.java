/*
 * Plays a rewarded video ad as a gate in front of CalculadoraSubirActivityM. onCreate starts the
 * ads SDK, makes this activity the ad listener and requests the first ad. The video text and the
 * video button both go through showAd, which shows an ad only once it has loaded. Earning the
 * reward starts the target activity, and closing the ad calls loadAd again. Two other views send
 * the user to an external store listing.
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
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Mujer.CalculadoraSubirActivityM;
import com.dalnetor.wodscrosstraining.R;

public class VideoRecCalcuMuj extends Activity implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedAd;
    private Button watchVideoButton;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videorecompensa);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // Setting the listener before loadAd makes sure the load and reward callbacks reach this
        // activity.
        rewardedAd.setRewardedVideoAdListener(this);

        // The request starts right away, but taps on the video views do nothing until the ad has
        // loaded.
        loadAd();

        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 onward, the layout extends under the status and navigation bars.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        Button pro = findViewById(R.id.buttonpros);
        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity throws ActivityNotFoundException when no app can handle this
                // ACTION_VIEW link.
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
                // This text and the button below run the same showAd, so either one can start the
                // ad.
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
        // A rewarded ad is used up once shown, so after it closes isLoaded is false and a fresh ad
        // is requested.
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
        // Starts the target screen on top of this activity, which stays in place, so back leads
        // here again.
        startActivity(new Intent(this, CalculadoraSubirActivityM.class));
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * There is no retry on failure. Loading restarts only from onCreate or onRewardedVideoAdClosed(), and until then
     * showAd does nothing.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Se llama cuando un anuncio no se puede cargar.
    }

    private void loadAd() {
        // The guard stops a second load while a loaded ad is still waiting to be shown.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }

    private void showAd() {
        // A tap while the ad is still loading, or after a failed load, does nothing and shows
        // nothing to the user.
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }
}
