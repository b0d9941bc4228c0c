/*
 * Lets an analyzer be used as a CameraX ImageAnalysis.Analyzer, adding no methods of its own.
 */
package com.bribetra.dot.face.autocapture;

import androidx.camera.core.ImageAnalysis;

public interface FrameAnalyzer extends ImageAnalysis.Analyzer {
}
