// Stand-in for the ad service's reward (com.google.android.gms.ads.reward, not served).
package com.google.android.gms.ads.reward;

public interface RewardItem {

    String getType();

    int getAmount();
}
