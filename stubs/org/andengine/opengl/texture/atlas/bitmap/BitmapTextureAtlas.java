// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
