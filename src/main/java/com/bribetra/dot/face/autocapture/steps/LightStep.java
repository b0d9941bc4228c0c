/*
 * Combines the light value with face confidence and up to five optional image attributes into one
 * pass or fail, and drives a progress bar from the light value alone. The constructor requires
 * light and face-confidence attributes, since it calls getId on both, and accepts null for each of
 * the others. evaluate returns a new LightStep with progress, progress color and flags filled in.
 * Its message id is fixed, whatever the outcome.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class LightStep extends CaptureStep {
  public final QualityAttribute lightAttribute;
  public final QualityAttribute faceConfidenceAttribute;
  public final QualityAttribute brightnessAttribute;
  public final QualityAttribute contrastAttribute;
  public final QualityAttribute shadowAttribute;
  public final QualityAttribute sharpnessAttribute;
  public final QualityAttribute uniqueIntensityAttribute;
  /**
   * These are mutable and written only by evaluate on the step it returns; a step built directly
   * keeps progress 0.
   */
  public int progress;
  public int progressColor;

  public LightStep(QualityAttribute lightAttribute, QualityAttribute faceConfidenceAttribute, QualityAttribute brightnessAttribute,
                   QualityAttribute contrastAttribute, QualityAttribute shadowAttribute, QualityAttribute sharpnessAttribute,
                   QualityAttribute uniqueIntensityAttribute) {
    if (lightAttribute.getId() != QualityAttributeId.LIGHT) {
      throw new IllegalArgumentException("Unexpected argument " + lightAttribute.getId());
    }

    if (faceConfidenceAttribute.getId() != QualityAttributeId.FACE_CONFIDENCE) {
      throw new IllegalArgumentException("Unexpected argument " + faceConfidenceAttribute.getId());
    }

    // A null optional attribute skips the id check here and counts as passing in evaluate.
    if (brightnessAttribute != null && brightnessAttribute.getId() != QualityAttributeId.BRIGHTNESS) {
      throw new IllegalArgumentException("Unexpected argument " + brightnessAttribute.getId());
    }

    if (contrastAttribute != null && contrastAttribute.getId() != QualityAttributeId.CONTRAST) {
      throw new IllegalArgumentException("Unexpected argument " + contrastAttribute.getId());
    }

    if (shadowAttribute != null && shadowAttribute.getId() != QualityAttributeId.SHADOW) {
      throw new IllegalArgumentException("Unexpected argument " + shadowAttribute.getId());
    }

    if (sharpnessAttribute != null && sharpnessAttribute.getId() != QualityAttributeId.SHARPNESS) {
      throw new IllegalArgumentException("Unexpected argument " + sharpnessAttribute.getId());
    }

    if (uniqueIntensityAttribute != null && uniqueIntensityAttribute.getId() != QualityAttributeId.UNIQUE_INTENSITY_LEVELS) {
      throw new IllegalArgumentException("Unexpected argument " + uniqueIntensityAttribute.getId());
    }

    this.lightAttribute = lightAttribute;
    this.faceConfidenceAttribute = faceConfidenceAttribute;
    this.brightnessAttribute = brightnessAttribute;
    this.contrastAttribute = contrastAttribute;
    this.shadowAttribute = shadowAttribute;
    this.sharpnessAttribute = sharpnessAttribute;
    this.uniqueIntensityAttribute = uniqueIntensityAttribute;

    // Starts with the invalid color so a step that has not been evaluated does not show as in
    // range.
    this.progressColor = R.color.dot_face_auto_capture_progress_invalid;
  }

  @Override
  public CaptureStep evaluate(FaceValidationResult validationResult) {
    // The && chain stops at the first failing attribute, so later values are not resolved. Each
    // null attribute counts as passing, so with all five optional attributes null only light and
    // face confidence decide the result.
    boolean inRange = lightAttribute.getTargetRange().resolveStatus(validationResult.light) == ValueRange.Status.IN_RANGE
        && (faceConfidenceAttribute == null || faceConfidenceAttribute.getTargetRange().resolveStatus(validationResult.faceConfidence) == ValueRange.Status.IN_RANGE)
        && (brightnessAttribute == null || brightnessAttribute.getTargetRange().resolveStatus(validationResult.brightness) == ValueRange.Status.IN_RANGE)
        && (contrastAttribute == null || contrastAttribute.getTargetRange().resolveStatus(validationResult.contrast) == ValueRange.Status.IN_RANGE)
        && (shadowAttribute == null || shadowAttribute.getTargetRange().resolveStatus(validationResult.shadow) == ValueRange.Status.IN_RANGE)
        && (sharpnessAttribute == null || sharpnessAttribute.getTargetRange().resolveStatus(validationResult.sharpness) == ValueRange.Status.IN_RANGE)
        && (uniqueIntensityAttribute == null || uniqueIntensityAttribute.getTargetRange().resolveStatus(validationResult.uniqueIntensity) == ValueRange.Status.IN_RANGE);

    LightStep step = new LightStep(lightAttribute, faceConfidenceAttribute, brightnessAttribute, contrastAttribute, shadowAttribute, sharpnessAttribute, uniqueIntensityAttribute);
    // The cast truncates toward zero. For example, light 0.734 becomes 73, and 0.999 becomes 99,
    // not 100.
    step.progress = (int) (validationResult.light * 100);
    // The color follows light alone, so light in range with sharpness out of range shows the
    // intermediate color while inRange is false.
    step.progressColor = lightAttribute.getTargetRange().resolveStatus(validationResult.light) == ValueRange.Status.IN_RANGE ?
        R.color.dot_face_auto_capture_progress_intermediate : R.color.dot_face_auto_capture_progress_invalid;
    step.inRange = inRange;
    // Only target ranges are resolved in this step, so the strict flag is always the same as
    // inRange and no strict range is consulted.
    step.inStrictRange = inRange;
    return step;
  }

  @Override
  public int getProgress() {
    return progress;
  }

  @Override
  public Integer getProgressColor() {
    return progressColor;
  }

  @Override
  public int getIconId() {
    return R.drawable.face_auto_capture_instruction_background;
  }

  @Override
  public Integer getMessageId() {
    return R.string.dot_face_auto_capture_instruction_lighting;
  }

  @Override
  public int getTextColorId() {
    return R.color.dot_face_auto_capture_instruction_text;
  }
}
