// AndEngine stand-in (see README): runs on every engine update of the entity that holds it.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
