// AndEngine stand-in (see README): build() and load() pack nothing and touch no GL.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas {
    public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
                                       TextureOptions pTextureOptions) {
    }

    /**
     * This stub never throws, while AndEngine throws when the sources do not fit in the atlas.
     */
    public void build(BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder)
            throws ITextureAtlasBuilder.TextureAtlasBuilderException {
    }

    public void load() {
    }
}
