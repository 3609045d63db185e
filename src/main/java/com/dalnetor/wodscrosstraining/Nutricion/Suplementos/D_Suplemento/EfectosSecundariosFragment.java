package com.dalnetor.wodscrosstraining.Nutricion.Suplementos.D_Suplemento;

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
 * Third tab. It shows suplemento4_3 in the shared fragmento_proteina layout, with a banner ad.
 */
public class EfectosSecundariosFragment extends d {
    private AdView adView;
    @Override
    public View f0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmento_proteina, container, false);
        final TextView Texto = (TextView) root.findViewById(R.id.Texto);
        Texto.setText(R.string.suplemento4_3);
        ///Anuncio
        adView = (AdView) root.findViewById(R.id.av_bottom_banner);
        loadAd();
        return root;
    }

    private void loadAd() {
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.c("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = adBuilder.d();
        adView.loadAd(adRequest);
        // Both overrides are empty, so this listener adds no behaviour.
        adView.setAdListener(new AdListener() {
            @Override
            public void k() {
            }
            @Override
            public void f() {
            }
        });
    }
    @Override
    public void g0() {
        super.g0();
        // adView is only assigned once the view is built, so before that these calls leave the
        // banner alone.
        if (adView != null) {
            adView.a();
        }
    }
    @Override
    public void r0() {
        super.r0();
        if (adView != null) {
            adView.c();
        }
    }
    @Override
    public void w0() {
        super.w0();
        if (adView != null) {
            adView.d();
        }
    }
}
