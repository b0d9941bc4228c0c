/*
 * Camera frame analyzer that, on its first frame, builds face size limits and a face tracker sized
 * to that frame, then hands frames to the tracker only while startRequested is set. The three
 * atomic flags pass requests from the fragment's thread to the analysis thread. Start gates
 * processing, capture is consumed by AnalyzerCallback, and stop is consumed here into a STOPPED
 * event. Results leave through the two LiveData fields.
 */
package com.bribetra.dot.face.simplecapture;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.MutableLiveData;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.android.commons.event.QueuedLiveData;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.dto.FaceSizeLimits;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.dot.face.facecapture.face.FaceTracker;
import com.bribetra.dot.face.facecapture.face.TrackInitTask;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class FaceSimpleCaptureAnalyzer implements CaptureAnalyzer {

    public final MutableLiveData<CaptureEvent> captureEvents = new QueuedLiveData<>();

    public final MutableLiveData<List<FaceKeypoints>> faces = new MutableLiveData<>();

    public final Executor executor;

    public final AtomicBoolean startRequested = new AtomicBoolean();

    public final AtomicBoolean captureRequested = new AtomicBoolean();

    public final AtomicBoolean stopRequested = new AtomicBoolean();

    public final ViewGroup rootView;

    public final double minFaceSizeRatio;

    public final double maxFaceSizeRatio;

    public final int scaleType;

    public FaceTracker faceProcessor;

    /**
     * Set on the first analyze call; until then config and faceProcessor are null.
     */
    public boolean initialized;

    /**
     * Stays false until the minimum-size check has passed once.
     */
    public boolean minSizeApplied;

    public FaceSizeLimits config;

    public FaceSimpleCaptureAnalyzer(
            final double minFaceSizeRatio,
            final double maxFaceSizeRatio,
            final int  scaleType,
            @NonNull final ViewGroup rootView,
            @NonNull final Executor executor) {

        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
        this.scaleType = scaleType;
        this.rootView = rootView;
        this.executor = executor;
    }

    @Override
    public void analyze(final ImageProxy image) {
        // Setup uses the first frame's width, height and rotation. Later frames of a different
        // size keep this first configuration.
        if (!initialized) {
            config = com.google.android.gms.common.wrappers.a.a(image.getWidth(), image.getHeight(), minFaceSizeRatio, maxFaceSizeRatio);

            final ImageSize sourceSize = new ImageSize(image.getWidth(), image.getHeight());
            final ScaledPreview previewConfig = ScaledPreview.forView(
                    rootView,
                    scaleType,
                    sourceSize,
                    image.getImageInfo().getRotationDegrees()
            );

            faceProcessor = new FaceTracker(config, previewConfig);
            faceProcessor.listener = new AnalyzerCallback(this);

            // Tracker setup is submitted to the tracker's closeExecutor and does not run here.
            // READY is posted right after submission, not after that task finishes.
            faceProcessor.closeExecutor.submit(
                    new TrackInitTask(faceProcessor)
            );

            captureEvents.postValue(new CaptureEvent(CaptureEvent.Type.READY));
            initialized = true;
        }

        // Exactly one STOPPED is posted per stop request, on the next frame to arrive.
        if (stopRequested.compareAndSet(true, false)) {
            captureEvents.postValue(new CaptureEvent(CaptureEvent.Type.STOPPED));
        }

        try {
        if (startRequested.get()) {
            // The check runs on the first frame after start. If it fails, the
            // IllegalArgumentException leaves analyze and minSizeApplied stays false, so the next
            // started frame is checked again.
            if (!minSizeApplied) {
                final int width = config.min;

                try {
                    final ImageSize sourceSize = new ImageSize(image.getWidth(), image.getHeight());
                    com.bribetra.dot.face.image.MinFaceSizeValidator.DEFAULT.validate(width, sourceSize);
                } catch (Exception e) {
                    throw new IllegalArgumentException("'minFaceSizeRatio' is too low.", e);
                }
                minSizeApplied = true;
            }

            faceProcessor.processImage(image);
        }

        } finally {
        // The frame is closed on every path, including when processing is off or the size check
        // throws, so the camera can deliver the next frame.
        image.close();
        }
    }
}
