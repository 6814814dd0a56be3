// AndEngine stand-in (see README): kept by its particle system, not applied.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> {
    public ScaleParticleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) {
    }
}
