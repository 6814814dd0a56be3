// Google Mobile Ads stand-in (see README): a banner that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener mAdListener;

    public AdView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void setAdListener(AdListener pAdListener) {
        mAdListener = pAdListener;
    }

    public void loadAd(AdRequest pAdRequest) {
        pAdRequest.answer(getContext(), () -> mAdListener.onAdLoaded(), mAdListener::onAdFailedToLoad);
    }
}
