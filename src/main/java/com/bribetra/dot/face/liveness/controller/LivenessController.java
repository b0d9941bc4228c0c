/*
 * Drives an eye-gaze liveness check as a state machine fed one tracked frame at a time through
 * processFrame, while setState runs each state's entry actions. FACE_QA grades eye distance and
 * quality. READY_FOR_LIVENESS waits for the tracker's liveness to begin. LIVENESS_CHECK_RUNNING
 * hands frames to processTrack, which captures segment images and steps through transitions via
 * advanceTransition. Outcomes reach the analyzer's events as DONE events with result codes 1, 2 or
 * 3. faceCapture, transitions and images must be set before the states that use them are entered.
 */
package com.bribetra.dot.face.liveness.controller;

import androidx.camera.core.impl.utils.n;

import com.bribetra.android.commons.image.ImageProxyConverter;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.dto.FaceSizeLimits;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.dot.face.facecapture.face.LivenessFaceTracker;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;
import com.bribetra.dot.face.facecapture.validation.QualityValidator;
import com.bribetra.dot.face.image.BgrRawImageFactory;
import com.bribetra.dot.face.image.CachingYuvConverter;
import com.bribetra.dot.face.image.ImageConverter;
import com.bribetra.dot.face.liveness.LivenessResult;
import com.bribetra.dot.face.liveness.eyegaze.AnalyzerListener;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessAnalyzer;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessEvent;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessState;
import com.bribetra.dot.face.liveness.eyegaze.SegmentImage;
import com.bribetra.dot.face.liveness.eyegaze.dto.GazeSegments;
import com.bribetra.dot.face.liveness.liveness.PositionSegment;
import com.bribetra.iface.Face;
import com.bribetra.iface.Track;
import com.bribetra.iface.enums.LivenessState;
import com.bribetra.iface.enums.TrackDetectionSelection;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class LivenessController {
    static {
        n.b(LivenessController.class);
    }

    public interface Listener {}

    /**
     * The listener is cast to AnalyzerListener wherever an event is posted, so it must be one.
     */
    public final Listener listener;
    public final ImageConverter rawImage;

    public final FaceSizeLimits config;
    /**
     * This is the width of the accepted eye-distance band centred on 0.5. For example, a tolerance
     * of 0.2 accepts 0.4 to 0.6.
     */
    public final double threshold;
    public final int maxFrames;

    /**
     * It is not assigned here, yet setState calls setTrackingMode on it when entering STARTED,
     * WAITING_FACE, DONE or READY_FOR_LIVENESS.
     */
    public LivenessFaceTracker faceCapture;
    public EyeGazeLivenessState lastReported;

    public Timeout timeout;
    /**
     * This is the position in transitions. Null means no transition has been started, which both
     * makes advanceTransition begin at 0 and makes addImage discard images.
     */
    public Integer index;
    public List<PositionSegment> transitions;
    public List<SegmentImage> images;
    /**
     * This is the tracker liveness frame count at which processTrack captures the next image. It
     * is set to 1 on READY_FOR_LIVENESS and raised after each match.
     */
    public int frameCount;
    /**
     * Written under this object's lock in setState.
     */
    public ControllerState state;

    public LivenessController(final Listener listener,
                              final GazeSegments configuration,
                              final FaceSizeLimits config) {
        ImageProxyConverter helper = new ImageProxyConverter();
        this.rawImage = new CachingYuvConverter(helper, null);
        this.listener = listener;
        this.config = config;

        threshold = configuration.tolerance;
        maxFrames = configuration.repeatCount;
        state = ControllerState.IDLE;
        timeout = new Timeout(350);
    }

    public final LivenessFaceTracker.TrackListener faceCaptureCallback = new LivenessControllerRef(this);

    /** The tracker's listener: hands tracked faces back to its controller (LivenessFaceTracker, the tracker tasks). */
    public static final class LivenessControllerRef implements LivenessFaceTracker.TrackListener {
        public final LivenessController controller;

        public LivenessControllerRef(LivenessController controller) {
            this.controller = controller;
        }
    }

    /**
     * Advances the controller by one frame according to its current state. IDLE ignores the frame,
     * and DONE has no case, so it ignores the frame too.
     */
    public static void processFrame(final LivenessController controller,
                                    final Track track,
                                    final CapturedFrame frame) {
        track.getLivenessFramesCount();
        switch (controller.state) {
            case IDLE: {
                break;
            }
            // Only moves to FACE_QA, resetting the timeout. This frame is not graded.
            case STARTED: {
                controller.setState(ControllerState.FACE_QA);
                break;
            }
            case WAITING_FACE: {
                // With no break, the same frame is graded right away by the FACE_QA case.
                controller.setState(ControllerState.FACE_QA);
            }
            case FACE_QA: {
                // With no last face, or a null validation result, outcome stays null and the frame
                // changes nothing.
                final Face face = track.getFace(TrackDetectionSelection.LAST);
                EyeGazeLivenessState outcome = null;
                if (face != null) {
                    final FaceValidationResult validationResult = QualityValidator.validate(
                            FaceKeypoints.fromFace(face, frame),
                            new HashSet<>(Collections.emptyList())
                    );
                    if (validationResult != null) {
                        // For example, a threshold of 0.2 gives bounds 0.4 and 0.6. An eyeDistance
                        // of 0.35 reports FACE_TOO_CLOSE and 0.7 reports FACE_TOO_FAR.
                        final double lowerBound = 0.5 - controller.threshold / 2;
                        final double upperBound = 0.5 + controller.threshold / 2;
                        if (validationResult.eyeDistance < lowerBound) {
                            outcome = EyeGazeLivenessState.FACE_TOO_CLOSE;
                        } else if (validationResult.eyeDistance > upperBound) {
                            outcome = EyeGazeLivenessState.FACE_TOO_FAR;
                        } else {
                            outcome = EyeGazeLivenessState.OK;
                        }
                        if (outcome == EyeGazeLivenessState.OK) {
                            // Quality is checked only for faces inside the band. An eyeDistance of
                            // 0.5 with quality 0.25 reports LOW_QUALITY_FACE and stays in FACE_QA.
                            if (validationResult.quality < 0.3f) {
                                outcome = EyeGazeLivenessState.LOW_QUALITY_FACE;
                            }
                        }
                    }
                }
                if (outcome == null) {
                    // Ignore this frame
                    break;
                }
                // setState runs before setLivenessState. So the first START_TRANSITION event from
                // advanceTransition is posted before any CHANGE_STATE event for OK.
                if (outcome == EyeGazeLivenessState.OK) {
                    controller.setState(ControllerState.READY_FOR_LIVENESS);
                }
                controller.setLivenessState(outcome);
                break;
            }
            case READY_FOR_LIVENESS: {
                final LivenessState result = track.getLivenessState();
                // Once the tracker reports INPROGRESS_NOT_ENOUGH, the check starts and this same
                // frame is processed at once.
                if (result.equals(LivenessState.INPROGRESS_NOT_ENOUGH)) {
                    controller.setState(ControllerState.LIVENESS_CHECK_RUNNING);
                    controller.setLivenessState(EyeGazeLivenessState.OK);
                    controller.processTrack(track, frame);
                    break;
                }
                // Until the timeout reports expiry, each frame just waits here. On expiry, result
                // code 3 is posted while the state is IDLE, and then DONE switches tracking mode
                // off.
                if (controller.timeout.isExpired()) {
                    controller.setState(ControllerState.IDLE);
                    final AnalyzerListener analyzerListener = (AnalyzerListener) controller.listener;
                    if (EyeGazeLivenessAnalyzer.isActive(analyzerListener.analyzer)) {
                        // result code 3: liveness did not start before the timeout
                        analyzerListener.analyzer.events.postValue(
                                new EyeGazeLivenessEvent(EyeGazeLivenessEvent.EventType.DONE, new LivenessResult(3)));
                    }
                    controller.setState(ControllerState.DONE);
                }
                break;
            }
            case LIVENESS_CHECK_RUNNING: {
                controller.processTrack(track, frame);
                break;
            }
        }
    }

    /**
     * The state is stored under the lock, then the entry action for the new state runs.
     * advanceTransition can call back into this method.
     */
    public final void setState(final ControllerState state) {
        Objects.toString(state);
        synchronized (this) {
            this.state = state;
        }
        switch (state) {
            case IDLE: {
                break;
            }
            case STARTED:
            // STARTED and WAITING_FACE clear index, then fall through to DONE's action of turning
            // tracking mode off.
            case WAITING_FACE: {
                index = null;
            }
            case DONE: {
                faceCapture.setTrackingMode(false);
                break;
            }
            case FACE_QA: {
                timeout.reset();
                break;
            }
            case READY_FOR_LIVENESS: {
                // Enables tracking mode, expects tracker frame 1 next, and starts the first
                // transition.
                faceCapture.setTrackingMode(true);
                frameCount = 1;
                advanceTransition();
                break;
            }
        }
    }

    public final void setLivenessState(final EyeGazeLivenessState livenessState) {
        // An event is posted only when the state changes, so repeated outcomes across frames give
        // one event. With a null listener, the state is still recorded.
        if (lastReported != livenessState) {
            Objects.toString(livenessState);
            lastReported = livenessState;
            if (listener != null) {
                ((AnalyzerListener) listener).analyzer.events.postValue(
                        new EyeGazeLivenessEvent(EyeGazeLivenessEvent.EventType.CHANGE_STATE, livenessState));
            }
        }
    }

    public final void processTrack(final Track track, final CapturedFrame frame) {
        Objects.toString(track.getLivenessState());
        switch (track.getLivenessState()) {
            case INPROGRESS_NOT_ENOUGH: {
                // If the tracker's frame count matches the expected one, an image is captured, the
                // next transition starts, and the expectation rises. For example, frameCount 1
                // with tracker count 1 captures, and frameCount becomes 2. When the timeout
                // reports expiry instead, the same capture happens without raising frameCount.
                if (track.getLivenessFramesCount() == frameCount) {
                    timeout.reset();
                    addImage(SegmentImage.of(BgrRawImageFactory.create(frame)));
                    advanceTransition();
                    frameCount++;
                } else if (timeout.isExpired()) {
                    addImage(SegmentImage.of(BgrRawImageFactory.create(frame)));
                    timeout.reset();
                    advanceTransition();
                }
                break;
            }
            case INPROGRESS_ENOUGH:
            case FINISHED_ENOUGH: {
                // The final frame is captured and the score and image list are read before leaving
                // the state. DONE with code 1 is then posted, carrying them.
                addImage(SegmentImage.of(BgrRawImageFactory.create(frame)));
                float livenessScore = track.getLivenessScore();
                final List<SegmentImage> images = this.images;
                setState(ControllerState.IDLE);
                final AnalyzerListener analyzerListener = (AnalyzerListener) listener;
                if (EyeGazeLivenessAnalyzer.isActive(analyzerListener.analyzer)) {
                    // result code 1: liveness finished with a score
                    analyzerListener.analyzer.events.postValue(new EyeGazeLivenessEvent(
                            EyeGazeLivenessEvent.EventType.DONE, new LivenessResult(1, livenessScore, images)));
                }
                setState(ControllerState.DONE);
                break;
            }
            // Any other liveness state leaves the controller unchanged.
            default: {
                break;
            }
        }
    }

    public final void advanceTransition() {
        // Once the last transition has been reached, the run ends in IDLE with result code 2
        // instead of advancing. For example, with three transitions, index 1 moves to 2, and index
        // 2 ends the run.
        if (index != null && index >= transitions.size() - 1) {
            setState(ControllerState.IDLE);
            final AnalyzerListener analyzerListener = (AnalyzerListener) listener;
            if (EyeGazeLivenessAnalyzer.isActive(analyzerListener.analyzer)) {
                // result code 2: no transition left to show
                analyzerListener.analyzer.events.postValue(
                        new EyeGazeLivenessEvent(EyeGazeLivenessEvent.EventType.DONE, new LivenessResult(2)));
            }
            return;
        }
        // A null index starts at 0, so transitions needs at least one entry here.
        index = index != null ? index + 1 : 0;
        final PositionSegment position = transitions.get(index);
        Objects.toString(position);
        ((AnalyzerListener) listener).analyzer.events.postValue(
                new EyeGazeLivenessEvent(EyeGazeLivenessEvent.EventType.START_TRANSITION, position));
    }

    public final void addImage(SegmentImage image) {
        // Images arriving before the first transition has started are dropped.
        if (index != null) {
            images.add(image);
        }
    }
}
