/*
 * Checks the background-uniformity value of a validation result against the attribute's ranges.
 * The constructor accepts only a BACKGROUND_UNIFORMITY attribute. evaluate leaves its receiver
 * unchanged and returns a new step carrying the hint message and the two range flags, so one
 * configured instance can be evaluated again for each result.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class BackgroundUniformityStep extends CaptureStep {
  public final QualityAttribute qualityAttribute;

  public BackgroundUniformityStep(QualityAttribute qualityAttribute) {
    // Calling getId here means a null attribute fails with a NullPointerException before the id
    // check is reached.
    if (qualityAttribute.getId() != QualityAttributeId.BACKGROUND_UNIFORMITY) {
      throw new IllegalArgumentException("Unexpected argument " + qualityAttribute.getId());
    }

    this.qualityAttribute = qualityAttribute;
  }

  @Override
  public CaptureStep evaluate(FaceValidationResult validationResult) {
    // A missing value is an error rather than a failed check, because the result must have been
    // produced with background uniformity computed.
    if (validationResult.backgroundUniformity == null) {
      throw new IllegalStateException("Background Uniformity is not being calculated.");
    }

    Integer message = null;
    // Only a value below the target range produces a hint; a value that is in range or too high
    // leaves the message null.
    switch (qualityAttribute.getTargetRange().resolveStatus(validationResult.backgroundUniformity)) {
      case TOO_LOW:
        message = R.string.dot_face_auto_capture_instruction_background_nonuniform;
        break;
      default:
        break;
    }

    // The new step goes through the constructor again, so the id check also guards the copy.
    CaptureStep step = new BackgroundUniformityStep(qualityAttribute);
    step.message = message;
    step.inRange = qualityAttribute.getTargetRange().resolveStatus(validationResult.backgroundUniformity) == ValueRange.Status.IN_RANGE;
    // The strict flag is resolved independently against the strict range, so the two flags can
    // differ for the same value.
    step.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(validationResult.backgroundUniformity) == ValueRange.Status.IN_RANGE;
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
