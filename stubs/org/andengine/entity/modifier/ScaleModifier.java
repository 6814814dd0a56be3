// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends SingleValueSpanEntityModifier {
    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
        super(pDuration, pFromScale, pToScale);
    }

    @Override
    protected void setValue(Entity pEntity, float pValue) {
        pEntity.setScale(pValue);
    }
}
