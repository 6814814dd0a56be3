// Google Mobile Ads stand-in (see README): asks no ad server; an ad loads when the device has an
// active network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Answers later on the main looper: loaded with an active network, else a network error. */
    public void answer(Context pContext, Runnable pOnLoaded, Consumer<LoadAdError> pOnFailed) {
        ConnectivityManager connectivityManager = pContext.getSystemService(ConnectivityManager.class);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connectivityManager.getActiveNetworkInfo() != null) {
                pOnLoaded.run();
            } else {
                pOnFailed.accept(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No active network"));
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
