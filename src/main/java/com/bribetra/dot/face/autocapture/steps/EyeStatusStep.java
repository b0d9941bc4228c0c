/*
 * Checks the eye-status value of a validation result against the attribute's ranges and returns a
 * new step with a hint and two flags. Only an EYE_STATUS attribute is accepted. Unlike the
 * background and glass steps, it does no presence check on the value before resolving it.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class EyeStatusStep extends CaptureStep {
  public final QualityAttribute qualityAttribute;

  public EyeStatusStep(QualityAttribute qualityAttribute) {
    if (qualityAttribute.getId() != QualityAttributeId.EYE_STATUS) {
      throw new IllegalArgumentException("Unexpected argument " + qualityAttribute.getId());
    }

    this.qualityAttribute = qualityAttribute;
  }

  @Override
  public CaptureStep evaluate(FaceValidationResult validationResult) {
    Integer message = null;
    // Only TOO_LOW produces the low eye status hint; TOO_HIGH and IN_RANGE leave the message null
    // while still setting inRange from the same status.
    switch (qualityAttribute.getTargetRange().resolveStatus(validationResult.eyeStatus)) {
      case TOO_LOW:
        message = R.string.dot_face_auto_capture_instruction_eye_status_low;
        break;
      default:
        break;
    }

    // A new instance is returned so the receiver's fields never change; the constructor's id check
    // runs again.
    CaptureStep step = new EyeStatusStep(qualityAttribute);
    step.message = message;
    step.inRange = qualityAttribute.getTargetRange().resolveStatus(validationResult.eyeStatus) == ValueRange.Status.IN_RANGE;
    step.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(validationResult.eyeStatus) == ValueRange.Status.IN_RANGE;
    return step;
  }

  @Override
  public int getIconId() {
    return R.drawable.face_auto_capture_instruction_background;
  }

  @Override
  public int getTextColorId() {
    return R.color.dot_face_auto_capture_instruction_text;
  }
}
