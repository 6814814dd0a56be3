// AndEngine stand-in (see README): counts its plays; no device plays it.
package org.andengine.audio.sound;

public class Sound {
    private int mPlayCount;

    public void play() {
        mPlayCount++;
    }

    public int getPlayCount() {
        return mPlayCount;
    }
}
