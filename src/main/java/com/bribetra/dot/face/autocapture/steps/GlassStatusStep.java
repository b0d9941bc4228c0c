/*
 * Checks the glass-status value of a validation result against the attribute's ranges. It accepts
 * only a GLASS_STATUS attribute and, like the background step, throws when the value is absent.
 * evaluate returns a new step and leaves the receiver unchanged.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class GlassStatusStep extends CaptureStep {
  public final QualityAttribute qualityAttribute;

  public GlassStatusStep(QualityAttribute qualityAttribute) {
    if (qualityAttribute.getId() != QualityAttributeId.GLASS_STATUS) {
      throw new IllegalArgumentException("Unexpected argument " + qualityAttribute.getId());
    }

    this.qualityAttribute = qualityAttribute;
  }

  @Override
  public CaptureStep evaluate(FaceValidationResult validationResult) {
    // Fails fast when the result does not carry a glass status, rather than reporting the check as
    // out of range.
    if (validationResult.glassStatus == null) {
      throw new IllegalStateException("Glass status is not being calculated.");
    }

    Integer message = null;
    // The direction is the reverse of the eye and background steps: only a value above the target
    // range produces the glasses hint, and a value that is too low gives no message.
    switch (qualityAttribute.getTargetRange().resolveStatus(validationResult.glassStatus)) {
      case TOO_HIGH:
        message = R.string.dot_face_auto_capture_instruction_glasses_present;
        break;
      default:
        break;
    }

    // The copy repeats the constructor's id check; the message and flags are set on it rather than
    // on this instance.
    CaptureStep step = new GlassStatusStep(qualityAttribute);
    step.message = message;
    step.inRange = qualityAttribute.getTargetRange().resolveStatus(validationResult.glassStatus) == ValueRange.Status.IN_RANGE;
    step.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(validationResult.glassStatus) == ValueRange.Status.IN_RANGE;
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
