// AndEngine stand-in (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends SingleValueSpanEntityModifier {
    public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
        super(pDuration, pFromAlpha, pToAlpha);
    }

    @Override
    protected void setValue(Entity pEntity, float pValue) {
        pEntity.setAlpha(pValue);
    }
}
