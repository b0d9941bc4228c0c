/*
 * Empty type used only as the extra parameter of the Wearables public constructor.
 */
package com.bribetra.dot.face.quality;

public final class WearablesMarker {
}
