// AndEngine stand-in (see README): particles are not simulated; the system stands at its
// emitter's point and keeps what it is given.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedSpriteParticleSystem extends Entity {
    private final List<AccelerationParticleInitializer<?>> mParticleInitializers = new ArrayList<>();
    private final List<ScaleParticleModifier<?>> mParticleModifiers = new ArrayList<>();

    public BatchedSpriteParticleSystem(PointParticleEmitter pParticleEmitter, float pRateMinimum,
                                       float pRateMaximum, int pParticlesMaximum, ITextureRegion pTextureRegion,
                                       VertexBufferObjectManager pVertexBufferObjectManager) {
        // The rates, the maximum and the region are dropped here; AndEngine emits up to
        // pParticlesMaximum sprites of this region at a rate between the two bounds.
        super(pParticleEmitter.getCenterX(), pParticleEmitter.getCenterY(), 0, 0);
    }

    public void addParticleInitializer(AccelerationParticleInitializer<?> pParticleInitializer) {
        mParticleInitializers.add(pParticleInitializer);
    }

    public void addParticleModifier(ScaleParticleModifier<?> pParticleModifier) {
        mParticleModifiers.add(pParticleModifier);
    }
}
