/*
 * Sends the liveness dot position to the tracker's track handler, but only while the handler's
 * tracking mode is LIVENESS_DOT. If the handler reports that the position has already been
 * defined, the task stops the tracker and sets the controller to IDLE. When the eye-gaze analyzer
 * is still running, it also posts a DONE event carrying a LivenessResult built from 4.
 */
package com.bribetra.dot.face.facecapture.face;

import androidx.lifecycle.MutableLiveData;

import com.bribetra.dot.face.liveness.DotPosition;
import com.bribetra.dot.face.liveness.LivenessResult;
import com.bribetra.dot.face.liveness.controller.ControllerState;
import com.bribetra.dot.face.liveness.controller.LivenessController.LivenessControllerRef;
import com.bribetra.dot.face.liveness.eyegaze.AnalyzerListener;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessAnalyzer;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessEvent;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.TrackHandler;
import com.bribetra.iface.enums.IFaceExceptionCode;
import com.bribetra.iface.enums.Parameter;
import com.bribetra.iface.enums.TrackTrackingMode;

import java.util.Objects;

public class LivenessDotPositionTask implements Runnable {

    public final LivenessFaceTracker tracker;
    public final DotPosition livenessDot;

    public LivenessDotPositionTask(LivenessFaceTracker tracker, DotPosition liveness) {
        this.tracker = tracker;
        this.livenessDot = liveness;
    }

    @Override
    public void run() {
        try {
            long now = System.currentTimeMillis();
            // Timestamp in milliseconds since the tracker's lastFrameTime, which
            // TrackInitEyeGazeTask sets when it starts the tracker.
            long timestamp = now - tracker.lastFrameTime;

            TrackHandler handler = tracker.trackHandler;
            // The mode is read back from the handler on every run, so a mode change takes effect
            // on the next position sent.
            String trackMode = handler.getParam(Parameter.TRACK_TRACKING_MODE);
            if (trackMode.equals(TrackTrackingMode.LIVENESS_DOT.toString())) {
                Objects.toString(livenessDot);
                handler.setLivenessDotPosition(livenessDot.x * 100, livenessDot.y * 100, timestamp);
            }

        } catch (IFaceException e) {
            // the dot position is already defined: stop tracking and finish the liveness session
            if (e.getCode() == IFaceExceptionCode.LIVENESS_DOT_POSITION_REDUNDANT_DEFINITION) {
                // Clearing running means TrackInitEyeGazeTask will set the tracker up again the
                // next time it runs.
                tracker.running = false;
                // Both casts assume the controller-based listener chain; any other listener type
                // throws ClassCastException.
                LivenessControllerRef listener = (LivenessControllerRef) tracker.trackListener;
                listener.controller.setState(ControllerState.IDLE);
                AnalyzerListener analyzerListener = (AnalyzerListener) listener.controller.listener;
                // The DONE event is posted only while the analyzer is still running, so an
                // analyzer that has already stopped gets no late result.
                if (EyeGazeLivenessAnalyzer.isRunning(analyzerListener.analyzer)) {
                    LivenessResult result = new LivenessResult(4);
                    MutableLiveData<EyeGazeLivenessEvent> events = analyzerListener.analyzer.events;
                    events.postValue(new EyeGazeLivenessEvent(EyeGazeLivenessEvent.EventType.DONE, result));
                }
            }
        }
    }
}
