/*
 * Checks the mask value of a validation result against the attribute's ranges and accepts only a
 * MASK attribute. evaluate builds a new step that carries the mask-present hint only when the
 * value is above the target range, together with the target and strict in-range flags. Unlike the
 * glass step, it does not check that the value is present first.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class MaskStep extends CaptureStep {
  public final QualityAttribute qualityAttribute;

  public MaskStep(QualityAttribute qualityAttribute) {
    if (qualityAttribute.getId() != QualityAttributeId.MASK) {
      throw new IllegalArgumentException("Unexpected argument " + qualityAttribute.getId());
    }

    this.qualityAttribute = qualityAttribute;
  }

  @Override
  public CaptureStep evaluate(FaceValidationResult validationResult) {
    CaptureStep step = new MaskStep(qualityAttribute);
    // The target status is resolved twice, once for the message and once for inRange. A value that
    // is too low gets no message but still sets inRange to false.
    step.message = qualityAttribute.getTargetRange().resolveStatus(validationResult.mask) == ValueRange.Status.TOO_HIGH ?
        Integer.valueOf(R.string.dot_face_auto_capture_instruction_mask_present) : null;
    step.inRange = qualityAttribute.getTargetRange().resolveStatus(validationResult.mask) == ValueRange.Status.IN_RANGE;
    // The strict flag uses the strict range. In the registry both mask ranges are 0.0 to 0.5, so
    // there the two flags always agree.
    step.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(validationResult.mask) == ValueRange.Status.IN_RANGE;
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
