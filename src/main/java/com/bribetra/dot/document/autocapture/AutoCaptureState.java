/*
 * Marker type with no members, implemented by CaptureStateHolder to carry frame stamps.
 */
package com.bribetra.dot.document.autocapture;

public interface AutoCaptureState {
}
