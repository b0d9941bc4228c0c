/*
 * Keeps a reference to the eye-gaze analyzer inside a LivenessController.Listener, so the
 * controller's listener can reach that analyzer.
 */
package com.bribetra.dot.face.liveness.eyegaze;

import com.bribetra.dot.face.liveness.controller.LivenessController;

public class AnalyzerListener implements LivenessController.Listener {

    public final EyeGazeLivenessAnalyzer analyzer;

    public AnalyzerListener(EyeGazeLivenessAnalyzer analyzer) {
        super();

        this.analyzer = analyzer;
    }

}
