// AndEngine stand-in (see README): a modifier taking one value from a start to an end.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
    private final float mFromValue;
    private final float mToValue;

    protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue) {
        super(pDuration);
        mFromValue = pFromValue;
        mToValue = pToValue;
    }

    @Override
    protected void onSetValue(Entity pEntity, float pPercentageDone) {
        setValue(pEntity, mFromValue + (mToValue - mFromValue) * pPercentageDone);
    }

    protected abstract void setValue(Entity pEntity, float pValue);
}
