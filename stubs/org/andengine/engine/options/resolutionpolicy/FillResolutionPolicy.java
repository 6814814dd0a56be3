// AndEngine stand-in (see README): the render surface fills its view.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
