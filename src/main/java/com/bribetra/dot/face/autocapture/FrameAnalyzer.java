package com.bribetra.dot.face.autocapture;

import androidx.camera.core.k0;

/**
 * Adds no members of its own to the interface it extends.
 */
public interface FrameAnalyzer extends k0.a {
}
