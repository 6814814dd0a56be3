// AndEngine stand-in (see README): the root entity, its background and its touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<Sprite> mTouchAreas = new ArrayList<>();
    private boolean mFrontToBack;
    private Background mBackground;

    public Background getBackground() {
        return mBackground;
    }

    public void setBackground(Background pBackground) {
        mBackground = pBackground;
    }

    public void registerTouchArea(Sprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean unregisterTouchArea(Sprite pTouchArea) {
        return mTouchAreas.remove(pTouchArea);
    }

    /** From then on the last registered area is offered a touch first. */
    public void setOnAreaTouchTraversalFrontToBack() {
        mFrontToBack = true;
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        List<Sprite> touchAreas = new ArrayList<>(mTouchAreas);
        if (mFrontToBack) {
            Collections.reverse(touchAreas);
        }
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        for (Sprite touchArea : touchAreas) {
            // Both the hit test and the local point ignore scale and rotation here, while
            // AndEngine maps the touch through the area's full transform.
            if (touchArea.contains(x, y)
                    && touchArea.onAreaTouched(pSceneTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
                return true;
            }
        }
        return false;
    }
}
