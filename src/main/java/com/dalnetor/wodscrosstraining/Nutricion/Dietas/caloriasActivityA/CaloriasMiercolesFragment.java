package com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityA;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.j.a.d;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.wodscrosstraining.R;

/**
 * One of seven day pages. They differ only in the string resource shown in textView7.
 */
public class CaloriasMiercolesFragment extends d {
    private AdView adView;
    TextView textView;

    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        String deviceId = "EF653118380247BF5A9E330A6E31B004";
        builder.c(deviceId);

        final AdRequest adRequest = builder.d();

        adView.loadAd(adRequest);

        // The listener is set after loadAd() has been called, so it is attached only once the
        // request is under way.
        adView.setAdListener(new AdListener() {
            @Override
            public void f() {
            }

            @Override
            public void k() {
            }
        });
    }

    // Inflates the view, shows the day's diet and loads the banner
    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_calorias, container, false);

        textView = (TextView) view.findViewById(R.id.textView7);
        textView.setText(R.string.CMie1800);

        // adView must be assigned before loadAd(), which uses it without a null check. A layout
        // without av_bottom_banner would throw NullPointerException there.
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        loadAd();

        return view;
    }
    // Lifecycle callback forwarded to the banner
    @Override
    public void g0() {
        super.g0();
        // adView is null until f0 has run, so each forwarding callback checks it first.
        if (adView != null) {
            adView.a();
        }
    }

    // Lifecycle callback forwarded to the banner
    @Override
    public void r0() {
        super.r0();
        if (adView != null) {
            adView.c();
        }
    }

    // Lifecycle callback forwarded to the banner
    @Override
    public void w0() {
        super.w0();
        if (adView != null) {
            adView.d();
        }
    }

}
