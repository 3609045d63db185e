/*
 * Shows one text page of a supplement screen, the second tab of its activity. onCreateView
 * inflates the shared layout, sets the text from a string resource and loads a banner ad. The ad
 * view field lets the fragment's pause, resume and destroy callbacks reach the ad.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Suplementos.E_Suplemento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

public class DebesSaberFragment extends Fragment {
    /**
     * Assigned in onCreateView. Until then it is null, which the lifecycle methods check.
     */
    private AdView adView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmento_proteina, container, false);
        final TextView Texto = (TextView) root.findViewById(R.id.Texto);
        Texto.setText(R.string.suplemento5_2);

        ///Anuncio
        adView = (AdView) root.findViewById(R.id.av_bottom_banner);
        // loadAd uses adView directly, so it must be called after the field is set.
        loadAd();
        return root;
    }

    private void loadAd() {
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // Requests from the device with this id are sent as test requests, so it gets test ads.
        adBuilder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = adBuilder.build();
        adView.loadAd(adRequest);
        // The callbacks are empty, so nothing reacts when the ad loads or closes.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Destroys the banner; skipped if the fragment never created its view.
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            // The ad is paused with the fragment and resumed by onResume.
            adView.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
