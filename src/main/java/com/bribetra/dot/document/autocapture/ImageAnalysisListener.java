package com.bribetra.dot.document.autocapture;

import androidx.camera.core.ImageAnalysis;

/**
 * Adds no methods of its own to the interface it extends.
 */
public interface ImageAnalysisListener extends ImageAnalysis.Analyzer {
}
