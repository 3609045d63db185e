/*
 * Hosts the challenge grid and its ads. onCreateView initializes the mobile ads SDK, gets the
 * rewarded video ad instance with this fragment as its listener and starts a load. It then fills a
 * two-column grid from ChallengesAdapter and loads the bottom banner. The pause, resume and
 * destroy callbacks pass lifecycle changes to the banner, and a closed rewarded video triggers the
 * next load; the other rewarded callbacks do nothing.
 */
package com.dalnetor.wodscrosstraining.exercises2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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

public class ChallengesFragment extends Fragment implements RewardedVideoAdListener {
    private AdView adView;

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private ChallengesAdapter adapter;

    public RewardedVideoAd rewardedAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_nutricion, container, false);

        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getContext());
        // The listener is registered before loadRewardedAd so the load's callbacks, such as
        // onRewardedVideoAdLoaded, reach this fragment.
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        // adView must be found here, before loadBannerAd runs below, since that method calls
        // loadAd on it without a null check.
        adView =   rootView.findViewById(R.id.av_bottom_banner);

        recyclerView = rootView.findViewById(R.id.recicladort);
        // Two spans per row, so adapter positions 0 and 1 fill the first row, 2 and 3 the second,
        // and so on.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter keeps this context and uses it to start the activity for a tapped card.
        adapter = new ChallengesAdapter(getContext());
        recyclerView.setAdapter(adapter);

        loadBannerAd();


        return rootView;
    }

    private void loadRewardedAd() {
        // No new request is made while isLoaded() returns true.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().build());
        }
    }




    private void loadBannerAd() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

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
        if (adView != null) adView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The rewarded ad is paused inside the same check, so it is paused only when a banner view
        // was found.
        if (adView != null) {
            adView.pause();
            rewardedAd.pause(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Requests the next rewarded video after one closes; loadRewardedAd skips the request if a
     * video is still loaded.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }
}
