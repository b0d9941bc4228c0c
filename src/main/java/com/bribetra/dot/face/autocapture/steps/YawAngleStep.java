/*
 * Turns the yaw of one face validation result into a capture step. The constructor binds a
 * YAW_ANGLE quality attribute. Evaluate resolves yaw against its target range to pick a left or
 * right instruction and against the target and strict ranges for the two flags, returning a new
 * step.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class YawAngleStep extends CaptureStep {

    public final QualityAttribute qualityAttribute;

    /**
     * Any other attribute id throws IllegalArgumentException, and a null attribute throws
     * NullPointerException on getId.
     */
    public YawAngleStep(final QualityAttribute qualityAttribute) {
        if (qualityAttribute.getId() != QualityAttributeId.YAW_ANGLE) {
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
        final Integer messageId;
        // A null result throws NullPointerException here. TOO_LOW picks the too-left string and
        // TOO_HIGH the too-right one, while IN_RANGE or any other status leaves the message null.
        switch (qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.yaw)) {
            case TOO_LOW:
                messageId = R.string.dot_face_auto_capture_instruction_yaw_too_left;
                break;
            case TOO_HIGH:
                messageId = R.string.dot_face_auto_capture_instruction_yaw_too_right;
                break;
            default:
                messageId = null;
        }

        final YawAngleStep result = new YawAngleStep(qualityAttribute);
        result.message = messageId;
        // Both flags are resolved independently, so inStrictRange can be false while inRange is
        // true if the strict range is narrower.
        result.inRange = qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.yaw) == ValueRange.Status.IN_RANGE;
        result.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(faceValidationResult.yaw) == ValueRange.Status.IN_RANGE;

        return result;
    }

}
