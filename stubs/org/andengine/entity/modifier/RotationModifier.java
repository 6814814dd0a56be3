// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends SingleValueSpanEntityModifier {
    public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
        super(pDuration, pFromRotation, pToRotation);
    }

    @Override
    protected void setValue(Entity pEntity, float pValue) {
        pEntity.setRotation(pValue);
    }
}
