// Google Mobile Ads stand-in (see README).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int pCode, String pMessage) {
        super(pCode, pMessage);
    }
}
