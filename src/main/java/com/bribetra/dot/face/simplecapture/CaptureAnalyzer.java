package com.bribetra.dot.face.simplecapture;

import androidx.camera.core.k0;

/**
 * The type the fragment stores its analyzer as and returns from getImageAnalyzer.
 */
public interface CaptureAnalyzer extends k0.a {

}
