// Stand-in for Google Mobile Ads (pre-v20 API): a rewarded video that never loads. isLoaded() stays
// false, show() shows nothing and no listener is called, so nothing is ever rewarded.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void pause(Context context) {
    }
}
