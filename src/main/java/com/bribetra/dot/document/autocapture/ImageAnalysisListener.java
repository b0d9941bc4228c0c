package com.bribetra.dot.document.autocapture;

import androidx.camera.core.k0;

/**
 * Adds no methods of its own to the interface it extends.
 */
public interface ImageAnalysisListener extends k0.a {
}
