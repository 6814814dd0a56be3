// AndEngine stand-in (see README): draws nothing; hands its touches to the engine's scene.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
    private Engine mEngine;

    public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void setRenderer(Engine pEngine) {
        mEngine = pEngine;
    }

    /** The view's size is scaled to the camera's, as the fill resolution policy does. */
    @Override
    public boolean onTouchEvent(MotionEvent pMotionEvent) {
        if (mEngine == null || mEngine.getScene() == null) {
            return false;
        }
        Camera camera = mEngine.getEngineOptions().getCamera();
        return mEngine.getScene().onSceneTouchEvent(new TouchEvent(
                pMotionEvent.getX() * camera.getWidth() / getWidth(),
                pMotionEvent.getY() * camera.getHeight() / getHeight(), pMotionEvent.getActionMasked()));
    }
}
