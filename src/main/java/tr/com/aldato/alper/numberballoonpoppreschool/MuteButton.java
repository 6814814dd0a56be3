/*
 * Tiled sprite that toggles the game music on each press, showing tile 0 while muted and tile 1
 * while playing.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MuteButton extends TiledSprite {
    private static final int MUTE = 0, PLAYING = 1;

    public MuteButton(float pX, float pY,
                      ITiledTextureRegion pTiledTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion,
                pVertexBufferObjectManager);
        this.setCurrentTileIndex(PLAYING);
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        // The choice follows the music's current state rather than the current tile, so the button
        // resyncs if the music changed elsewhere.
        if (touchEvent.isActionDown()) {
            if (ResourceManager.getInstance().mMusic.isPlaying()) {
                this.setCurrentTileIndex(MUTE);
                MyMusic.pause();
            } else {
                this.setCurrentTileIndex(PLAYING);
                MyMusic.play();
            }
            // Returning true consumes the press; other actions go to the default handling.
            return true;
        } else
            return super.onAreaTouched(touchEvent, touchAreaLocalX,
                    touchAreaLocalY);
    }
}
