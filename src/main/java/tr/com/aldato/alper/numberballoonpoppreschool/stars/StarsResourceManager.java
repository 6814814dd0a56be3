/*
 * Holds ten star texture regions in one lazily created shared instance; loadStarsTextures fills
 * them from the assets stars/gfx/y1.png to y10.png, packs them into one atlas and loads it, after
 * which Stars can read any slot.
 */
package tr.com.aldato.alper.numberballoonpoppreschool.stars;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class StarsResourceManager {
	public static StarsResourceManager INSTANCE;

	public ITextureRegion mStarsTextureRegion[] = new ITextureRegion[10];

	private StarsResourceManager() {
	}

	public static StarsResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new StarsResourceManager();
		}
		return INSTANCE;

	}

	public synchronized void loadStarsTextures(Engine engine, Context context) {
		// The base path is static on the factory, so it stays set for later asset loads elsewhere.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("stars/gfx/");
		BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		for(int i = 0; i < 10; i++) {
			mStarsTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "y"+(i+1)+".png");
		}

		try
        {
            // Packs the regions with 1-pixel spacing; on failure the error is only printed and
            // loading continues.
            buildableBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
               e.printStackTrace();
        }

		// Loads the packed atlas through the engine's texture manager.
		buildableBitmapTextureAtlas.load();
	}
}
