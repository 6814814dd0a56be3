// Google Mobile Ads stand-in (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context pContext, OnInitializationCompleteListener pListener) {
        // Just posts the callback; the SDK initializes itself first.
        new Handler(Looper.getMainLooper()).post(
                () -> pListener.onInitializationComplete(new InitializationStatus()));
    }
}
