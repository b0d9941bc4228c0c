/*
 * Lets capture analyzers be handed to camera image analysis directly as ImageAnalysis.Analyzer.
 */
package com.bribetra.dot.face.simplecapture;

import androidx.camera.core.ImageAnalysis;

public interface CaptureAnalyzer extends ImageAnalysis.Analyzer {

}
