/*
 * Hosts the AndEngine game inside an Android layout that also holds the start button, the render
 * surface and the banner. AndEngine calls onCreateEngineOptions, onCreateResources, onCreateScene
 * and onPopulateScene in that order. Options fix a 480x800 portrait camera, resources load
 * textures, sounds and music, and the scene gets a sky background. Population adds the stars, two
 * balloon layers, a repeating spawner and the mute button. onCreate resets shared state, starts
 * ads and wires the start button, which enables balloon taps and shows an interstitial.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.numberballoonpoppreschool.fireworks.FireworksResourceManager;
import tr.com.aldato.alper.numberballoonpoppreschool.stars.Stars;
import tr.com.aldato.alper.numberballoonpoppreschool.stars.StarsResourceManager;

public class MainActivity extends LayoutGameActivity {
    public static final int MUTE = 0;
    public static final int UNMUTE = 1;

    private Camera mCamera;
    /**
     * Camera size in pixels, also the bounds that showStars scatters stars within.
     */
    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;
    private Scene mScene;
    /**
     * Time of the last back press in ms. It starts at 0, so the first press always shows the
     * toast.
     */
    private long lastPress;
    private Button startButton;
    /**
     * Number for the next spawned balloon, cycling 1 to 9.
     */
    int balnum=1;

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, WIDTH, HEIGHT);
        // FillResolutionPolicy stretches the 480x800 camera over the whole surface without keeping
        // the aspect ratio.
        EngineOptions options = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new FillResolutionPolicy(), mCamera);
        options.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        options.getAudioOptions().setNeedsMusic(true);
        options.getAudioOptions().setNeedsSound(true);
        // Multi-touch lets several fingers each reach touch areas at the same time.
        options.getTouchOptions().setNeedsMultiTouch(true);

        return options;
    }

    @Override
    public void onCreateResources(
            IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws Exception {
        // Every loader runs before the callback below, because the scene code uses these textures
        // and sounds.
        StarsResourceManager.getInstance().loadStarsTextures(mEngine, this);
        FireworksResourceManager.getInstance().loadResources(mEngine, this);
        ResourceManager.getInstance().loadGameTextures(mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);

        ResourceManager.getInstance().loadGameMusic(mEngine, this);
        ResourceManager.getInstance().loadGameSound(mEngine, this);
        // The music loops and is started through MyMusic once loaded.
        ResourceManager.getInstance().mMusic.setLooping(true);

        if (ResourceManager.getInstance().mMusic != null) {
            MyMusic.play();
        }

        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
            throws Exception {
        mScene = new Scene();
        // Touch areas are tested from the last registered to the first, and the first one that
        // returns true ends the search. Newer balloons therefore win over older ones under the
        // same finger.
        mScene.setOnAreaTouchTraversalFrontToBack();
        mScene.setBackground(new Background(new Color(0.286f, 0.761f, 0.902f)));

        pOnCreateSceneCallback.onCreateSceneFinished(mScene);
    }

    @Override
    public void onPopulateScene(Scene pScene,
                                IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws Exception {
        final Random rand = new Random();
        final Entity frontEntity = new Entity();
        final Entity backEntity = new Entity();
        // Stars are attached before the two entities, so they draw behind every balloon.
        showStars();
        // backEntity holds the balloons. frontEntity is attached later and drawn on top; it gets
        // each balloon's pop sprite and fireworks, plus the mute button.
        mScene.attachChild(backEntity);
        mScene.attachChild(frontEntity);
        // x is a multiple of 25 from 0 to 275 and y is the bottom edge, so the balloon rises into
        // view; its number is 1 to 10.
        final Balloon firstBalloon = new Balloon(25 * rand.nextInt(12), HEIGHT, mEngine,
                frontEntity, rand.nextInt(10) + 1);
        mScene.registerTouchArea(firstBalloon);
        backEntity.attachChild(firstBalloon);

        // Repeats every 5 s on backEntity for the life of the scene.
        backEntity.registerUpdateHandler(new TimerHandler(5f, true, new ITimerCallback() {

            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                final Balloon balloon = new Balloon(25 * rand.nextInt(12), HEIGHT, mEngine,
                        frontEntity, balnum);
                // Wraps after 9, so the numbers run 1, 2 ... 9, 1.
                balnum++;
                if(balnum>9){
                    balnum=1;
                }
                mScene.registerTouchArea(balloon);
                backEntity.attachChild(balloon);
            }

        }));

        // mute button
        ResourceManager.getInstance().mMuteButton = new MuteButton(432, 0,
                ResourceManager.getInstance().mButtonTextureRegion, mEngine.getVertexBufferObjectManager());
        // Tile 1 shows the playing state, matching the music started in onCreateResources.
        ResourceManager.getInstance().mMuteButton.setCurrentTileIndex(UNMUTE);
        mScene.registerTouchArea(ResourceManager.getInstance().mMuteButton);
        frontEntity.attachChild(ResourceManager.getInstance().mMuteButton);

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    protected void onPause() {
        // Hands the music to MyMusic before the engine pauses.
        MyMusic.screenDownOrLockState();

        super.onPause();
    }

    @Override
    public synchronized void onResumeGame() {
        // Restores the music through MyMusic before the engine resumes.
        MyMusic.resumeState();

        super.onResumeGame();
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();

        // A second press within 3000 ms exits. With a press at t, another at t+2000 exits, while
        // one at t+4000 shows the toast again and restarts the window.
        if (currentTime - lastPress > 3000) {
            Toast.makeText(getBaseContext(), "Press back again to exit",
                    Toast.LENGTH_LONG).show();
            lastPress = currentTime;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        // super.onCreate sets the layout from getLayoutID, so findViewById below can find the
        // start button and the banner.
        super.onCreate(pSavedInstanceState);
        // These statics outlive a previous activity instance in the same process, so they are
        // reset here; balloons then ignore taps until the start button is tapped.
        GameResources.CAN_TOUCH = false;
        GameManager.clean();
        AdManager.mobileAdsInitialize(this);
        // Starts the banner only; the interstitial is shown from the start button.
        AdManager.showAds(AdManager.BANNER, this);

        startButton = findViewById(R.id.startButton);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From now on Balloon.onAreaTouched accepts presses.
                GameResources.CAN_TOUCH = true;
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Shows the ad if one is stored. The callback below is installed
                        // afterwards in the same UI pass, and each of its three events requests a
                        // replacement ad.
                        AdManager.showInterstitialAd(MainActivity.this);

                        if (ResourceManager.getInstance().mInterstitialAd != null) {
                            ResourceManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    Log.d("Reklam", "Reklam tıklandı");
                                    AdManager.loadInterstitial(MainActivity.this);
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    Log.d("Reklam", "Reklam tam ekran içeriğini reddetti");
                                    AdManager.loadInterstitial(MainActivity.this);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    Log.d("Reklam", "Reklam tam ekran içeriğini gösteremedi");
                                    AdManager.loadInterstitial(MainActivity.this);
                                }
                            });
                        }
                    }
                });
                // The button hides after one tap, so this handler runs once per activity.
                startButton.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Scatters 200 stars uniformly over the 480x800 camera area and attaches them straight to the
     * scene.
     */
    private void showStars() {
        final Stars[] stars = new Stars[200];

        final Random random = new Random();

        for (int i = 0; i < 200; i++) {
            stars[i] = new Stars(random.nextFloat() * WIDTH,
                    random.nextFloat() * HEIGHT, mEngine);
            mScene.attachChild(stars[i]);
        }
    }

    /**
     * Layout that holds the render surface, the start button and the banner.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.SurfaceViewId;
    }
}
