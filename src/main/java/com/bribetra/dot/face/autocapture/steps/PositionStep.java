/*
 * Turns the centering value of one face validation result into a capture step. The constructor
 * binds a POSITION quality attribute. Evaluate resolves centering against the target range for
 * inRange and the strict range for inStrictRange and returns a new step, unlike the angle steps,
 * without branching on the status for its message.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class PositionStep extends CaptureStep {

    public final QualityAttribute qualityAttribute;

    /**
     * Any other attribute id throws IllegalArgumentException, and a null attribute throws
     * NullPointerException on getId.
     */
    public PositionStep(final QualityAttribute qualityAttribute) {
        if (qualityAttribute.getId() != QualityAttributeId.POSITION) {
            throw new IllegalArgumentException("Unexpected argument " + qualityAttribute.getId());
        }

        this.qualityAttribute = qualityAttribute;
    }

    @Override
    public int getIconId() {
        return R.drawable.face_auto_capture_instruction_background;
    }

    @Override
    public int getTextColorId() {
        return R.color.dot_face_auto_capture_instruction_text;
    }

    @Override
    public CaptureStep evaluate(final FaceValidationResult faceValidationResult) {
        // The per-frame flags go on this fresh copy, so the configured step keeps no frame state.
        // A null result throws NullPointerException on the next line.
        final PositionStep result = new PositionStep(qualityAttribute);
        result.inRange = qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.centering) == ValueRange.Status.IN_RANGE;
        result.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(faceValidationResult.centering) == ValueRange.Status.IN_RANGE;
        // The centering message is set for every status, in range included, so message is never
        // null here.
        result.message = R.string.dot_face_auto_capture_instruction_face_centering;
        return result;
    }

}
