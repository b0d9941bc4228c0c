/*
 * Builds the CaptureConfig for a capture state. State 3 gets fixed candidate-selection resources
 * at progress 100, while any other id takes progress, colours, message and icon from the given
 * capture step. Eye distance and face centre come from the validation result's face, or are null
 * when there is no result.
 */
package com.bribetra.dot.face.autocapture;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.steps.CaptureStep;
import com.bribetra.dot.face.facecapture.face.CaptureConfig;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class CaptureStateFactory {

    public static CaptureConfig createState(int stateId, final CaptureStep captureStep, final FaceValidationResult result, final ScaledPreview preview) {
        final CaptureConfig state;
        // State 3 shows the fixed candidate selection instruction at full progress
        if (stateId == 3) {
            // captureStep is never read on this path, so it may be null for state 3.
            state = new CaptureConfig(
                    result != null ? result.face.eyeDistance : null,
                    result != null ? result.face.faceCenter : null,
                    100,
                    R.color.dot_face_auto_capture_progress_valid,
                    R.string.dot_face_auto_capture_instruction_candidate_selection,
                    R.color.dot_face_auto_capture_instruction_text_stay_still,
                    R.drawable.face_auto_capture_instruction_background_stay_still,
                    preview,
                    stateId
            );
            return state;
        }

        // For any other state the step must be non-null and have a message id; a missing message
        // id throws IllegalStateException naming the step.
        if (captureStep.getMessageId() == null) {
            throw new IllegalStateException("Invalid capture state resId " + captureStep);
        }

        state = new CaptureConfig(
                result != null ? result.face.eyeDistance : null,
                result != null ? result.face.faceCenter : null,
                captureStep.getProgress(),
                captureStep.getProgressColor(),
                captureStep.getMessageId(),
                captureStep.getTextColorId(),
                captureStep.getIconId(),
                preview,
                stateId
        );

        return state;
    }
}
