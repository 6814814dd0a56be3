// AndEngine stand-in (see README): packs nothing.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder {
    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing,
                                        int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
    }
}
