/*
 * Runs each camera frame through the eye-gaze liveness pipeline on the analyzer's executor. Other
 * threads never call the pipeline directly: they set the three atomic flags, and analyze consumes
 * each flag with compareAndSet, so every request is handled exactly once, on the next frame.
 * Within one call the order is fixed: face limits from the first frame, a pending stop, a pending
 * start, then frame dispatch. A start builds a LivenessController and a LivenessFaceTracker and
 * links them. While analysis is enabled, frames go to the tracker's executor. Results go back to
 * observers as EyeGazeLivenessEvent values posted to eventLiveData.
 */
package com.bribetra.dot.face.liveness.eyegaze;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.MutableLiveData;

import com.bribetra.android.commons.event.QueuedLiveData;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.dto.FaceSizeLimits;
import com.bribetra.dot.face.facecapture.face.LivenessFaceTracker;
import com.bribetra.dot.face.facecapture.face.TrackInitEyeGazeTask;
import com.bribetra.dot.face.liveness.controller.ControllerState;
import com.bribetra.dot.face.liveness.controller.LivenessController;
import com.bribetra.dot.face.liveness.eyegaze.dto.GazeSegments;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class EyeGazeLivenessAnalyzer implements EyeGazeImageAnalyzer {

    /**
     * Events are posted with postValue from the analyzer thread and observed by the fragment on
     * the main thread.
     */
    public final MutableLiveData<EyeGazeLivenessEvent> eventLiveData = new QueuedLiveData<>();
    /** The same live data under the name the liveness controller and tasks post to. */
    public final MutableLiveData<EyeGazeLivenessEvent> events = eventLiveData;
    /**
     * Used together with maxFaceSizeRatio only on the first frame, to compute faceInfo.
     */
    public final double minFaceSizeRatio;
    public final double maxFaceSizeRatio;
    public final GazeSegments settings;
    public final Executor executor;

    /**
     * Replaced every time a start request is consumed and read on the analyzer thread when frames
     * are dispatched.
     */
    public LivenessController controller;
    public boolean initialized;
    /**
     * Computed once from the first frame's size, so later frames of another size do not change it.
     */
    public FaceSizeLimits faceInfo;
    /**
     * Stays false after a failed validation, so every later enabled frame validates again and
     * throws again.
     */
    public boolean faceSizeChecked;

    /**
     * Set by the fragment when its intro animation ends and cleared by analyze, which then builds
     * a new controller.
     */
    public final AtomicBoolean startRequested = new AtomicBoolean();
    public final AtomicBoolean analysisEnabled = new AtomicBoolean();
    /**
     * Set by stopAsync only after it has itself cleared analysisEnabled, so at most one STOPPED
     * event follows each enabled period.
     */
    public final AtomicBoolean stopRequested = new AtomicBoolean();

    public EyeGazeLivenessAnalyzer(double minFaceSizeRatio, double maxFaceSizeRatio, final GazeSegments settings, final Executor executor, final Object messagingReceiver) {
        super();

        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
        this.settings = settings;
        this.executor = executor;
    }

    /** Whether frames are being analysed (the liveness controller and dot task only report then). */
    public static boolean isActive(EyeGazeLivenessAnalyzer analyzer) {
        return analyzer.analysisEnabled.get();
    }

    /**
     * Alias of isActive, reading the same flag.
     */
    public static boolean isRunning(EyeGazeLivenessAnalyzer analyzer) {
        return isActive(analyzer);
    }

    public static boolean disableAnalysis(EyeGazeLivenessAnalyzer analyzer) {
        // Returns true only for the call that actually switches analysis off; later calls return
        // false until the flag is set again.
        return analyzer.analysisEnabled.compareAndSet(true, false);
    }

    @Override
    public void analyze(ImageProxy image) {
        // Only the first frame of this analyzer instance reaches this block.
        if (!initialized) {
            // computes the face size limits from the first image
            faceInfo = com.google.android.gms.common.wrappers.a.a(image.getWidth(), image.getHeight(), minFaceSizeRatio, maxFaceSizeRatio);
            initialized = true;
        }

        // Stop is handled before start, so if both are pending on one frame, STOPPED is posted
        // first and a fresh controller is built next.
        if (stopRequested.compareAndSet(true, false)) {
            // notifies listeners that the capture was stopped
            eventLiveData.postValue(new EyeGazeLivenessEvent(EyeGazeLivenessEvent.EventType.STOPPED));
        }

        if (startRequested.compareAndSet(true, false)) {
            // creates the liveness controller and starts the face tracker once start was requested
            final FaceSizeLimits info = faceInfo;
            // Each start makes a new listener, controller and tracker from the current settings
            // and faceInfo; the previous controller is only overwritten.
            final LivenessController livenessController = new LivenessController(new AnalyzerListener(this), settings, info);
            controller = livenessController;
            final LivenessFaceTracker tracker = new LivenessFaceTracker(info, livenessController.maxFrames);
            livenessController.faceCapture = tracker;
            final LivenessFaceTracker.TrackListener trackerListener = livenessController.faceCaptureCallback;
            // Assigning under the tracker's monitor makes the listener visible to any thread that
            // later synchronizes on the tracker.
            synchronized (tracker) {
                tracker.trackListener = trackerListener;
            }
            final LivenessFaceTracker faceTracker = livenessController.faceCapture;
            // Initialization runs on the tracker's own executor; frames are passed on only once
            // tracker.initialized is true.
            faceTracker.trackingExecutor.submit(new TrackInitEyeGazeTask(faceTracker));
        }

        // The finally block closes the image on every path, including the IllegalArgumentException
        // below; CameraX supplies no further frames until the proxy is closed.
        try {
        if (analysisEnabled.get()) {
            if (!faceSizeChecked) {
                // validates the minimum face size against the image size
                final int minFaceSize = this.faceInfo.min;
                try {
                    final int width = image.getWidth();
                    final int height = image.getHeight();
                    final ImageSize imageSize = new ImageSize(width, height);
                    com.bribetra.dot.face.image.MinFaceSizeValidator.DEFAULT.validate(minFaceSize, imageSize);
                } catch (Exception e) {
                    // The exception leaves analyze after the image is closed, and faceSizeChecked
                    // is not set.
                    throw new IllegalArgumentException("'minFaceSizeRatio' is too low.", e);
                }
                faceSizeChecked = true;
            }

            // hands the frame over to the face tracker while the controller is active
            final LivenessController livenessController = this.controller;
            // Conversion happens before the state check, so frames are converted even in IDLE or
            // DONE.
            final CapturedFrame frame = livenessController.rawImage.convert(image);
            final ControllerState state;
            // State is read under the controller's monitor.
            synchronized (livenessController) {
                state = livenessController.state;
            }
            if (state != ControllerState.IDLE && state != ControllerState.DONE) {
                final LivenessFaceTracker faceTracker = livenessController.faceCapture;
                // A frame that arrives while the tracker is still processing is dropped, not
                // queued, because processing is already true.
                if (faceTracker != null && faceTracker.initialized && faceTracker.processing.compareAndSet(false, true)) {
                    synchronized (faceTracker.lock) {
                        if (!faceTracker.trackingExecutor.isShutdown()) {
                            // The single reusable FrameTask is overwritten under the tracker's
                            // lock; the isShutdown check keeps execute from being called on a
                            // shut-down executor.
                            final LivenessFaceTracker.FrameTask task = faceTracker.frameTask;
                            task.frame = frame;
                            task.callback = null;
                            faceTracker.trackingExecutor.execute(task);
                        }
                    }
                }
            } else {
                Objects.toString(state);
            }
        }
        } finally {
            image.close();
        }
    }

}
