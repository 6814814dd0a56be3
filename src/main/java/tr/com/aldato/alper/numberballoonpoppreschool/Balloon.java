/*
 * A rising, tappable balloon sprite. Each balloon flies upward with random drift and removes
 * itself after ten seconds. A tap plays two sounds, shows a brief pop image and launches
 * mBalloonIndex fireworks, spaced 0.2 s apart. Fireworks take cells of the 4x4 grid in
 * GameManager.lastFireworkPlace, so ones alive at the same time land in different cells. Timers
 * are registered on the passed entity rather than on the balloon, so they keep firing after the
 * balloon detaches itself.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import tr.com.aldato.alper.numberballoonpoppreschool.fireworks.FireWork;

public class Balloon extends Sprite {
    /**
     * Selects both the texture and the number sound. MainActivity passes 1 to 10, so both arrays
     * need an entry at that index.
     */
    private int mBalloonIndex;
    private Engine mEngine;
    private Scene mScene;
    /**
     * Entity that receives the pop sprite, the fireworks and all timers.
     */
    private Entity mEntity;
    private static Random rand = new Random();

    public Balloon(float pX, float pY, Engine pEngine, Entity pEntity, int pBalloonIndex) {
        super(pX, pY, ResourceManager.getInstance().mBalloonTextureRegion[pBalloonIndex], pEngine.getVertexBufferObjectManager());
        mEngine = pEngine;
        // Captures the engine's scene at construction, so a balloon must be built after that scene
        // is set.
        mScene = mEngine.getScene();
        mEntity = pEntity;
        mBalloonIndex = pBalloonIndex;

        fly();
    }

    private void fly() {
        // Lifetime timer: after 10 s it unregisters itself, removes the touch area, and detaches
        // and disposes the balloon. It stays registered after a tap, so a popped balloon is still
        // disposed at that point.
        mEntity.registerUpdateHandler(new TimerHandler(10f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                mEntity.unregisterUpdateHandler(pTimerHandler);
                mScene.unregisterTouchArea(Balloon.this);
                Balloon.this.detachSelf();
                dispose();
            }

        }));
        PhysicsHandler physicsHandler = new PhysicsHandler(this);
        this.registerUpdateHandler(physicsHandler);
        // x velocity is 20 minus 0..39, giving -19 to 20. y velocity runs from -60 to -420 in
        // steps of 60, which is upward because y grows downward. The positive y acceleration of 5
        // to 12 slows the rise: at -60 and 12, the balloon stops rising after 5 s.
        physicsHandler.setVelocity((20 - rand.nextInt(40)), -(60 * (rand.nextInt(7) + 1)));
        physicsHandler.setAccelerationY(5 + rand.nextInt(8));
    }

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        // Reacts only to a press, and only once the start button has set CAN_TOUCH; otherwise it
        // returns false so the touch goes on to other areas.
        if (sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && GameResources.CAN_TOUCH) {
            // Picks one of six pop sounds, indices 0 to 5.
            ResourceManager.getInstance().mPopSound[rand.nextInt(6)].play();
            ResourceManager.getInstance().mNumberSounds[mBalloonIndex].play();

            // Placed 128 left of and above the balloon centre; the 0.2 s timer below removes it.
            final Sprite popSprite = new Sprite(getX() + getWidth() / 2 - 128, getY() + getHeight() / 2 - 128, ResourceManager.getInstance().mPopITextureRegion, mEngine.getVertexBufferObjectManager());
            mEntity.attachChild(popSprite);

            // Balloon 3 schedules fireworks at 0.2, 0.4 and 0.6 s, with indexNumber 0, 1 and 2.
            for (int i = 0; i < mBalloonIndex; i++) {
                final int indexNumber = i;
                mEntity.registerUpdateHandler(new TimerHandler(0.2f * (i + 1), new ITimerCallback() {

                    @Override
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        mEntity.unregisterUpdateHandler(pTimerHandler);
                        // Quick pops can take all sixteen cells before a cleanup frees them; then
                        // free them here, so the search below always ends.
                        int taken = 0;
                        for (int[] column : GameManager.lastFireworkPlace) {
                            for (int cell : column) {
                                taken += cell;
                            }
                        }
                        if (taken == 16) {
                            GameManager.cleanLastFireworksPlaceIndexes();
                        }
                        // pick a free cell of the 4x4 grid so fireworks don't overlap
                        int[] place = {rand.nextInt(4), rand.nextInt(4)};
                        while (GameManager.lastFireworkPlace[place[0]][place[1]] == 1) {
                            place[0] = rand.nextInt(4);
                            place[1] = rand.nextInt(4);
                        }
                        GameManager.lastFireworkPlace[place[0]][place[1]] = 1;
                        int jitter = rand.nextInt(40);
                        // x is (column+1) times 80..119 and y is 128 times (row+1). Cell {1,2}
                        // with jitter 10 gives (180, 384).
                        mEntity.attachChild(new FireWork((place[0] + 1) * (jitter + 80), 128 * (place[1] + 1), mEngine, indexNumber));
                    }

                }));
            }
            // Runs right after scheduling, before any of those timers fire, so this pop starts
            // from an empty grid.
            GameManager.cleanLastFireworksPlaceIndexes();

            mEntity.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback() {

                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    mEntity.unregisterUpdateHandler(pTimerHandler);
                    mEntity.detachChild(popSprite);

                }

            }));

            // Detaching and unregistering means the popped balloon cannot be tapped again;
            // returning true keeps other areas from getting this touch.
            detachSelf();
            mScene.unregisterTouchArea(this);
            return true;
        }
        return false;

    }
}
