/*
 * Ties each capture step id to the fully qualified name of its step class.
 */
package com.bribetra.dot.face.autocapture.steps;

/**
 * Ids of the capture steps; each names the class of its step.
 */
public enum CaptureStepId {
    FACE_DETECTED(FaceDetectedStep.class),
    POSITION(PositionStep.class),
    PROXIMITY(ProximityStep.class),
    BACKGROUND_UNIFORMITY(BackgroundUniformityStep.class),
    GLASS_STATUS(GlassStatusStep.class),
    MASK(MaskStep.class),
    MOUTH_STATUS(MouthStatusStep.class),
    EYE_STATUS(EyeStatusStep.class),
    PITCH_ANGLE(PitchAngleStep.class),
    YAW_ANGLE(YawAngleStep.class),
    LIGHT(LightStep.class);

    private final String captureStepName;

    CaptureStepId(Class<? extends CaptureStep> stepClass) {
        // The name is computed once, when the enum loads; getName gives the package-qualified
        // name, for example com.bribetra.dot.face.autocapture.steps.PositionStep for POSITION.
        this.captureStepName = stepClass.getName();
    }

    public String getCaptureStepName() {
        return captureStepName;
    }
}
