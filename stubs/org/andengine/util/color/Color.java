// AndEngine stand-in (see README).
package org.andengine.util.color;

public class Color {
    private final float mRed;
    private final float mGreen;
    private final float mBlue;

    /**
     * Stores no alpha, unlike AndEngine's Color, whose three-argument constructor sets alpha to
     * one.
     */
    public Color(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public float getRed() {
        return mRed;
    }

    public float getGreen() {
        return mGreen;
    }

    public float getBlue() {
        return mBlue;
    }
}
