// Stand-in for Google Mobile Ads (pre-v20 API): the reward a rewarded video grants. The stand-in grants none.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
