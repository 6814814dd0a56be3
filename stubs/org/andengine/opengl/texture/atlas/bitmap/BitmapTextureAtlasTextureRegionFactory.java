// AndEngine stand-in (see README): a region takes the image's size from the asset.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pTextureAtlas,
                                                Context pContext, String pAssetPath) {
        return createTiledFromAsset(pTextureAtlas, pContext.getAssets(), pAssetPath, 1, 1);
    }

    /** A missing asset is only logged, as the engine does, and gives a region of size 0. */
    public static TextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pTextureAtlas,
                                                     AssetManager pAssetManager, String pAssetPath,
                                                     int pTileColumns, int pTileRows) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.e("AndEngine", "Cannot load " + sAssetBasePath + pAssetPath, e);
        }
        // Only the image's size is read here; AndEngine also adds the image to the atlas for
        // packing and drawing.
        return new TextureRegion((float) options.outWidth / pTileColumns, (float) options.outHeight / pTileRows);
    }
}
