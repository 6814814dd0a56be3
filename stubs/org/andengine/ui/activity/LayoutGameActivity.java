// AndEngine stand-in (see README): creates the engine and the game, and runs the engine's loop
// while the activity is resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class LayoutGameActivity extends Activity implements IGameInterface,
        IGameInterface.OnCreateResourcesCallback, IGameInterface.OnCreateSceneCallback,
        IGameInterface.OnPopulateSceneCallback {
    protected Engine mEngine;
    private boolean mGameCreated;

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        if (mEngine.getEngineOptions().isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutID());
        ((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(mEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resource, scene and populate callbacks run here, on the UI thread, before the first
        // onResumeGame; AndEngine starts them once its GL surface is created.
        if (!mGameCreated) {
            mGameCreated = true;
            try {
                onCreateResources(this);
            } catch (Exception e) {
                // This stub rethrows, while AndEngine logs a failed callback and goes on.
                throw new RuntimeException(e);
            }
        }
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseGame();
    }

    @Override
    public void onCreateResourcesFinished() {
        try {
            onCreateScene(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreateSceneFinished(Scene pScene) {
        mEngine.setScene(pScene);
        try {
            onPopulateScene(pScene, this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPopulateSceneFinished() {
    }

    @Override
    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    public void onPauseGame() {
        mEngine.stop();
    }
}
