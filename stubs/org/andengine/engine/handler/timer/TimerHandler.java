// AndEngine stand-in (see README): calls back once after its time, or every period with autoReset.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float mTimerSeconds;
    private final boolean mAutoReset;
    private final ITimerCallback mTimerCallback;
    private float mSecondsElapsed;
    private boolean mTimerCallbackTriggered;

    public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
        this(pTimerSeconds, false, pTimerCallback);
    }

    public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
        mTimerSeconds = pTimerSeconds;
        mAutoReset = pAutoReset;
        mTimerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mTimerCallbackTriggered) {
            return;
        }
        mSecondsElapsed += pSecondsElapsed;
        if (mSecondsElapsed >= mTimerSeconds) {
            // With autoReset this stub calls back at most once per update, while AndEngine loops
            // and calls back once per elapsed period.
            if (mAutoReset) {
                mSecondsElapsed -= mTimerSeconds;
            } else {
                mTimerCallbackTriggered = true;
            }
            mTimerCallback.onTimePassed(this);
        }
    }
}
