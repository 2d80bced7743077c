// Stand-in for Google's mobile ads SDK: the interstitial's listener, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
