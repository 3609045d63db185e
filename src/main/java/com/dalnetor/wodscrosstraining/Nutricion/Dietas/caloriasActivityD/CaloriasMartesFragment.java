/*
 * Shows one text page over a banner ad, using the calorie layout that every day page shares.
 * onCreateView inflates the view, sets this page's string and finds the banner, then calls loadAd.
 * The pause, resume and destroy overrides pass the fragment lifecycle on to that banner.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityD;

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

public class CaloriasMartesFragment extends Fragment {

    /**
     * Null until onCreateView assigns it, so each lifecycle override checks it before touching the
     * banner.
     */
    private AdView adView;
    TextView textView;

    private void loadAd() {
        // The builder marks one fixed device as a test device, so that device is served test ads.
        AdRequest.Builder builder = new AdRequest.Builder();
        String deviceId = "EF653118380247BF5A9E330A6E31B004";
        builder.addTestDevice(deviceId);

        final AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_calorias, container, false);

        // All day pages inflate the same layout, so the string set here is the only thing that
        // makes this page differ.
        textView = (TextView) view.findViewById(R.id.textView7);
        textView.setText(R.string.CM_D);

        // Must be assigned before loadAd, which uses adView without a null check.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the banner call when no view was ever created and adView is still null.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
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
