// AndEngine stand-in (see README): the stand-in's touch goes to one scene either way.
package org.andengine.engine.options;

public class TouchOptions {
    public TouchOptions setNeedsMultiTouch(boolean pNeedsMultiTouch) {
        return this;
    }
}
