// AndEngine stand-in (see README): the size of an image, or of one tile of it.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITiledTextureRegion {
    private final float mWidth;
    private final float mHeight;

    public TextureRegion(float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }
}
