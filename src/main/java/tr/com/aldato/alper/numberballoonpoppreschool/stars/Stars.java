/*
 * Draws a small twinkling star: each instance picks one of ten star textures at random from
 * StarsResourceManager and loops a slow grow, a quick fade-out and a fade-in.
 */
package tr.com.aldato.alper.numberballoonpoppreschool.stars;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;

import android.opengl.GLES20;

public class Stars extends Sprite{
	public Stars(float pX, float pY, Engine pEngine) {
		// Reads the shared texture slot directly, so loadStarsTextures must have run before any
		// star is built.
		super(pX, pY, 10, 10, StarsResourceManager.getInstance().mStarsTextureRegion[new Random().nextInt(10)], pEngine.getVertexBufferObjectManager());
		shine();
	}

	private void shine() {
		Random r = new Random();
		this.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		// The grow lasts between 3 and just under 5 seconds, so stars twinkle out of step with
		// each other.
		ScaleModifier sm = new ScaleModifier(r.nextFloat()*2+3, 1.0f, 1.1f);
		AlphaModifier am = new AlphaModifier(0.2f, 0.0f, 1.0f);
		AlphaModifier amo = new AlphaModifier(0.2f, 1.0f, 0.0f);
		SequenceEntityModifier sem = new SequenceEntityModifier(sm,amo,am);
		LoopEntityModifier lem = new LoopEntityModifier(sem);
		this.registerEntityModifier(lem);
	}
}
