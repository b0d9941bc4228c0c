/*
 * Applies each face validation result to the analyzer's capture session, then posts the resulting
 * UI state. Under the session lock, case 2 revalidates the steps in order: a failing earlier step
 * sends the session back, a completed current step advances it, and completing the last step moves
 * to state 3 with this result as the first candidate. In case 3 a result competes on score only if
 * every step stays valid, and once isCollectionFinished is true the best candidate is captured and
 * the state set to 1. Results arriving in state 1 are dropped.
 */
package com.bribetra.dot.face.autocapture;

import androidx.camera.camera2.internal.m0;

import com.airbnb.lottie.model.j;
import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.dot.face.autocapture.steps.CaptureStep;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.facecapture.FaceCaptureSession;
import com.bribetra.dot.face.facecapture.face.CaptureConfig;
import com.bribetra.dot.face.facecapture.face.FaceValidationDispatcher;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

import java.util.Objects;

public class ValidationCallback implements FaceValidationDispatcher.FaceValidationListener {

    public final AutoCaptureAnalyzer analyzer;

    public ValidationCallback(AutoCaptureAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void onValidationResult(FaceValidationResult result) {
        FaceCaptureSession session = analyzer.captureProcess;
        int state = session.state;
        // Quick check without the lock; the switch below re-reads the state inside the lock.
        if (state != 1) {
            // The candidate wraps the face and this result; its o field is read back later as the
            // FaceValidationResult to compare scores.
            j candidate = new j(result.face, result, 2);
            synchronized (session) {
                switch (FaceCaptureSession.StateMapping.CASES[m0.d(session.state)]) {
                    case 2:
                        // Each break inside this loop leaves only the loop, and the break after it
                        // then leaves the switch.
                        for (int stepIndex = 0; stepIndex < session.steps.size(); stepIndex++) {
                            FaceValidationResult lastResult = session.lastValidationResult = (FaceValidationResult) candidate.o;
                            CaptureStep validatedStep = session.steps.get(stepIndex).validate(lastResult);
                            session.steps.set(stepIndex, validatedStep);
                            int currentStepIndex = session.currentStepIndex;
                            // Example with steps 0 to 2 and current step 2: if step 0 fails again,
                            // the session moves back to step 0 and the remaining steps are not
                            // checked.
                            if (stepIndex < currentStepIndex) {
                                // a previously passed step no longer holds: go back to it
                                if (!session.steps.get(stepIndex).valid) {
                                    Objects.toString(session.steps.get(stepIndex));
                                    session.moveToStep(stepIndex);
                                    break;
                                }
                            } else if (stepIndex == currentStepIndex) {
                                // Steps after an uncompleted current step are not checked for this
                                // result.
                                if (!session.steps.get(stepIndex).completed) {
                                    break;
                                }
                                // Example with three steps: completing step 2 gives nextStepIndex
                                // 3, which is not below 3, so collection starts with this result
                                // and the current time.
                                int nextStepIndex = stepIndex + 1;
                                if (nextStepIndex < session.steps.size()) {
                                    session.moveToStep(nextStepIndex);
                                } else {
                                    session.setState(3);
                                    session.bestCandidate = candidate;
                                    session.collectionStartMillis = System.currentTimeMillis();
                                }
                            }
                        }
                        break;
                    case 3: {
                        FaceValidationResult candidateResult = (FaceValidationResult) candidate.o;
                        // Stays false if any step fails; the loop stops at the first failing step.
                        boolean allStepsValid = false;
                        int stepIndex = 0;
                        while (true) {
                            if (stepIndex >= session.steps.size()) {
                                allStepsValid = true;
                                break;
                            }
                            session.lastValidationResult = candidateResult;
                            CaptureStep validatedStep = session.steps.get(stepIndex).validate(candidateResult);
                            session.steps.set(stepIndex, validatedStep);
                            if (!session.steps.get(stepIndex).valid) {
                                break;
                            }
                            stepIndex++;
                        }
                        // keep the candidate with the highest score
                        if (allStepsValid) {
                            j bestCandidate = session.bestCandidate;
                            // A candidate replaces the best one only with a strictly higher score,
                            // so on a tie the earlier one is kept.
                            if (bestCandidate == null || ((FaceValidationResult) candidate.o).score
                                    > ((FaceValidationResult) bestCandidate.o).score) {
                                session.bestCandidate = candidate;
                            }
                        }
                        // Checked for every result, even one that failed a step, so collection can
                        // finish on an invalid frame.
                        if (session.isCollectionFinished()) {
                            session.capture(session.bestCandidate);
                            session.setState(1);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            // The state is read again after the lock is released, so the posted config reflects
            // any step change or capture made above.
            FaceCaptureSession captureProcess = analyzer.captureProcess;
            int currentState = captureProcess.state;
            CaptureStep currentStep = captureProcess.getCurrentStep();
            CapturedFrame frame = result.face.frame;
            ScaledPreview camera = frame.camera;
            CaptureConfig config = CaptureStateFactory.createState(
                    currentState,
                    currentStep,
                    result,
                    camera.withSource(
                            com.facebook.appevents.aam.c.g(camera.sourceSize, frame.rotation)
                    )
            );

            analyzer.captureState.postValue(config);
        }
    }
}
