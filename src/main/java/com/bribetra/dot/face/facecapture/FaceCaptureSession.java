/*
 * Tracks one capture session: an ordered list of steps, the current step index, a state from
 * CaptureStates, a timeout measured from startTime and the latest validation result. Step changes,
 * and the REJECTED and DONE states, are reported to the listener, which is cast to
 * AutoCaptureFaceListener and given the current step and validation result. onFaceCaptured resets
 * the state to PROCESSING and then, through the listener's controller, closes the tracker and
 * posts a CAPTURE event.
 */
package com.bribetra.dot.face.facecapture;

import androidx.camera.core.impl.utils.n;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.model.j;
import com.bribetra.dot.face.autocapture.AutoCaptureEvent;
import com.bribetra.dot.face.autocapture.AutoCaptureFaceListener;
import com.bribetra.dot.face.autocapture.steps.CaptureStep;
import com.bribetra.dot.face.detection.DetectedFaceImpl;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

import java.util.List;

public class FaceCaptureSession {

    static {
        n.b(FaceCaptureSession.class);
    }

    public FaceCaptureListener listener;
    public List<CaptureStep> steps;
    public long timeoutMs;

    public int state = CaptureStates.PROCESSING;
    /**
     * -1 means no current step; the field starts at 0, so the first step is current right after
     * construction.
     */
    public int currentStepIndex;
    public long startTime;
    public FaceValidationResult validationResult;

    public j faceKeypoints;

    public interface FaceCaptureListener {
    }

    public FaceCaptureSession(FaceCaptureListener listener, List<CaptureStep> steps, long timeoutMs) {
        this.listener = listener;
        this.steps = steps;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Synchronized read; an index outside the steps list makes steps.get throw
     * IndexOutOfBoundsException.
     */
    public synchronized CaptureStep getCurrentStep() {
        if (currentStepIndex == -1) {
            return null;
        } else {
            return steps.get(currentStepIndex);
        }
    }

    /**
     * Only a real change of index notifies the listener, so setting the same index twice sends one
     * callback.
     */
    public final void setStepIndex(int index) {
        if (currentStepIndex != index) {
            currentStepIndex = index;
            CaptureStep step = getCurrentStep();
            if (step != null) {
                step.getCaptureStepId().name();
            }
            if (listener != null) {
                ((AutoCaptureFaceListener) listener).onFaceValidated(step, validationResult);
            }
        }
    }

    /**
     * The state is stored for every value, but only REJECTED and DONE reach the listener;
     * PROCESSING is silent.
     */
    public final void setState(int newState) {
        state = newState;
        if (listener != null && (state == CaptureStates.REJECTED || state == CaptureStates.DONE)) {
            ((AutoCaptureFaceListener) listener).onFaceValidated(getCurrentStep(), validationResult);
        }
    }

    public final boolean isTimedOut() {
        // The check is strict: with timeoutMs 5000, exactly 5000 ms since startTime is still not
        // timed out, while 5001 ms is.
        return System.currentTimeMillis() - startTime > timeoutMs;
    }

    public final void onFaceCaptured(j keypoints) {
        setState(CaptureStates.PROCESSING);
        if (listener != null) {
            AutoCaptureFaceListener captureListener = (AutoCaptureFaceListener) listener;
            // only the first capture is published, the tracker is closed afterwards
            if (captureListener.controller.capturing.compareAndSet(true, false)) {
                captureListener.controller.tracker.close();
                DetectedFaceImpl face = DetectedFaceImpl.fromKeypoints((FaceKeypoints) keypoints.n);
                MutableLiveData<AutoCaptureEvent> events = captureListener.controller.events;
                // postValue can be called from a background thread; LiveData delivers the event to
                // observers on the main thread later.
                events.postValue(new AutoCaptureEvent(AutoCaptureEvent.Type.CAPTURE, face));
            }
        }
    }

}
