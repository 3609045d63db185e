/*
 * Shows the nutrition section. It inflates its layout, sets up a rewarded video ad and a bottom
 * banner ad, and fills a two-column grid through NutritionAdapter. The fragment is its own
 * rewarded-ad listener, and the close callback is the only one that does work: it requests the
 * next ad. The banner is paused, resumed and destroyed along with the fragment.
 */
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

public class NutritionFragment extends androidx.fragment.app.Fragment implements RewardedVideoAdListener {
    private RecyclerView recyclerView;
    private NutritionAdapter adapter;
    private GridLayoutManager layoutManager;
    private AdView adView;
    public RewardedVideoAd rewardedAd;

    public NutritionFragment() {
        // requires an empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflar, ViewGroup contenedor, Bundle estadoGuardado) {

        View view = inflar.inflate(R.layout.fragmento_nutricion, contenedor, false);
        // Mobile Ads is initialized before the rewarded-ad instance is fetched and loaded below.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getContext());
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        //Initialize Ad
        adView = (AdView) view.findViewById(R.id.av_bottom_banner);
        recyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // Two columns, so the six nutrition items form three rows.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Built with the fragment's context, which the adapter later uses to start activities.
        adapter = new NutritionAdapter(getContext());
        recyclerView.setAdapter(adapter);
        loadBannerAd();
        return view;
    }
    private void loadRewardedAd() {
        // Skips the request while an ad is already loaded, so a repeated call does not replace a
        // ready ad.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("ca-app-pub-0000000000000000/1111111111",
                    new AdRequest.Builder().build());
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // adView is only assigned in onCreateView, and findViewById may return null, so each lifecycle hook
        // checks it before forwarding.
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public void onPause(){
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    public void onResume(){
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /**
     * This empty body and the others below only satisfy RewardedVideoAdListener; load, start,
     * reward and failure events have no effect here.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
    }
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }
    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
    /**
     * Called only from onCreateView, after adView has been looked up, so it relies on that lookup
     * finding the view.
     */
    private void loadBannerAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Request test ad
        builder.addTestDevice("EF6092AE9887C44BDCF94435771C93A8");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd has started, and both of its callbacks are empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
            }
        });
    }
}
