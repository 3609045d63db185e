package com.dalnetor.wodscrosstraining.nutrition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dalnetor.wodscrosstraining.R;

/**
 * Shows the nutrition grid with a banner ad and a rewarded video ad. The fragment itself receives
 * the rewarded ad events.
 */
public class NutritionFragment extends b.j.a.d implements RewardedVideoAdListener {
    private RecyclerView recyclerView;
    private NutritionAdapter adapter;
    private GridLayoutManager layoutManager;
    private AdView adView;
    public RewardedVideoAd rewardedAd;

    public NutritionFragment() {
        // requires an empty constructor
    }

    @Override
    public View f0(LayoutInflater inflar, ViewGroup contenedor, Bundle estadoGuardado) {

        View view = inflar.inflate(R.layout.fragmento_nutricion, contenedor, false);
        // MobileAds is initialized before the rewarded ad instance is fetched and loaded.
        MobileAds.initialize(g(), "ca-app-pub-0000000000000000~0000000000");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(n());
        // The listener is set before the first load so the load callbacks reach this fragment.
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        //Initialize Ad
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The grid has two columns.
        layoutManager = new GridLayoutManager(g(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NutritionAdapter(n());
        recyclerView.setAdapter(adapter);
        // loadBannerAd uses adView, so it must run after adView is looked up above.
        loadBannerAd();
        return view;
    }
    private void loadRewardedAd() {
        if (!rewardedAd.X()) {
            rewardedAd.loadAd("ca-app-pub-0000000000000000/1111111111",
                    new AdRequest.Builder().d());
        }
    }
    @Override
    public void g0(){
        super.g0();
        // adView is only assigned in f0, and findViewById may return null, so each lifecycle hook
        // checks it before forwarding.
        if (adView != null) {
            adView.a();
        }
    }
    @Override
    public void r0(){
        super.r0();
        if (adView != null) {
            adView.c();
        }
    }
    @Override
    public void w0(){
        super.w0();
        if (adView != null) {
            adView.d();
        }
    }
    @Override
    public void L() {
    }
    @Override
    public void I() {
        // The only rewarded ad callback with a body: it requests a new rewarded ad through
        // loadRewardedAd.
        loadRewardedAd();
    }
    @Override
    public void E() {
    }

    @Override
    public void K() {
    }
    @Override
    public void R0() {
    }

    /**
     * No reward is granted here.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void G() {
    }

    /**
     * Load failures are ignored and no new request is made.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
    private void loadBannerAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Request test ad
        builder.c("EF653118380247BF5A9E330A6E31B004");
        AdRequest adRequest = builder.d();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void f() {
            }
            @Override
            public void k() {
            }
        });
    }
}
