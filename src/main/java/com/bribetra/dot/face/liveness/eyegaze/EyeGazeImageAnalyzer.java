package com.bribetra.dot.face.liveness.eyegaze;

import androidx.camera.core.ImageAnalysis;

/**
 * Marker type; it adds nothing to ImageAnalysis.Analyzer and only names the eye-gaze analyzer.
 */
public interface EyeGazeImageAnalyzer extends ImageAnalysis.Analyzer {

}
