/*
 * Each firework works with the scene that was current on the engine when it was built, and it
 * registers all of its timers on that scene. The caller attaches the firework, and
 * FireworksResourceManager must already be loaded.
 */
package tr.com.aldato.alper.numberballoonpoppreschool.fireworks;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * Sprite that moves into place, keeps spinning, then pops and removes itself after 2 s. Index i
 * wraps into the nine textures, so the tenth firework of a 10 balloon reuses the first one.
 */
public class FireWork extends Sprite{
	private Random rand = new Random();
	private float mX;
	private float mY;
	private Scene mScene;
	public FireWork(float x,final float y, Engine pEngine, int i) {
		super(x, y, FireworksResourceManager.getInstance().mFireworkTextureRegion[i % FireworksResourceManager.getInstance().mFireworkTextureRegion.length],pEngine.getVertexBufferObjectManager());
		// The target point sits 128 pixels left of and above the given coordinates.
		mX=x-128;
		mY=y-128;
		mScene =pEngine.getScene();
		// The sprite flies from the fixed start point (240, 928) to the target in 0.2 s, and then
		// the looped rotation turns it once every 2 s.
		MoveModifier move = new MoveModifier(0.2f, 240, mX, 928, mY);
		RotationModifier rotationModifier = new RotationModifier(2f, 0, 359);
		LoopEntityModifier loop = new LoopEntityModifier(rotationModifier);
		registerEntityModifier(new SequenceEntityModifier(move,loop));
		mScene.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback(){

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mScene.unregisterUpdateHandler(pTimerHandler);
				pop();
			 
				detachSelf();
				
			}
			
		}));
		
	}
	
	public void pop(){
		 // nextInt(4) matches the four loaded firework pop sounds.
		 FireworksResourceManager.getInstance().mPopSound[rand.nextInt(4)].play();
				// The burst starts 72 pixels right of and below the sprite's current position.
				final BatchedSpriteParticleSystem particleSystem = Particles.getParticle((int)this.getX()+72,(int)this.getY()+72,this.getVertexBufferObjectManager());
				mScene.attachChild(particleSystem);
				// Cleanup is registered on the scene because the firework detaches itself right
				// after this, and a detached sprite's own handlers would no longer be updated.
				mScene.registerUpdateHandler(new TimerHandler(2.5f, new ITimerCallback(){

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
					
						
						mScene.unregisterUpdateHandler(pTimerHandler);
						mScene.detachChild(particleSystem);
						
					}
				}));
		
		this.detachSelf();
	}
}
