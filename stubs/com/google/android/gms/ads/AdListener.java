// Google Mobile Ads stand-in (see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError pLoadAdError) {
    }
}
