// AndEngine stand-in (see README): runs its modifiers one after the other.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {
    private final EntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
        super(0);
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float left = pSecondsElapsed;
        while (mCurrentIndex < mEntityModifiers.length) {
            left -= mEntityModifiers[mCurrentIndex].onUpdate(left, pEntity);
            if (!mEntityModifiers[mCurrentIndex].isFinished()) {
                break;
            }
            mCurrentIndex++;
        }
        return pSecondsElapsed - left;
    }

    @Override
    public boolean isFinished() {
        return mCurrentIndex == mEntityModifiers.length;
    }

    @Override
    public void reset() {
        mCurrentIndex = 0;
        for (EntityModifier entityModifier : mEntityModifiers) {
            entityModifier.reset();
        }
    }
}
