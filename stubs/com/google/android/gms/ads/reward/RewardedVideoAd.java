// Stand-in for Google's mobile ads SDK: a rewarded video that fills only while MobileAds.fill is on.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        if (MobileAds.fill) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    listener.onRewardedVideoAdLoaded();
                }
            });
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only clears loaded, while the SDK's show plays the video and reports its events to the
     * listener.
     */
    public void show() {
        loaded = false;
    }
}
