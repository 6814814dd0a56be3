// AndEngine stand-in (see README): the engine hands it out only when music is asked for.
package org.andengine.audio.music;

public class MusicManager {
}
