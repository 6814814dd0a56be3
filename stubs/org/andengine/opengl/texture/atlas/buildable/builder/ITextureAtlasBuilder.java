// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder {
    class TextureAtlasBuilderException extends Exception {
    }
}
