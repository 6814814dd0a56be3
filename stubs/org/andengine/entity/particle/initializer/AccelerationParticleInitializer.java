// AndEngine stand-in (see README): kept by its particle system, not applied.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> {
    public AccelerationParticleInitializer(float pMinAccelerationX, float pMaxAccelerationX,
                                           float pMinAccelerationY, float pMaxAccelerationY) {
    }
}
