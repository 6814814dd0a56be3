// AndEngine stand-in (see README).
package org.andengine.engine.options;

public enum WakeLockOptions {
    SCREEN_ON
}
