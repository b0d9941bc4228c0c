package com.bribetra.dot.face.modules;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Feature categories of the face kit and the modules that provide each; at most one module of a
 * category may be activated.
 */
public enum DotFaceModuleCategory {
    DETECTION(DotFaceModuleId.DETECTION_FAST, DotFaceModuleId.DETECTION_BALANCED),
    EYE_GAZE_LIVENESS(DotFaceModuleId.EYE_GAZE_LIVENESS),
    PASSIVE_LIVENESS,
    VERIFICATION,
    BACKGROUND_UNIFORMITY;

    private final List<DotFaceModuleId> modules;

    DotFaceModuleCategory(DotFaceModuleId... modules) {
        this.modules = Collections.unmodifiableList(Arrays.asList(modules));
    }

    public List<DotFaceModuleId> getModules() {
        return modules;
    }
}
