/*
 * Turns a validation result reported by the capture session into a CHANGE_STATE event on the
 * analyzer's events stream, carrying the detected face tagged with the id of the step that
 * validated it.
 */
package com.bribetra.dot.face.autocapture;

import com.bribetra.dot.face.autocapture.steps.CaptureStep;
import com.bribetra.dot.face.detection.DetectedFaceImpl;
import com.bribetra.dot.face.facecapture.FaceCaptureSession;
import com.bribetra.dot.face.facecapture.face.CapturedFace;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class AutoCaptureFaceListener implements FaceCaptureSession.FaceCaptureListener {

    public final AutoCaptureAnalyzer autoCapture;

    public AutoCaptureFaceListener(AutoCaptureAnalyzer autoCapture) {
        this.autoCapture = autoCapture;
    }

    @Override
    public void onFaceValidated(CaptureStep captureStep, FaceValidationResult result) {
        // If either the step or the result is null the callback does nothing: no face is converted
        // and no event is posted.
        if (captureStep != null && result != null) {
            //Convert face
            final DetectedFaceImpl detectedFace = DetectedFaceImpl.fromFace(result.face);

            // Wrap the validated face with the id of its capture step
            final CapturedFace capturedFace = new CapturedFace(
                    captureStep.getCaptureStepId(),
                    detectedFace
            );

            autoCapture.events.postValue(new AutoCaptureEvent(AutoCaptureEvent.Type.CHANGE_STATE, capturedFace));
        }
    }
}
