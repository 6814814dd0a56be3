// AndEngine stand-in (see README): the point particles start from.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
    private final float mCenterX;
    private final float mCenterY;

    public PointParticleEmitter(float pCenterX, float pCenterY) {
        mCenterX = pCenterX;
        mCenterY = pCenterY;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }
}
