/*
 * Lazily created singleton that loads and holds the game's shared assets through AndEngine
 * factories: the mute-button tiles, the balloon and pop textures, the music, and the pop and
 * number sounds. Each loader sets the factory's static asset base path itself, because other
 * loaders such as FireworksResourceManager change that path. Load failures are printed and
 * swallowed, which leaves the affected fields null or at their earlier values.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {
	//---------------------------------------------------
	// RESOURCE VARIABLES
	//---------------------------------------------------
	
	public ITextureRegion mPopITextureRegion;

	/**
	 * Eleven balloon regions, filled from 0.png through 10.png, so the index equals the file's
	 * number.
	 */
	public ITextureRegion[] mBalloonTextureRegion = new ITextureRegion[11];

	public Music mMusic;

	public ITiledTextureRegion mButtonTextureRegion;

	/**
	 * Six pop sounds, from pop1.mp3 to pop6.mp3; slot i holds file i+1.
	 */
	public Sound[] mPopSound = new Sound[6];

	/**
	 * Number sounds 0.mp3 through 10.mp3, indexed by the number itself.
	 */
	public Sound[] mNumberSounds = new Sound[11];
	
	//---------------------------------------------------
	// GAME VARIABLES
	//---------------------------------------------------
	public static ResourceManager INSTANCE;
	
	public TiledSprite mMuteButton;

	public InterstitialAd mInterstitialAd;

	private ResourceManager(){
		
	}
	
	public static ResourceManager getInstance(){
		if(INSTANCE == null){
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}
	
	public synchronized void loadGameButtonTextures(Engine pEngine, Context context){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas soundButtonTexture = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(),96,48,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// snd.png is cut into 2 columns and 1 row, which gives two equal tiles that a TiledSprite
		// such as mMuteButton can switch between.
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(soundButtonTexture, context.getAssets(), "snd.png", 2, 1);
		try {
			// The atlas is packed with no spacing or padding; if packing fails, the error is
			// printed and load() still runs on the unbuilt atlas.
			soundButtonTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 0,0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		soundButtonTexture.load();
	}

	public synchronized void loadGameTextures(Engine pEngine,Context context){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/balloons/");
		BuildableBitmapTextureAtlas textureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager() , 1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPopITextureRegion =  		BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,  context, "pop.png");
		for(int i = 0;i<mBalloonTextureRegion.length;i++){
			mBalloonTextureRegion[i] =BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,  context, i+".png");	
		}
		try {
			// One pixel of spacing and padding is left around each of the twelve images, the pop
			// image plus eleven balloons, in the 1024 by 1024 atlas.
			textureAtlas.build(new BlackPawnTextureAtlasBuilder<>(1, 1,1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		textureAtlas.load();
		
	}
	

	
	public synchronized void loadGameMusic(Engine pEngine,Context context){
		MusicFactory.setAssetBasePath("sfx/");
		try {
			// If this fails, mMusic keeps its previous value, which is null on the first call.
			mMusic = MusicFactory.createMusicFromAsset(pEngine.getMusicManager(), context, "music/music.mp3");
			
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	

	
	public synchronized void loadGameSound(Engine pEngine,Context context){
		SoundFactory.setAssetBasePath("sfx/");
		// Both loops share one try block, so a failing file stops all later loads and leaves the
		// remaining slots null, including every number sound if a pop sound fails.
		try {
			for(int i = 0; i<mPopSound.length;i++){
				mPopSound[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), context, "balloonpop/pop"+(i+1)+".mp3");
			}
			for(int i = 0; i<mNumberSounds.length;i++){
				mNumberSounds[i] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), context, "numbers/"+i+".mp3");
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
		
	}

}
