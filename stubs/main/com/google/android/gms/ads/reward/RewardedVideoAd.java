// Stand-in for the ad service's rewarded video (com.google.android.gms.ads.reward, not served).
// No ad can be had here: a video never loads, so it is never shown and never rewards.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    /** No video ever loads, so the listener is never called. */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    /** Asks for a video; none comes, and the listener hears nothing. */
    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded video; none is ever loaded. */
    public void show() {
    }
}
