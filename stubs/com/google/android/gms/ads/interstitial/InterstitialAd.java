// Google Mobile Ads stand-in (see README): has no ad screen, so a shown ad closes at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback mFullScreenContentCallback;
    private boolean mShown;

    public static void load(Context pContext, String pAdUnitId, AdRequest pAdRequest,
                            InterstitialAdLoadCallback pLoadCallback) {
        pAdRequest.answer(pContext, () -> pLoadCallback.onAdLoaded(new InterstitialAd()),
                pLoadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback pFullScreenContentCallback) {
        mFullScreenContentCallback = pFullScreenContentCallback;
    }

    /** Tells the callback set by then: dismissed, or failed when this ad was shown before. */
    public void show(Activity pActivity) {
        boolean shownBefore = mShown;
        mShown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mFullScreenContentCallback == null) {
                return;
            }
            if (shownBefore) {
                mFullScreenContentCallback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown."));
            } else {
                mFullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
