package com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityA;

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

/**
 * One of seven day pages. They differ only in the string resource shown in textView7.
 */
public class CaloriasViernesFragment extends Fragment {
    private AdView adView;
    TextView textView;

    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        String deviceId = "EF653118380247BF5A9E330A6E31B004";
        builder.addTestDevice(deviceId);

        final AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);

        // The listener is set after loadAd() has been called, so it is attached only once the
        // request is under way.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    // Inflates the view, shows the day's diet and loads the banner
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_calorias, container, false);

        textView = (TextView) view.findViewById(R.id.textView7);
        textView.setText(R.string.CV1800);

        // adView must be assigned before loadAd(), which uses it without a null check. A layout
        // without av_bottom_banner would throw NullPointerException there.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        return view;
    }

    // Lifecycle callback forwarded to the banner
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null until onCreateView has run, so each forwarding callback checks it first.
        if (adView != null) {
            adView.destroy();
        }
    }

    // Lifecycle callback forwarded to the banner
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    // Lifecycle callback forwarded to the banner
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
