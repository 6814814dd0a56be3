// Google Mobile Ads stand-in (see README).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus pInitializationStatus);
}
