/*
 * Builds a firework burst: a particle system that sprays one randomly chosen particle image from a
 * single point.
 */
package tr.com.aldato.alper.numberballoonpoppreschool.fireworks;

import java.util.Random;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Particles {
	public static BatchedSpriteParticleSystem getParticle(final int x,final int y,VertexBufferObjectManager obm){
		
		
		
		final PointParticleEmitter particleEmitter = new PointParticleEmitter(x,y);
		Random rand=new Random();
		// The system emits between 200 and 500 particles per second, with at most 50 alive at
		// once; the texture index must stay below the 18 loaded particle images.
		final BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(particleEmitter,200, 500, 50, FireworksResourceManager.getInstance().mParticleTextureRegion[rand.nextInt(18)], obm);

		// Each particle gets a random acceleration between -700 and 700 on both axes, so the spray
		// spreads in every direction.
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<>(700,-700,700,-700));
		// Particles grow from 0.2 to full scale over their first 2 seconds.
		particleSystem.addParticleModifier(new ScaleParticleModifier<>(0, 2, 0.2f, 1));
		

		return particleSystem;
		
	}
	

}
