/*
 * Describes the EYE_GAZE_LIVENESS face module with one liveness model entry, a dependency on the
 * DETECTION category and version name 4.7.0. The model entry pairs a raw resource with a second
 * raw resource and a solver file name. The getters hand out the same immutable singleton lists on
 * every call.
 */
package com.bribetra.dot.face.eyegazeliveness;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.iface.IFaceModel;
import com.bribetra.dot.face.modules.DotFaceModule;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;
import com.bribetra.dot.face.modules.DotFaceModuleId;

import java.util.Collections;
import java.util.List;

public class EyeGazeLivenessModule implements DotFaceModule {

    public final List<IFaceModel> models = Collections.singletonList(
            IFaceModel.of(R.raw.face_liveness, R.raw.face_liveness_sha1, "face-liveness.solver")
    );

    /**
     * DETECTION is the one category this module lists as a dependency; the singleton list can't be
     * changed.
     */
    public final List<DotFaceModuleCategory> dependencies = Collections.singletonList(DotFaceModuleCategory.DETECTION);

    @Override
    public List<DotFaceModuleCategory> getDependencies() {
        return dependencies;
    }

    @Override
    public List<IFaceModel> getIFaceModels() {
        return models;
    }

    @Override
    public DotFaceModuleId getId() {
        return DotFaceModuleId.EYE_GAZE_LIVENESS;
    }

    @Override
    public String getVersionName() {
        return "4.7.0";
    }

}
