// AndEngine stand-in (see README): the playing state alone; no device plays it.
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying;
    private boolean mLooping;

    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        mPlaying = true;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean pLooping) {
        mLooping = pLooping;
    }
}
