/*
 * Shows a camera preview that runs face auto-capture, and turns the analyzer's output into overlay
 * and instruction updates plus abstract callbacks for a subclass. onCreate reads the configuration
 * from the arguments and fails if it is absent. getImageAnalyzer and getImageAnalyzerExecutor
 * lazily build one AutoCaptureAnalyzer and observe its events and captureState with the view
 * lifecycle, so they need the view to exist. start() may come before the analyzer exists; it then
 * only records the request, and the READY event starts the analyzer. captureState drives the
 * capture circle and instruction text, while events drive onStepChanged, onCaptured and onStopped.
 */
package com.bribetra.dot.face.autocapture;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.m0;
import androidx.camera.core.ImageAnalysis;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.CameraFragment;
import com.bribetra.android.commons.camera.ScaleType;
import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.steps.CaptureStepId;
import com.bribetra.dot.face.detection.DetectedFace;
import com.bribetra.dot.face.facecapture.face.CapturedFace;
import com.bribetra.dot.face.facecapture.face.CaptureConfig;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;
import com.bribetra.dot.face.modules.DotFaceModuleId;
import com.bribetra.dot.face.utils.DimensionUtils;
import com.bribetra.dot.face.view.OverlayView;
import com.bribetra.dot.face.view.drawable.CaptureCircleDrawable;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class FaceAutoCaptureFragment extends CameraFragment {
    /**
     * Argument key under which a FaceAutoCaptureConfiguration must be stored as a Serializable;
     * without it onCreate throws.
     */
    public static final String CONFIGURATION = "configuration";

    /**
     * A changed instruction is shown only after 800 ms; a newer instruction submitted within that
     * window replaces the pending one.
     */
    private static final int MINIMUM_INSTRUCTION_DISPLAY_DURATION_MILLIS = 800;

    /**
     * Copied into the overlay's eyeDistanceRatio, which sets the circle diameter as min(view
     * width, view height) * 0.19; for a 1080 x 1920 preview that is 205 px.
     */
    private static final float OPTIMAL_EYE_DIST_RATIO = 0.19f;

    /**
     * Called only for CHANGE_STATE events whose payload is not null.
     */
    public abstract void onStepChanged(CaptureStepId step, DetectedFace face);

    /**
     * Called right away, or 2000 ms later when the check animation is enabled.
     */
    public abstract void onCaptured(DetectedFace face);

    public abstract void onStopped();

    /**
     * Created lazily by setupFaceAutoCaptureAnalyzer, the only place it is assigned, so the casts
     * to AutoCaptureAnalyzer in this class hold.
     */
    private FrameAnalyzer faceAutoCaptureAnalyzer;

    /**
     * Pending delayed instruction update, kept so a newer or immediate instruction can cancel it.
     */
    private Runnable instructionShowJob = null;

    /**
     * Resource id of the last submitted instruction; 0 means none yet, which forces the next one
     * to show immediately.
     */
    private int instructionText;

    /**
     * Set when start() is called before the analyzer exists; consumed by the READY event or
     * cleared by stopAsync.
     */
    private boolean startRequested;

    private FaceAutoCaptureConfiguration configuration;

    private OverlayView previewOverlayView;

    private TextView instructionTextView;

    private ImageView instructionImageView;

    private ViewGroup getRootViewGroup() {
        return (ViewGroup) getView();
    }

    /**
     * Runs from the 2000 ms delayed post in onCapture, after the done animation has played.
     */
    private void notifyCapturedDelayed(final DetectedFace detectedFace) {
        onCaptured(detectedFace);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The configuration must be read before it is validated; a missing argument makes onCreate
        // throw IllegalArgumentException.
        setConfiguration();
        validateConfiguration();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        previewOverlayView = view.findViewById(R.id.preview_overlay);
        instructionTextView = view.findViewById(R.id.instruction_text);
        instructionImageView = view.findViewById(R.id.instruction_image);

        setupPreviewOverlayView();
    }

    /**
     * Sets the flag that stopAsync later clears with compareAndSet; callers must ensure the
     * analyzer already exists.
     */
    private void startInternal() {
        ((AutoCaptureAnalyzer) faceAutoCaptureAnalyzer).started.set(true);
    }

    private void onCapture(AutoCaptureEvent event) {
        // CAPTURE events carry a DetectedFace as payload.
        DetectedFace detectedFace = (DetectedFace) event.payload;
        onCapture(detectedFace);
    }

    private void onCapture(DetectedFace detectedFace) {
        // With the animation on, the preview view is removed, processCameraProvider.c() is called,
        // the circle is cleared and the done animation plays, and delivery waits 2000 ms;
        // otherwise the face is delivered at once.
        if (configuration.isCheckAnimationEnabled()) {
            getRootViewGroup().removeView(previewView);
            processCameraProvider.c();

            removeFaceCircle();

            int dp16 = DimensionUtils.ZERO;

            instructionImageView.setImageResource(R.drawable.avd_done_big);

            // Both the platform and the compat animated drawable classes are started; any other
            // drawable type is shown without animating.
            if (instructionImageView.getDrawable() instanceof AnimatedVectorDrawable) {
                AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) instructionImageView.getDrawable();
                animatedVectorDrawable.start();
            } else {
                if (instructionImageView.getDrawable() instanceof AnimatedVectorDrawableCompat) {
                    AnimatedVectorDrawableCompat animatedVectorDrawable = (AnimatedVectorDrawableCompat) instructionImageView.getDrawable();
                    animatedVectorDrawable.start();
                }
            }

            // Posted on the image view, so the callback runs on its message queue once the
            // animation has had time to play.
            instructionImageView.postDelayed(() -> this.notifyCapturedDelayed(detectedFace), 2000);
        } else {
            onCaptured(detectedFace);
        }
    }

    /**
     * Used only on the animated capture path, just before the done animation replaces the preview.
     */
    private void removeFaceCircle() {
        previewOverlayView.update(
                null,
                100,
                R.color.dot_face_auto_capture_progress_valid,
                null,
                false
        );
    }

    /**
     * CHANGE_STATE events carry a CapturedFace; a null payload is ignored.
     */
    private void onStepChanged(AutoCaptureEvent event) {
        CapturedFace capturedFace = (CapturedFace) event.payload;
        onStepChanged(capturedFace);
    }

    private void onStepChanged(CapturedFace capturedFace) {
        if (capturedFace != null) {
            onStepChanged(capturedFace.stepId, capturedFace.face);
        }
    }

    /**
     * Thrown from onCreate, so a fragment without a configuration never reaches view creation.
     */
    private void validateConfiguration() {
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' cannot be null. You need set fragment arguments with FaceAutoCaptureConfiguration instance under FaceAutoCaptureFragment.CONFIGURATION key.");
        }
    }

    private void setConfiguration() {
        // A missing Bundle or key leaves configuration null, which validateConfiguration then
        // rejects.
        if (getArguments() != null && getArguments().containsKey(CONFIGURATION)) {
            configuration = (FaceAutoCaptureConfiguration) getArguments().getSerializable(CONFIGURATION);
        }
    }

    /**
     * Re-submitting the text already submitted does nothing; a different text cancels the pending
     * job and schedules its own. Example: text A at 0 ms and text B at 300 ms cancel A, and B
     * shows at 1100 ms. instructionText records the submitted text, not the shown one.
     */
    private void showInstructionDelayed(int textId, int colorId, int drawableId) {
        if (textId != instructionText) {
            instructionText = textId;

            if (instructionShowJob != null) {
                instructionTextView.removeCallbacks(instructionShowJob);
            }

            instructionShowJob = () -> updateInstructionTextView(textId, colorId, drawableId);

            instructionTextView.postDelayed(instructionShowJob, MINIMUM_INSTRUCTION_DISPLAY_DURATION_MILLIS);
        }
    }

    /**
     * immediateUpdate picks between showing now and the 800 ms debounce.
     */
    private void submitInstruction(int textId, int textColor, int textBackgroundDrawable, boolean immediateUpdate) {
        if (immediateUpdate) {
            showInstructionInstantly(textId, textColor, textBackgroundDrawable);
        } else {
            showInstructionDelayed(textId, textColor, textBackgroundDrawable);
        }
    }

    /**
     * The pending job is cancelled first so that an older delayed text cannot overwrite this one
     * later.
     */
    private void showInstructionInstantly(int textId, int textColor, int textBackgroundDrawable) {
        if (this.instructionShowJob != null) {
            instructionTextView.removeCallbacks(instructionShowJob);
        }

        updateInstructionTextView(textId, textColor, textBackgroundDrawable);

        instructionText = textId;
    }

    private void updateInstructionTextView(int textId, int textColor, int textBackgroundDrawable) {
        instructionTextView.setBackgroundResource(textBackgroundDrawable);
        instructionTextView.setTextColor(textColor);
        instructionTextView.setText(textId);
    }

    /**
     * The modules are checked first; if the analyzer is not built yet the start is deferred until
     * its READY event.
     */
    public void start() {
        validateDotFaceModules();

        if (faceAutoCaptureAnalyzer != null) {
            startInternal();
        } else {
            startRequested = true;
        }
    }

    /**
     * Observer of captureState; config.scaleType 1 hides the instruction and cancels any pending
     * one, and every other value updates the overlay and the instruction.
     */
    private void updatePreviewOverlayView(CaptureConfig config) {
        if (config.scaleType == 1) {
            instructionTextView.setVisibility(View.GONE);
            if (this.instructionShowJob != null) {
                instructionTextView.removeCallbacks(instructionShowJob);
            }
        } else {
            instructionTextView.setVisibility(View.VISIBLE);

            // Rescale the overlay and its capture circle when the preview geometry changes
            OverlayView overlayView = previewOverlayView;
            ScaledPreview camera = config.camera;
            // Scales are recomputed only when the preview geometry changes and the overlay has
            // been laid out; while its size is zero, scaledPreview is not stored, so a later
            // update retries.
            if (!camera.equals(overlayView.scaledPreview) && overlayView.getWidth() != 0
                    && overlayView.getHeight() != 0) {
                overlayView.scaledPreview = camera;
                // Scale is view pixels per source pixel; a 1080 px wide view over a 720 px wide
                // source gives 1.5.
                overlayView.previewScaleX = (double) camera.viewSize.getWidth() / camera.sourceSize.width;
                overlayView.previewScaleY = (double) overlayView.scaledPreview.viewSize.getHeight()
                        / overlayView.scaledPreview.sourceSize.height;
                overlayView.previewOffset = overlayView.scaledPreview.offset;
                // Circle diameter uses the shorter view side times eyeDistanceRatio, as set in
                // setupPreviewOverlayView.
                int circleSize = (int) (Math.min(overlayView.scaledPreview.viewSize.getWidth(),
                        overlayView.scaledPreview.viewSize.getHeight()) * overlayView.eyeDistanceRatio);
                CaptureCircleDrawable circleDrawable = (CaptureCircleDrawable) overlayView.drawableContainer.drawables
                        .get(CaptureCircleDrawable.class);
                circleDrawable.color = ContextCompat.getColor(overlayView.getContext(),
                        R.color.dot_face_auto_capture_progress_invalid);
                ((CaptureCircleDrawable) overlayView.drawableContainer.drawables
                        .get(CaptureCircleDrawable.class)).size = circleSize;
                ((CaptureCircleDrawable) overlayView.drawableContainer.drawables
                        .get(CaptureCircleDrawable.class)).visible = true;
                // Lets Android call the overlay's onDraw, and postInvalidate requests a redraw
                // from any thread.
                overlayView.setWillNotDraw(false);
                overlayView.postInvalidate();
            }

            // The last argument tells the overlay whether the configured camera faces front.
            previewOverlayView.update(
                    config.bounds,
                    config.minFaceSize,
                    config.maxFaceSize,
                    config.sensorOrientation,
                    configuration.getCameraConfiguration().facing == CameraFacing.FRONT
            );

            // Shown immediately for config.scaleType 3 or when no instruction has been shown yet;
            // otherwise debounced.
            boolean immediateUpdate = config.scaleType == 3 ||
                    instructionText == 0;

            // config.frameWidth is passed as the text resource, config.frameHeight is resolved as
            // a color resource, and config.rotation is passed as the background drawable.
            submitInstruction(
                    config.frameWidth,
                    ContextCompat.getColor(requireContext(), config.frameHeight),
                    config.rotation,
                    immediateUpdate
            );
        }
    }

    /**
     * Event types not listed here are ignored.
     */
    private void handleAutoCaptureEvent(AutoCaptureEvent event) {
        switch (event.type) {
            case READY:
                startIfAlreadyRequested();
                break;
            case CHANGE_STATE:
                onStepChanged(event);
                break;
            case CAPTURE:
                onCapture(event);
                break;
            case STOPPED:
                onStopped();
                break;
        }
    }

    /**
     * The flag is cleared so that a repeated READY event does not start the analyzer again.
     */
    private void startIfAlreadyRequested() {
        if (startRequested) {
            startInternal();
            startRequested = false;
        }
    }

    // region Fragment class support
    private void setupPreviewOverlayView() {
        // Called from onViewCreated after the overlay has been looked up.
        previewOverlayView.eyeDistanceRatio = OPTIMAL_EYE_DIST_RATIO;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_auto_capture, container, false);
    }

    // endregion

    // region CameraFragment implementation
    @Override
    public CameraConfiguration getCameraConfiguration() {
        // Needs onCreate to have set the configuration first.
        return configuration.getCameraConfiguration();
    }

    @Override
    public Executor getImageAnalyzerExecutor() {
        // Both getters build through the same method, so the executor returned belongs to the
        // returned analyzer.
        if (faceAutoCaptureAnalyzer == null) {
            setupFaceAutoCaptureAnalyzer();
        }
        return ((AutoCaptureAnalyzer) faceAutoCaptureAnalyzer).executor;
    }

    @Override
    public ImageAnalysis.Analyzer getImageAnalyzer() {
        if (faceAutoCaptureAnalyzer == null) {
            setupFaceAutoCaptureAnalyzer();
        }
        return faceAutoCaptureAnalyzer;
    }
    // endregion

    private void setupFaceAutoCaptureAnalyzer() {
        // Buffer length is 2 for the FILL preview scale type and 1 otherwise; it is passed to m0.a
        // and to the analyzer.
        final int collisionBufferLength = configuration.getCameraConfiguration().scaleType == ScaleType.FILL ? 2 : 1;
        final Double minFaceSizeRatio = configuration.getMinFaceSizeRatio();
        final Double maxFaceSizeRatio = configuration.getMaxFaceSizeRatio();
        m0.a(collisionBufferLength);

        // Each analyzer gets its own single-thread executor. Its events and captureState are
        // observed with the view lifecycle owner, so this must run after onCreateView.
        faceAutoCaptureAnalyzer = new AutoCaptureAnalyzer(
                minFaceSizeRatio,
                maxFaceSizeRatio,
                collisionBufferLength,
                Objects.requireNonNull(getRootViewGroup()),
                Objects.requireNonNull(configuration.getQualityAttributes()),
                Executors.newSingleThreadExecutor()
        );

        ((AutoCaptureAnalyzer) faceAutoCaptureAnalyzer).events.observe(getViewLifecycleOwner(), this::handleAutoCaptureEvent);

        ((AutoCaptureAnalyzer) faceAutoCaptureAnalyzer).captureState.observe(getViewLifecycleOwner(), this::updatePreviewOverlayView);
    }

    /**
     * With no analyzer yet, only a deferred start is cancelled. compareAndSet makes the detector
     * close and the stop request happen once per start, even if stopAsync is called twice.
     */
    public void stopAsync() {
        AutoCaptureAnalyzer analyzer = (AutoCaptureAnalyzer) faceAutoCaptureAnalyzer;
        if (analyzer == null) {
            startRequested = false;
            return;
        }
        if (analyzer.started.compareAndSet(true, false)) {
            analyzer.detector.close();
            analyzer.stopRequested.set(true);
        }
    }

    /**
     * The detection category is always checked, while the others are checked only when a
     * BACKGROUND_UNIFORMITY or MASK attribute is configured.
     */
    private void validateDotFaceModules() {
        // validate detection module
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.DETECTION);

        for (QualityAttribute qualityAttribute : configuration.getQualityAttributes()) {
            if (qualityAttribute.getId() == QualityAttributeId.BACKGROUND_UNIFORMITY) {
                com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.BACKGROUND_UNIFORMITY);
            }
            if (qualityAttribute.getId() == QualityAttributeId.MASK) {
                com.google.android.gms.common.wrappers.a.c(DotFaceModuleId.DETECTION_BALANCED);
            }
        }
    }
}
