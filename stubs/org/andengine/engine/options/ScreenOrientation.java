// AndEngine stand-in (see README): the manifest fixes the orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
