/*
 * Base camera fragment that plugs a FaceSimpleCaptureAnalyzer into the camera pipeline, draws
 * detected faces over the preview, and turns analyzer events into the onCaptured and onStopped
 * callbacks. The analyzer is created lazily, when the camera first asks for it or its executor,
 * and is dropped together with the view. start and requestCapture calls made while no analyzer
 * exists are stored in two boolean fields and replayed when the analyzer posts READY.
 * onDestroyView copies the analyzer's live flags back into those fields, so a recreated view picks
 * them up again.
 */
package com.bribetra.dot.face.simplecapture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.m0;
import androidx.camera.core.ImageAnalysis;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.CameraFragment;
import com.bribetra.android.commons.camera.ScaleType;
import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.commons.geom.PointInt;
import com.bribetra.dot.face.R;
import com.bribetra.dot.face.detection.DetectedFace;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;
import com.bribetra.dot.face.view.FacesOverlayView;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * FaceSimpleCaptureFragment is a base fragment for face capture.
 * <p>
 * It should be extended in order to implement abstract functions {@link FaceSimpleCaptureFragment#onCaptured(DetectedFace)}
 * and {@link FaceSimpleCaptureFragment#onStopped()} to get captured {@link DetectedFace}
 * and analyzing process stopped event.
 * <p>
 * The fragment arguments must contain an instance of {@link FaceSimpleCaptureConfiguration}
 * under the "configuration" key.
 * <p>
 * To run face capture process call {@link FaceSimpleCaptureFragment#start()} and stop analyzing
 * process by calling {@link FaceSimpleCaptureFragment#stopAsync()} method.
 * To capture the next detected face call {@link FaceSimpleCaptureFragment#requestCapture()};
 * the face is then delivered by {@link FaceSimpleCaptureFragment#onCaptured(DetectedFace)}.
 * </p>
 */
public abstract class FaceSimpleCaptureFragment extends CameraFragment {

    /**
     * Bound in onViewCreated; handleDetectedFaces writes the face markers and preview scaling into
     * it.
     */
    private FacesOverlayView previewOverlayView;

    private FaceSimpleCaptureConfiguration configuration;

    /**
     * Null before the first setupAnalyzer and again after onDestroyView. Every method that casts
     * it checks for null first, except the READY replay helpers, which only run from this
     * analyzer's own events.
     */
    private CaptureAnalyzer faceSimpleCaptureAnalyzer;

    /**
     * Single-thread executor owned by the current analyzer; shut down in onDestroyView.
     */
    private ExecutorService faceTrackerExecutor;

    /**
     * Pending start, kept while no analyzer exists. It is set by start or carried over by
     * onDestroyView, and cleared once applied on READY or by stopAsync.
     */
    private boolean startRequested;

    /**
     * Pending capture, kept the same way until READY.
     */
    private boolean captureRequested;

    /**
     * Callback invoked once {@link DetectedFace} has been captured.
     * @param detectedFace {@link DetectedFace} captured
     */
    public abstract void onCaptured(@NonNull final DetectedFace detectedFace);

    /**
     * Callback invoked when analyzing process stopped.
     * @see FaceSimpleCaptureFragment#stopAsync()
     */
    public abstract void onStopped();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read before validation, so missing arguments or a missing
        // "configuration" key make onCreate throw.
        setConfiguration();
        validateConfiguration();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_simple_capture, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previewOverlayView = view.findViewById(R.id.preview_overlay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (faceSimpleCaptureAnalyzer != null) {
            final FaceSimpleCaptureAnalyzer analyzer = (FaceSimpleCaptureAnalyzer) faceSimpleCaptureAnalyzer;
            // OR keeps both a request that was pending in the fragment and one that was live in
            // the analyzer; both are replayed into the next analyzer on its READY event.
            startRequested |= analyzer.startRequested.get();
            captureRequested |= analyzer.captureRequested.get();
            // The next getImageAnalyzer or getImageAnalyzerExecutor call builds a new analyzer
            // with a new executor.
            faceTrackerExecutor.shutdown();
            faceSimpleCaptureAnalyzer = null;
        }
    }

    @NonNull
    @Override
    public CameraConfiguration getCameraConfiguration() {
        return configuration.getCameraConfiguration();
    }

    @NonNull
    @Override
    public ImageAnalysis.Analyzer getImageAnalyzer() {
        // Creation needs the root view and the view lifecycle owner, so this must not be reached
        // before the view exists.
        if (faceSimpleCaptureAnalyzer == null) {
            setupAnalyzer();
        }
        // The cast holds because CaptureAnalyzer extends ImageAnalysis.Analyzer.
        return (ImageAnalysis.Analyzer) faceSimpleCaptureAnalyzer;
    }

    @NonNull
    @Override
    public Executor getImageAnalyzerExecutor() {
        if (faceSimpleCaptureAnalyzer == null) {
            setupAnalyzer();
        }
        // Returns the executor given to this analyzer, so frames are analyzed on the single thread
        // made in setupAnalyzer.
        return ((FaceSimpleCaptureAnalyzer) faceSimpleCaptureAnalyzer).executor;
    }

    /**
     * Starts the analyzing process.
     */
    public void start() {
        // The module check runs first, so if it throws, no start is recorded.
        validateDotFaceModules();

        // Without an analyzer, the start waits in the field until READY arrives.
        if (faceSimpleCaptureAnalyzer != null) {
            startInternal();
        } else {
            startRequested = true;
        }
    }

    /**
     * Sets capture request flag in analyzing process. Once next {@link DetectedFace} is valid
     * it will be captured and delivered by {@link FaceSimpleCaptureFragment#onCaptured(DetectedFace)}
     * callback.
     */
    public void requestCapture() {
        // Set directly on the analyzer, the request is consumed by the next frame that has faces.
        if (faceSimpleCaptureAnalyzer != null) {
            ((FaceSimpleCaptureAnalyzer)faceSimpleCaptureAnalyzer).captureRequested.set(true);
        } else {
            captureRequested = true;
        }
    }

    /**
     * Stops the analyzing process. Once done {@link FaceSimpleCaptureFragment#onStopped()} callback
     * will be invoked.
     */
    public void stopAsync() {
        // With no analyzer, clearing the pending start is all that happens. No STOPPED event is
        // posted, so onStopped is not called in this branch.
        if (faceSimpleCaptureAnalyzer == null) {
            startRequested = false;
            return;
        }
        final FaceSimpleCaptureAnalyzer simpleAnalyzer = (FaceSimpleCaptureAnalyzer)faceSimpleCaptureAnalyzer;
        // A stop is signalled only if processing had been started, so calling stopAsync on an idle
        // analyzer produces no onStopped.
        if (simpleAnalyzer.startRequested.compareAndSet(true, false)) {
            simpleAnalyzer.stopRequested.set(true);
        }
    }

    private void validateConfiguration() {
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' cannot be null. " +
                    "You need set fragment arguments with FaceSimpleCaptureConfiguration instance " +
                    "under FaceSimpleCaptureFragment.CONFIGURATION key.");
        }
    }

    private void validateDotFaceModules() {
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.DETECTION);
    }

    private void setConfiguration() {
        if (getArguments() != null && getArguments().containsKey("configuration")) {
            configuration = (FaceSimpleCaptureConfiguration) getArguments().getSerializable("configuration");
        }
    }

    private void startInternal() {
        ((FaceSimpleCaptureAnalyzer)faceSimpleCaptureAnalyzer).startRequested.set(true);
    }

    private void setupAnalyzer() {
        // FILL maps to 2 and every other scale type to 1. The same integer goes to the m0.a call
        // and to the analyzer.
        final int scaleType = configuration.getCameraConfiguration().scaleType == ScaleType.FILL
                ? 2
                : 1;

        final Double minFaceSizeRatio = configuration.getMinFaceSizeRatio();
        final Double maxFaceSizeRatio = configuration.getMaxFaceSizeRatio();

        m0.a(scaleType);
        faceTrackerExecutor = Executors.newSingleThreadExecutor();
        // requireNonNull throws if this runs before the fragment has a view.
        final FaceSimpleCaptureAnalyzer analyzer = new FaceSimpleCaptureAnalyzer(minFaceSizeRatio, maxFaceSizeRatio, scaleType, Objects.requireNonNull(getRootViewGroup()), faceTrackerExecutor);
        faceSimpleCaptureAnalyzer = analyzer;
        // Both observers are bound to the view lifecycle, so posted events stop arriving once the
        // view is destroyed. LiveData delivers them on the main thread, even though they are
        // posted from the analysis thread.
        analyzer.captureEvents.observe(getViewLifecycleOwner(), e -> FaceSimpleCaptureFragment.handleEventCallback(this, e));
        ((FaceSimpleCaptureAnalyzer) faceSimpleCaptureAnalyzer).faces.observe(getViewLifecycleOwner(), e -> FaceSimpleCaptureFragment.handleFacesCallback(this, e));
    }

    private ViewGroup getRootViewGroup() {
        return (ViewGroup)getView();
    }

    /**
     * Cleared after applying, so a later READY from the same analyzer does not restart a session
     * that was stopped.
     */
    private void startIfAlreadyRequested() {
        if (startRequested) {
            startInternal();
            startRequested = false;
        }
    }

    /**
     * dispatchEvent calls this after startIfAlreadyRequested, so a replayed capture lands on an
     * analyzer that is already processing.
     */
    private void captureIfAlreadyRequested() {
        if (captureRequested) {
            ((FaceSimpleCaptureAnalyzer)faceSimpleCaptureAnalyzer).captureRequested.set(true);
            captureRequested = false;
        }
    }

    private static void handleFacesCallback(final FaceSimpleCaptureFragment fragment, final List<FaceKeypoints> faces) {
        fragment.handleDetectedFaces(faces);
    }

    public static void handleEventCallback(final FaceSimpleCaptureFragment fragment, final CaptureEvent e) {
        fragment.dispatchEvent(e);
    }

    /**
     * A null list means no faces and hides the overlay. Otherwise the first face's frame supplies
     * the preview config, and the overlay scales are recomputed only when that config changes. For
     * example, a target width of 1080 over a source width of 720 gives scaleX = 1.5.
     */
    private void handleDetectedFaces(@Nullable final List<FaceKeypoints> faces) {
        if (faces != null) {
            final ScaledPreview previewConfig = transformPreviewConfig(faces.get(0).photo);
            final FacesOverlayView overlayView = previewOverlayView;
            if (!previewConfig.equals(overlayView.camera)) {
                overlayView.camera = previewConfig;
                overlayView.scaleX = (double) previewConfig.targetSize.width / previewConfig.sourceSize.width;
                final ScaledPreview currentConfig = overlayView.camera;
                overlayView.scaleY = (double) currentConfig.targetSize.height / currentConfig.sourceSize.height;
                overlayView.radiusScale = overlayView.camera.scale;
                overlayView.setWillNotDraw(false);
                overlayView.postInvalidate();
            }
            // On the front camera, x is mirrored against the source width: with a width of 720, x
            // = 200 becomes 520.
            final boolean frontCamera = configuration.getCameraConfiguration().facing == CameraFacing.FRONT;
            final FacesOverlayView markersView = previewOverlayView;
            // The overlay holds a fixed set of 10 face markers; unused ones are hidden
            for (int index = 0; index < 10; index++) {
                // Faces beyond the tenth are not drawn.
                if (index < faces.size()) {
                    PointInt center = faces.get(index).faceCenter;
                    if (frontCamera) {
                        // Front camera image is mirrored horizontally
                        center = new PointInt(markersView.camera.sourceSize.width - center.x, center.y);
                    }
                    // The radius is eye distance times radiusScale, truncated to int: 40 × 1.5 =
                    // 60.
                    markersView.features.get(index).radius = (int) (faces.get(index).eyeDistance * markersView.radiusScale);
                    // The center is first combined with the overlay's scaleX and scaleY, then with
                    // its preview config, through the two calls.
                    markersView.features.get(index).center = com.facebook.appevents.aam.c.b(
                            com.facebook.appevents.aam.c.x(center, markersView.scaleX, markersView.scaleY),
                            markersView.camera);
                    markersView.features.get(index).visible = true;
                } else {
                    markersView.features.get(index).visible = false;
                }
            }
            // setWillNotDraw(false) lets the view's onDraw run, and postInvalidate requests the
            // redraw.
            markersView.setWillNotDraw(false);
            markersView.postInvalidate();
        } else {
            previewOverlayView.hide();
        }
    }

    private void dispatchEvent(@NonNull final CaptureEvent e) {
        // The switch has no default branch; all three event types are handled.
        switch (e.code) {
            case CAPTURE:
                onCaptured(e);
                break;
            // Start is replayed before capture, so a capture requested early is not consumed while
            // processing is still off.
            case READY:
                startIfAlreadyRequested();
                captureIfAlreadyRequested();
                break;
            case STOPPED:
                onStopped();
                break;
        }
    }

    /**
     * CAPTURE events from AnalyzerCallback carry a DetectedFaceImpl as their payload, and the cast
     * relies on that.
     */
    private void onCaptured(@NonNull final CaptureEvent e) {
        onCaptured((DetectedFace) e.payload);
    }

    @NonNull
    private ScaledPreview transformPreviewConfig(@NonNull final CapturedFrame captured) {
        // The preview config comes from the frame's own camera config, combined with the frame's
        // image through withSource.
        final ScaledPreview previewConfig = captured.camera.withSource(captured.getImage());
        return previewConfig;
    }
}
