/*
 * Empty type serving only as the extra parameter of HeadPoseQuery's public constructor.
 */
package com.bribetra.dot.face.quality;

public final class HeadPoseQueryMarker {
}
