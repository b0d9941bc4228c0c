/*
 * Runs face tracking on camera frames. processImage converts each ImageProxy into a CapturedFrame
 * and, once TrackInitTask has built the handler, tracks and processing task, queues the frame on a
 * single-thread executor unless a frame is already in flight. FrameProcessTask applies tracking
 * parameters on its first run, tracks the frame, cleans lost tracks, and collects keypoints for
 * tracked faces, keeping only faces inside the crop rectangle for preview scale type 2. It then
 * reports them to the listener. close() clears the listener and, on its own executor, drains the
 * processing executor before closing tracks and the handler.
 */
package com.bribetra.dot.face.facecapture.face;

import androidx.camera.core.impl.utils.n;
import androidx.camera.core.ImageProxy;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.android.commons.geometry.RectangleInt;
import com.bribetra.android.commons.image.ImageProxyConverter;
import com.bribetra.commons.geom.PointInt;
import com.bribetra.commons.img.RgbImage;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.dto.FaceSizeLimits;
import com.bribetra.dot.face.image.ImageConverter;
import com.bribetra.dot.face.image.LegacyYuvConverter;
import com.bribetra.dot.face.internal.utils.FrameConverter;
import com.bribetra.dot.face.utils.FrameTimer;
import com.bribetra.iface.Face;
import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;
import com.bribetra.iface.enums.Parameter;
import com.bribetra.iface.enums.TrackDetectionSelection;
import com.bribetra.iface.enums.TrackState;
import com.bribetra.iface.enums.TrackType;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FaceTracker implements Closeable {

    public static final String TAG = n.b(FaceTracker.class);

    public final ImageConverter imageProvider;

    public final FaceSizeLimits config;

    /**
     * Static, so all FaceTracker instances share it and each constructor replaces it.
     */
    public static FrameTimer frameStatistics = null;
    /**
     * Counts processed frames and wraps to 0 at 20; static and shared like frameStatistics.
     */
    public static int frameCounter = 0;

    public long trackingStartTime = 0;
    public TrackHandler trackHandler = null;
    public Track[] tracks = null;

    /**
     * Set by the first FrameProcessTask run so that later runs skip parameter setup.
     */
    public volatile boolean paramsApplied = false;
    // initialized in TrackInitTask, synchronized with processingTask
    public volatile boolean initialized = false;
    /**
     * One-frame gate: processImage sets it before queuing and the task clears it at the end, so
     * frames arriving in between are dropped rather than queued.
     */
    public volatile AtomicBoolean processing = new AtomicBoolean(false);

    /**
     * Updated on each processed frame to whether any track was TRACKED.
     */
    public volatile boolean hasTrackedFaces = false;
    public ExecutorService closeExecutor = null;
    public ExecutorService processExecutor = null;
    /**
     * Guards queuing on processExecutor against close() shutting that executor down at the same
     * time.
     */
    public final Object lock = new Object();

    public FrameProcessTask processingTask = null;
    public TrackingListener listener = null;

    public FaceTracker(FaceSizeLimits config, ScaledPreview preview) {
        this.config = config;
        processExecutor = Executors.newSingleThreadExecutor();
        closeExecutor = Executors.newSingleThreadExecutor();

        frameStatistics = new FrameTimer();

        ImageProxyConverter imageConverter = new ImageProxyConverter();
        imageProvider = new LegacyYuvConverter(imageConverter, preview, null);
    }

    public void processImage(ImageProxy image) {
        // Conversion runs for every frame, including frames dropped because setup hasn't finished
        // or another frame is in flight.
        CapturedFrame frame = imageProvider.convert(image);
        if (initialized && processing.compareAndSet(false, true)) {
            synchronized (lock) {
                // The shutdown check and execute run under the same lock close() holds while
                // shutting down, so a shutdown can't slip in between them and cause
                // RejectedExecutionException.
                if (!processExecutor.isShutdown()) {
                    // One shared task object carries the frame; the processing flag keeps a second
                    // frame from replacing it before the task has run.
                    processingTask.frame = frame;
                    processExecutor.execute(processingTask);
                }
            }
        }
    }

    @Override
    public void close() {

        // Cleared first, so a frame still being processed reports to no listener.
        listener = null;
        closeExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // stop accepting new frames and wait for the pending one
                synchronized (lock) {
                    processExecutor.shutdown();
                    try {
                        // Waits up to 10 seconds for a queued frame to finish; the tracks and
                        // handler below are closed whether or not it did.
                        processExecutor.awaitTermination(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.getMessage();
                    }
                }

                // tracks and trackHandler are assigned by TrackInitTask, so close expects that
                // task to have run.
                for (Track track : tracks) {
                    track.close();
                }
                trackHandler.close();
                // The close executor shuts itself down after this one job.
                closeExecutor.shutdown();
            }
        });
    }


    public class FrameProcessTask implements Runnable {

        public CapturedFrame frame;

        public FrameProcessTask(FaceTrackingConfig config) {
        }

        @Override
        public void run() {
            frameStatistics.tick();
            frameCounter++;
            if (frameCounter >= 20) {
                frameCounter = 0;
                Objects.requireNonNull(frameStatistics);
            }

            RgbImage image = FrameConverter.toBgrImage(frame);
            // Applied once, on the first processed frame and on the processing thread.
            // config.min and config.max serve as the minimum and maximum object size.
            if (!paramsApplied) {
                trackHandler.setParam(Parameter.TRACK_MIN_OBJECT_SIZE, Integer.toString(config.min));
                trackHandler.setParam(Parameter.TRACK_MAX_OBJECT_SIZE, Integer.toString(config.max));
                int discoveryFrequency = 500;
                trackHandler.setParam(Parameter.TRACK_DISCOVERY_FREQUENCE_MS, String.valueOf(discoveryFrequency));

                trackHandler.setParam(Parameter.TRACK_DEEP_TRACK, "true");

                trackHandler.setParam("pa.enable_set_private_params", "true");
                trackHandler.setParam("track.disable_ms", "true");

                paramsApplied = true;
            }

            long started = System.currentTimeMillis();
            // The timestamp passed to track is the number of milliseconds since TrackInitTask
            // recorded trackingStartTime.
            long position = started - trackingStartTime;
            trackHandler.track(image, position, tracks);

            List<Track> trackedList = new ArrayList<>();
            for (Track track : tracks) {
                // TRACKED tracks are kept for this frame and LOST tracks are cleaned; tracks in
                // any other state are left untouched.
                if (track.getState() == TrackState.TRACKED) {
                    trackedList.add(track);
                } else if (track.getState() == TrackState.LOST) {
                    track.clean();
                }
            }
            boolean hasTracked = trackedList.size() > 0;
            if (hasTracked != hasTrackedFaces) {
                hasTrackedFaces = hasTracked;
            }

            List<FaceKeypoints> faces = new ArrayList<>();
            if (trackedList.size() >= 1) {
                for (int i = 0; i < trackedList.size(); i++) {
                    // Only FACE tracks that return a face for the last detection become keypoints.
                    if (trackedList.get(i).getType() == TrackType.FACE) {
                        Face face = trackedList.get(i).getFace(TrackDetectionSelection.LAST);
                        if (face != null) {
                            FaceKeypoints faceKeys = FaceKeypoints.fromFace(face, frame);

                            // with scale type 2 only faces centered inside the crop rectangle are kept
                            PointInt center = faceKeys.faceCenter;
                            ScaledPreview preview = frame.camera;
                            if (preview.scaleType == 2) {
                                PointInt realCenter = com.facebook.appevents.aam.c.x(center, preview.scale, preview.scale);
                                int x = realCenter.x;
                                int y = realCenter.y;

                                RectangleInt crop = preview.cropRect;

                                // An empty or inverted crop rectangle rejects every face, and
                                // points on an edge count as inside.
                                boolean insideCrop = crop.left < crop.right && crop.top < crop.bottom
                                        && x >= crop.left && x <= crop.right
                                        && y >= crop.top && y <= crop.bottom;

                                if (!insideCrop) {
                                    continue;
                                }
                            }

                            faces.add(faceKeys);
                        }
                    }
                }
            }

            // Read once into a local so a concurrent close() setting the field to null can't take
            // effect between the check and the call.
            TrackingListener currentListener = listener;
            if (currentListener != null) {
                if (faces.size() > 0) {
                    currentListener.onFacesDetected(faces);
                } else {
                    currentListener.onNoFaces(frame);
                }
            }

            // Cleared only at the end of the run, which lets processImage queue the next frame.
            processing.set(false);
        }

    }

    /**
     * Called on the processing thread once per processed frame, with either the faces that were
     * kept or the frame that had none.
     */
    public interface TrackingListener {


        void onFacesDetected(List<FaceKeypoints> keypoints);

        void onNoFaces(CapturedFrame frame);

    }

}
