// AndEngine stand-in (see README): what the game asks of the engine.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    private final boolean mFullscreen;
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final TouchOptions mTouchOptions = new TouchOptions();

    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
                         FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
        mFullscreen = pFullscreen;
        mCamera = pCamera;
    }

    /**
     * This stub drops the lock, while AndEngine stores it, as it does the orientation and policy
     * that the constructor here ignores.
     */
    public EngineOptions setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
        return this;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public TouchOptions getTouchOptions() {
        return mTouchOptions;
    }
}
