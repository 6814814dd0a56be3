// AndEngine stand-in (see README): there are no GL textures to manage.
package org.andengine.opengl.texture;

public class TextureManager {
}
