// AndEngine stand-in (see README): there are no GL buffers to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
