// Google Mobile Ads stand-in (see README): why an ad could not load or show.
package com.google.android.gms.ads;

public class AdError {
    private final int mCode;
    private final String mMessage;

    public AdError(int pCode, String pMessage) {
        mCode = pCode;
        mMessage = pMessage;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "{ Code: " + mCode + ", Message: " + mMessage + " }";
    }
}
