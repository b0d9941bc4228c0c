package com.bribetra.dot.face.liveness.eyegaze;

import androidx.camera.core.p1;
import androidx.lifecycle.w;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.google.firebase.messaging.q;
import com.bribetra.android.commons.event.QueuedLiveData;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.dto.Size2;
import com.bribetra.dot.face.facecapture.face.FaceTracker2;
import com.bribetra.dot.face.facecapture.face.TrackInitEyeGazeTask;
import com.bribetra.dot.face.liveness.controller.ControllerState;
import com.bribetra.dot.face.liveness.controller.LivenessController;
import com.bribetra.dot.face.liveness.eyegaze.dto.GazeSegments;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles camera frames on the executor given at construction. Flags set from other threads are
 * AtomicBoolean; the remaining mutable fields are read and written within a().
 */
public class EyeGazeLivenessAnalyzer implements EyeGazeImageAnalyzer {

    public final w<EyeGazeLivenessEvent> eventLiveData = new QueuedLiveData<>();
    public final double minFaceSizeRatio;
    public final double maxFaceSizeRatio;
    public final GazeSegments settings;
    public final Executor executor;

    public LivenessController controller;
    public boolean initialized;
    public Size2 faceInfo;
    public boolean faceSizeChecked;

    public final AtomicBoolean startRequested = new AtomicBoolean();
    public final AtomicBoolean analysisEnabled = new AtomicBoolean();
    public final AtomicBoolean stopRequested = new AtomicBoolean();

    public EyeGazeLivenessAnalyzer(double minFaceSizeRatio, double maxFaceSizeRatio, final GazeSegments settings, final Executor executor, final q messagingReceiver) {
        super();

        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
        this.settings = settings;
        this.executor = executor;
    }

    /**
     * Returns true only for the caller that actually switched analysis off.
     */
    public static boolean disableAnalysis(EyeGazeLivenessAnalyzer analyzer) {
        return analyzer.analysisEnabled.compareAndSet(true, false);
    }

    @Override
    public void a(p1 image) {
        // Face-size limits are computed once, from the first frame's width and height. Later
        // frames are assumed to have the same size.
        if (!initialized) {
            // computes the face size limits from the first image
            faceInfo = com.google.android.gms.common.wrappers.a.a(image.h(), image.c(), minFaceSizeRatio, maxFaceSizeRatio);
            initialized = true;
        }

        // Stop is handled before start, so if both are pending in one frame, STOPPED is emitted
        // and a new controller is then created.
        if (stopRequested.compareAndSet(true, false)) {
            // notifies listeners that the capture was stopped
            eventLiveData.l(new EyeGazeLivenessEvent(EyeGazeLivenessEvent.EventType.STOPPED));
        }

        if (startRequested.compareAndSet(true, false)) {
            // creates the liveness controller and starts the face tracker once start was requested
            final Size2 info = faceInfo;
            final LivenessController livenessController = new LivenessController(new AnalyzerListener(this), settings, info);
            controller = livenessController;
            final FaceTracker2 tracker = new FaceTracker2(info, livenessController.trackerConfiguration);
            livenessController.faceTracker = tracker;
            final FaceTracker2.Listener trackerListener = livenessController.trackerListener;
            // Set while holding the tracker's monitor so the assignment is seen by code that reads
            // it under the same lock.
            synchronized (tracker) {
                tracker.listener = trackerListener;
            }
            final FaceTracker2 faceTracker = livenessController.faceTracker;
            faceTracker.initExecutor.submit(new TrackInitEyeGazeTask(faceTracker));
        }

        if (analysisEnabled.get()) {
            // Checked once per analyzer, on the first enabled frame. A failure throws
            // IllegalArgumentException naming minFaceSizeRatio on the analysis thread.
            if (!faceSizeChecked) {
                // validates the minimum face size against the image size
                final int minFaceSize = this.faceInfo.width;
                try {
                    final int width = image.h();
                    final int height = image.c();
                    final ImageSize imageSize = new ImageSize(width, height);
                    yb.e().c(minFaceSize, imageSize);
                } catch (Exception e) {
                    throw new IllegalArgumentException("'minFaceSizeRatio' is too low.", e);
                }
                faceSizeChecked = true;
            }

            // hands the frame over to the face tracker while the controller is active
            final LivenessController livenessController = this.controller;
            final CapturedFrame frame = livenessController.frameConverter.convert(image);
            final ControllerState state;
            synchronized (livenessController) {
                state = livenessController.state;
            }
            if (state != ControllerState.IDLE && state != ControllerState.DONE) {
                final FaceTracker2 faceTracker = livenessController.faceTracker;
                // The processing flag keeps at most one detection in flight. Frames that arrive
                // meanwhile are dropped, and the single task object is reused.
                if (faceTracker != null && faceTracker.initialized && faceTracker.processing.compareAndSet(false, true)) {
                    synchronized (faceTracker.lock) {
                        // Once the detection executor is shut down, frames are discarded instead
                        // of submitted.
                        if (!faceTracker.detectionExecutor.isShutdown()) {
                            final FaceTracker2.DetectionTask task = faceTracker.detectionTask;
                            task.frame = frame;
                            task.result = null;
                            faceTracker.detectionExecutor.execute(task);
                        }
                    }
                }
            } else {
                Objects.toString(state);
            }
        }
        // Every frame must be closed, or the camera stops delivering new ones.
        image.close();
    }

}
