// AndEngine stand-in (see README): the engine hands it out only when sound is asked for.
package org.andengine.audio.sound;

public class SoundManager {
}
