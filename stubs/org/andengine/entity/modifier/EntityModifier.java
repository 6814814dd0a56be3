// AndEngine stand-in (see README): changes its entity linearly over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {
    private final float mDuration;
    private float mSecondsElapsed;

    protected EntityModifier(float pDuration) {
        mDuration = pDuration;
    }

    /** Runs for at most pSecondsElapsed and returns the seconds it used. */
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float left = mDuration - mSecondsElapsed;
        mSecondsElapsed = pSecondsElapsed >= left ? mDuration : mSecondsElapsed + pSecondsElapsed;
        onSetValue(pEntity, mSecondsElapsed / mDuration);
        return Math.min(pSecondsElapsed, left);
    }

    public boolean isFinished() {
        return mSecondsElapsed >= mDuration;
    }

    public void reset() {
        mSecondsElapsed = 0;
    }

    protected void onSetValue(Entity pEntity, float pPercentageDone) {
    }
}
