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

/**
 * Shows the challenge grid with a bottom banner, and receives this fragment's rewarded-video
 * callbacks as the listener.
 */
public class ChallengesFragment extends Fragment implements RewardedVideoAdListener {
    private AdView adView;

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private ChallengesAdapter adapter;

    public RewardedVideoAd rewardedAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_nutricion, container, false);

        MobileAds.b(g(), "YOUR_ADMOB_APP_ID");
        rewardedAd = MobileAds.a(n());
        // The listener is attached before the first load so that load callbacks reach this
        // fragment.
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        adView =   rootView.findViewById(R.id.av_bottom_banner);

        recyclerView = rootView.findViewById(R.id.recicladort);
        // Two columns per row.
        layoutManager = new GridLayoutManager(g(), 2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ChallengesAdapter(n());
        recyclerView.setAdapter(adapter);

        // This must follow the lookup of av_bottom_banner, because loadBannerAd dereferences
        // adView right away.
        loadBannerAd();


        return rootView;
    }

    private void loadRewardedAd() {
        // No new request is made while X() returns true.
        if (!rewardedAd.X()) {
            rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().d());
        }
    }




    private void loadBannerAd() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        builder.c("YOUR_TEST_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = builder.d();
        adView.loadAd(adRequest);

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
        // adView is assigned only in onCreateView, so calls that run before it are ignored.
        if (adView != null) adView.a();
    }

    @Override
    public void r0() {
        super.r0();
        // rewardedAd is assigned before adView in onCreateView, so it is non-null whenever adView
        // is.
        if (adView != null) {
            adView.c();
            rewardedAd.a0(n());
        }
    }

    @Override
    public void w0() {
        super.w0();
        if (adView != null) adView.d();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void R0() {

    }

    /**
     * Requests the next rewarded ad as soon as this callback fires.
     */
    @Override
    public void I() {
        loadRewardedAd();
    }

    @Override
    public void K() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void L() {

    }

    @Override
    public void E() {

    }

    @Override
    public void G() {

    }
}
