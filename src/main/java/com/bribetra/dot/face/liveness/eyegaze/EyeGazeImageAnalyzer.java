package com.bribetra.dot.face.liveness.eyegaze;

import androidx.camera.core.k0;

/**
 * Marker type; it adds nothing to k0.a and only names the eye-gaze analyzer.
 */
public interface EyeGazeImageAnalyzer extends k0.a {

}
