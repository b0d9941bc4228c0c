/*
 * Receives face tracker callbacks on behalf of an AutoCaptureAnalyzer. When faces are found, only
 * the first face is wrapped in a ValidationTask and submitted to the quality evaluator's executor,
 * so validation runs outside this callback and its result reaches the evaluator's listener. When
 * no face is found, the capture session is rolled back or finished under its lock, and a
 * CaptureConfig without a validation result is posted to captureState for the UI.
 */
package com.bribetra.dot.face.autocapture;

import androidx.camera.camera2.internal.m0;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.dot.face.autocapture.steps.CaptureStep;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.facecapture.FaceCaptureSession;
import com.bribetra.dot.face.facecapture.face.CaptureConfig;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.dot.face.facecapture.face.FaceTracker;
import com.bribetra.dot.face.facecapture.face.FaceValidationDispatcher;

import java.util.List;

public class FaceDetectionListener implements FaceTracker.TrackingListener {

    public final AutoCaptureAnalyzer analyzer;

    public FaceDetectionListener(AutoCaptureAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void onFacesDetected(List<FaceKeypoints> faceKeypoints) {
        FaceValidationDispatcher qualityEvaluator = analyzer.qualityEvaluator;
        // Only the first face is validated; get(0) throws IndexOutOfBoundsException on an empty
        // list, so the tracker must report at least one face here.
        FaceKeypoints firstFace = faceKeypoints.get(0);
        FaceValidationDispatcher.ValidationTask task = new FaceValidationDispatcher.ValidationTask(firstFace,
                qualityEvaluator.validators, qualityEvaluator.listener);
        qualityEvaluator.executor.submit(task);
    }

    @Override
    public void onNoFaces(CapturedFrame frame) {
        FaceCaptureSession session = analyzer.captureProcess;
        // State 1 is the state the session is put in after capture, so nothing is done, and no UI
        // state is posted, once a face has been captured.
        if (session.state != 1) {
            // This is the same lock ValidationCallback takes, so step changes from the two
            // callbacks do not interleave.
            synchronized (session) {
                // Losing the face in case 2 sends the session back to step 0; in case 3 the best
                // candidate is captured once isCollectionFinished reports true.
                switch (FaceCaptureSession.StateMapping.CASES[m0.d(session.state)]) {
                    case 2:
                        session.moveToStep(0);
                        break;
                    case 3:
                        if (session.isCollectionFinished()) {
                            session.capture(session.bestCandidate);
                            session.setState(1);
                        }
                        break;
                    default:
                        break;
                }
            }

            FaceCaptureSession captureProcess = analyzer.captureProcess;
            int state = captureProcess.state;
            CaptureStep currentStep = captureProcess.getCurrentStep();
            ScaledPreview camera = frame.camera;
            CaptureConfig config = CaptureStateFactory.createState(
                    state,
                    currentStep,
                    null,
                    camera.withSource(
                            com.facebook.appevents.aam.c.g(camera.sourceSize, frame.rotation)
                    )
            );
            // postValue hands the config to observers on the main thread, where the fragment's
            // updatePreviewOverlayView runs.
            analyzer.captureState.postValue(config);
        }
    }
}
