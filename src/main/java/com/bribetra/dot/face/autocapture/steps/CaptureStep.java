/*
 * Serves as the base for the auto-capture checks. Each subclass's evaluate turns a validation
 * result into a fresh step that holds a message id and two range flags. By default a step reports
 * progress 0, no progress color, and returns the message field as its message id, and subclasses
 * may override these.
 */
package com.bribetra.dot.face.autocapture.steps;

import android.text.TextUtils;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public abstract class CaptureStep {
  public Integer message = null;

  public boolean inRange;
  public boolean inStrictRange;

  public abstract CaptureStep evaluate(FaceValidationResult validationResult);

  public int getProgress() {
    return 0;
  }

  public Integer getProgressColor() {
    return null;
  }

  public abstract int getIconId();

  public Integer getMessageId() {
    return message;
  }

  public abstract int getTextColorId();

  // Resolves the id whose capture step name matches this step's class name
  public CaptureStepId getCaptureStepId() {
    // Compares against getClass().getName(), which includes the package, so the class name must
    // match the stored step name exactly. If no id matches, for instance for an anonymous
    // subclass, the loop ends and the method throws.
    for (CaptureStepId captureStepId : CaptureStepId.values()) {
      if (TextUtils.equals(captureStepId.getCaptureStepName(), this.getClass().getName())) {
        return captureStepId;
      }
    }

    throw new IllegalArgumentException("Invalid CaptureStep: " + this);
  }
}
