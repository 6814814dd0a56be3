// AndEngine stand-in (see README): repeats its modifier without end.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier extends EntityModifier {
    private final EntityModifier mEntityModifier;

    public LoopEntityModifier(EntityModifier pEntityModifier) {
        super(0);
        mEntityModifier = pEntityModifier;
    }

    @Override
    public float onUpdate(float pSecondsElapsed, Entity pEntity) {
        float left = pSecondsElapsed;
        while (left > 0) {
            left -= mEntityModifier.onUpdate(left, pEntity);
            if (mEntityModifier.isFinished()) {
                mEntityModifier.reset();
            }
        }
        return pSecondsElapsed;
    }

    @Override
    public boolean isFinished() {
        // Never finishes; AndEngine's LoopEntityModifier can also take a loop count and then
        // finishes.
        return false;
    }

    @Override
    public void reset() {
        mEntityModifier.reset();
    }
}
