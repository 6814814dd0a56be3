/*
 * Lazily created singleton holding the firework assets: nine firework sprites, eighteen particle
 * images and four pop sounds, which loadResources loads in the order sounds, fireworks, particles.
 * FireWork picks its texture by index modulo the firework array length and its sound with
 * nextInt(4), and Particles picks a particle image with nextInt(18), so those bounds depend on the
 * array sizes here. Failures are printed and swallowed, which leaves the affected slots null.
 */
package tr.com.aldato.alper.numberballoonpoppreschool.fireworks;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class FireworksResourceManager {
	//---------------------------------------------------
	// RESOURCE VARIABLES
	//---------------------------------------------------
	
	public ITextureRegion[] mFireworkTextureRegion = new ITextureRegion[9];
	
	public Sound[] mPopSound = new Sound[4];
	

	
	
/**
 * Filled from particles/1.png to particles/18.png and packed in an atlas of their own, apart from
 * the fireworks.
 */
public ITextureRegion[] mParticleTextureRegion = new ITextureRegion[18];
	
	//---------------------------------------------------
	// GAME VARIABLES
	//---------------------------------------------------
	public static FireworksResourceManager INSTANCE;
	

	private FireworksResourceManager(){
		
	}
	
	public static FireworksResourceManager getInstance(){
		if(INSTANCE == null){
			INSTANCE = new FireworksResourceManager();
		}
		return INSTANCE;
	}

	public synchronized void loadGameTextures(Engine pEngine,Context context){
		// The shared static base path is set again here, since ResourceManager's loaders point it
		// at other folders.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas textureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager() , 1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		for(int i = 0;i<mFireworkTextureRegion.length;i++){
			mFireworkTextureRegion[i] =BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,  context, "fireworks/"+(i+1)+".png");	
		}
		try {
			// A failed build is only printed, and load() still runs.
			textureAtlas.build(new BlackPawnTextureAtlasBuilder<>(1, 1,1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		textureAtlas.load();
		
	}
	
	public synchronized void loadParticleTextures(Engine pEngine,Context context){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas textureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager() , 1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Eighteen images share a 1024 by 1024 atlas; if they do not fit, the build fails and the
		// error is only printed.
		for(int i = 0;i<mParticleTextureRegion.length;i++){
			mParticleTextureRegion[i] =BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,  context, "particles/"+(i+1)+".png");	
		}
		try {
			textureAtlas.build(new BlackPawnTextureAtlasBuilder<>(1, 1,1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		textureAtlas.load();
		
	}
	
	
	

	public synchronized void loadGameSound(Engine pEngine,Context context){
		SoundFactory.setAssetBasePath("sfx/");
		try {
			// Each slot is set explicitly; a failure stops the loads that follow and leaves those
			// slots null.
			mPopSound[0] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), context, "firepop/pop1.mp3");
			mPopSound[1] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), context, "firepop/pop2.mp3");
			mPopSound[2] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), context, "firepop/pop3.mp3");
			mPopSound[3] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), context, "firepop/pop4.mp3");
			
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
		
	}
	
	/**
	 * Because this method is synchronized, it holds the instance lock across all three loads, and
	 * the inner synchronized calls re-enter the same lock.
	 */
	public synchronized void loadResources(Engine pEngine,Context context){
		
		
		loadGameSound(pEngine,context);
		loadGameTextures(pEngine,context);
		loadParticleTextures(pEngine,context);


	}

}
