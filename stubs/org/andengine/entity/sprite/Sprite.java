// AndEngine stand-in (see README): an entity showing a texture region; nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    private final ITextureRegion mTextureRegion;
    private final VertexBufferObjectManager mVertexBufferObjectManager;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
                  VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion,
                pVertexBufferObjectManager);
    }

    public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
                  VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight);
        mTextureRegion = pTextureRegion;
        mVertexBufferObjectManager = pVertexBufferObjectManager;
    }

    public ITextureRegion getTextureRegion() {
        return mTextureRegion;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    /**
     * This stub ignores the pair, while AndEngine stores it for drawing.
     */
    public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
    }

    /**
     * This stub tests the unscaled, unrotated box, while AndEngine tests the sprite's transformed
     * corners, so scaled or rotated sprites hit differently there.
     */
    public boolean contains(float pX, float pY) {
        return pX >= getX() && pX < getX() + getWidth() && pY >= getY() && pY < getY() + getHeight();
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
