// Stand-in for Google Mobile Ads (pre-v20 API): the ad callbacks. No ad loads, so none is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
