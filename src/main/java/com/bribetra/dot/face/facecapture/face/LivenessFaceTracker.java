/*
 * Tracks faces in captured frames on one background thread and passes the results to a liveness
 * controller. Each FrameTask converts a frame to a BGR image and configures the track handler on
 * the first frame. It then runs tracking, cleans lost tracks, and either hands the first tracked
 * FACE track to the controller or moves the controller toward a no-face or lost-face state.
 * setTrackingMode uses the same executor, so mode changes run in order with frame work. close runs
 * on its own executor and releases tracks and handler after tracking stops; trackHandler and
 * tracks start null and must be assigned before any task runs.
 */
package com.bribetra.dot.face.facecapture.face;

import androidx.camera.core.impl.utils.n;

import com.bribetra.commons.img.RgbImage;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.dto.FaceSizeLimits;
import com.bribetra.dot.face.internal.utils.FrameConverter;
import com.bribetra.dot.face.liveness.controller.ControllerState;
import com.bribetra.dot.face.liveness.controller.LivenessController;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessState;
import com.bribetra.dot.face.utils.FrameTimer;
import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;
import com.bribetra.iface.enums.Parameter;
import com.bribetra.iface.enums.TrackState;
import com.bribetra.iface.enums.TrackTrackingMode;
import com.bribetra.iface.enums.TrackType;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class LivenessFaceTracker implements Closeable {

    public static final String TAG = n.b(LivenessFaceTracker.class);

    /**
     * This is static and each constructor replaces it, so all trackers tick the timer of the most
     * recently built one.
     */
    public static FrameTimer sharedStats = null;

    /**
     * Static and shared by all trackers; it wraps so it stays in the range 0 to 19.
     */
    public static int frameCounter = 0;

    public final FaceSizeLimits config;
    public long lastFrameTime = 0;
    public final int minDotPositionCount;

    public TrackHandler trackHandler = null;
    public Track[] tracks = null;
    /**
     * Set by the first FrameTask so the handler parameters are applied only once.
     */
    public volatile boolean initialized = false;
    public volatile boolean running = false;

    public volatile AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * Held by close while it stops the tracking executor.
     */
    public final Object lock = new Object();
    public ExecutorService trackingExecutor;
    public ExecutorService closeExecutor;
    public FrameTask frameTask = null;
    public TrackListener trackListener = null;

    public LivenessFaceTracker(FaceSizeLimits config, int minDotPositionCount) {
        this.config = config;
        this.minDotPositionCount = minDotPositionCount;
        // Two single-thread executors: one runs frame tasks and mode changes one at a time, the
        // other runs close so the caller returns at once.
        this.trackingExecutor = Executors.newSingleThreadExecutor();
        this.closeExecutor = Executors.newSingleThreadExecutor();
        sharedStats = new FrameTimer();
    }

    public void setTrackingMode(final boolean enabled) {
        // Mode changes requested while running is false are dropped, not queued.
        if (!running) return;
        trackingExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String mode;
                if (enabled) {
                    mode = TrackTrackingMode.LIVENESS_DOT.toString();
                } else {
                    mode = TrackTrackingMode.OBJECT_TRACKING.toString();
                    // Tracks are cleaned only on the switch back to object tracking; enabling dot
                    // mode keeps the current tracks.
                    for (Track track : tracks) {
                        track.clean();
                    }
                }
                trackHandler.setParam(Parameter.TRACK_TRACKING_MODE, mode);
            }
        });
    }

    @Override
    public void close() {
        // Cleared on the caller's thread, so any frame task that reads the listener after this
        // skips all controller updates, even before shutdown ends.
        trackListener = null;
        closeExecutor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    running = false;

                    // shutdown lets queued frame and mode tasks finish; after at most 10 s, or on
                    // interrupt, the code goes on to release the tracks anyway.
                    trackingExecutor.shutdown();

                    try {
                        trackingExecutor.awaitTermination(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // interrupted while waiting; continue releasing the tracks
                    }
                }
                for (Track track : tracks) {
                    track.close();
                }
                trackHandler.close();
                // Calling shutdown from inside its own task is allowed, because the running task
                // is left to finish.
                closeExecutor.shutdown();
            }
        });
    }


    /**
     * The caller sets callback and frame before the task runs; frame is read both for conversion
     * and for the controller.
     */
    public class FrameTask implements Runnable {
        public FrameCallback callback;
        public CapturedFrame frame;

        @Override
        public void run() {
            sharedStats.tick();
            frameCounter++;
            if (frameCounter >= 20) {
                frameCounter = 0;
            }

            RgbImage image = FrameConverter.toBgrImage(frame);
            // The handler is configured once, on the first frame and on the tracking thread.
            // Minimum object size comes from config.min, maximum from config.max, and
            // discovery runs every 1000 ms.
            if (!initialized) {
                trackHandler.setParam(Parameter.TRACK_MIN_OBJECT_SIZE,
                        Integer.toString(config.min));
                trackHandler.setParam(Parameter.TRACK_MAX_OBJECT_SIZE,
                        Integer.toString(config.max));
                trackHandler.setParam(Parameter.TRACK_TRACKING_MODE,
                        TrackTrackingMode.OBJECT_TRACKING.toString());
                trackHandler.setParam(Parameter.TRACK_DISCOVERY_FREQUENCE_MS, String.valueOf(1000));
                trackHandler.setParam(Parameter.TRACK_MIN_DOT_POSITION_COUNT, String.valueOf(minDotPositionCount));

                initialized = true;
            }
            long time = System.currentTimeMillis();
            long duration = time - lastFrameTime;
            trackHandler.track(image, duration, tracks);
            time = System.currentTimeMillis();

            // TRACKED tracks are collected, LOST tracks are cleaned, and tracks in any other state
            // are left as they are.
            ArrayList<Track> trackedTracks = new ArrayList<>();
            for (Track track : tracks) {
                TrackState state = track.getState();
                if (state == TrackState.TRACKED) {
                    trackedTracks.add(track);
                } else if (state == TrackState.LOST) {
                    track.clean();
                }
            }
            Track faceTrack = null;
            // Takes the first FACE-type track. If tracks are tracked but none is a FACE, faceTrack
            // stays null and is still passed to processTrack.
            for (int i = 0; i < trackedTracks.size(); i++) {
                if (trackedTracks.get(i).getState() == TrackState.TRACKED) {
                    if (trackedTracks.get(i).getType() == TrackType.FACE) {
                        faceTrack = trackedTracks.get(i);
                        break;
                    }
                } else {
                    trackedTracks.clear();
                }
            }
            TrackListener listener = trackListener;
            if (listener != null) {
                if (trackedTracks.size() > 0) {
                    // The listener must be a LivenessControllerRef, or this cast throws
                    // ClassCastException. The track is processed under the controller's monitor,
                    // and only while faceCaptureCallback is set.
                    LivenessController controller =
                            ((LivenessController.LivenessControllerRef) listener).controller;
                    synchronized (controller) {
                        if (controller.faceCaptureCallback != null) {
                            controller.processTrack(faceTrack, frame);
                        }
                    }
                } else {
                    LivenessController controller =
                            ((LivenessController.LivenessControllerRef) listener).controller;
                    // No tracked face: a controller not already in WAITING_FACE that has reported
                    // nothing goes to WAITING_FACE with NO_FACE. One whose last report is not
                    // NO_FACE goes to IDLE with LOST_FACE. The second check reads lastReported
                    // after the first branch's calls, so its result depends on what
                    // setLivenessState records.
                    if (!controller.state.equals(ControllerState.WAITING_FACE)) {
                        if (controller.lastReported == null) {
                            controller.setState(ControllerState.WAITING_FACE);
                            controller.setLivenessState(EyeGazeLivenessState.NO_FACE);
                        }
                        if (controller.lastReported != EyeGazeLivenessState.NO_FACE) {
                            controller.setState(ControllerState.IDLE);
                            controller.setLivenessState(EyeGazeLivenessState.LOST_FACE);
                        }
                    }
                }
            }
            if (callback != null) {
                callback.onFrameProcessed();
            }
            // Cleared only after the controller and the callback have returned.
            processing.set(false);
        }
    }

    /**
     * Called once at the end of each frame task, after any controller update.
     */
    public interface FrameCallback {
        void onFrameProcessed();
    }

    /**
     * Has no methods; FrameTask casts any listener it receives to
     * LivenessController.LivenessControllerRef.
     */
    public interface TrackListener {
    }

}
