/*
 * Describes a face module with id DETECTION_FAST that supplies six model entries, declares no
 * dependency categories and reports version name 4.7.0. Each model entry pairs a raw resource with
 * a second raw resource and a solver file name. Both getters return the list objects held in the
 * fields, so every caller of one module object shares the same two lists.
 */
package com.bribetra.dot.face.detection.fast;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.iface.IFaceModel;
import com.bribetra.dot.face.modules.DotFaceModule;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;
import com.bribetra.dot.face.modules.DotFaceModuleId;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FastFaceDetectionModule implements DotFaceModule {

    /**
     * Arrays.asList gives a fixed-size list, so entries can be replaced but not added or removed;
     * a new model needs a new entry in this call.
     */
    public final List<IFaceModel> models = Arrays.asList(
            IFaceModel.of(R.raw.face_attribute_eye_status, R.raw.face_attribute_eye_status_sha1, "face-attribute-eye-status.solver"),
            IFaceModel.of(R.raw.face_attribute_glass_status, R.raw.face_attribute_glass_status_sha1, "face-attribute-glass-status.solver"),
            IFaceModel.of(R.raw.face_attribute_mouth_status, R.raw.face_attribute_mouth_status_sha1, "face-attribute-mouth-status.solver"),
            IFaceModel.of(R.raw.face_detector_eye_validation, R.raw.face_detector_eye_validation_sha1, "face-detector-eye-validation.solver"),
            IFaceModel.of(R.raw.face_detector_face_regressor, R.raw.face_detector_face_regressor_sha1, "face-detector-face-regressor.solver"),
            IFaceModel.of(R.raw.face_detector_landmarks_fast, R.raw.face_detector_landmarks_fast_sha1, "face-detector-landmarks-fast.solver")
    );

    /**
     * Empty immutable list: this module lists no category it depends on.
     */
    public final List<DotFaceModuleCategory> dependencies = Collections.emptyList();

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
        return DotFaceModuleId.DETECTION_FAST;
    }

    @Override
    public String getVersionName() {
        return "4.7.0";
    }
}
