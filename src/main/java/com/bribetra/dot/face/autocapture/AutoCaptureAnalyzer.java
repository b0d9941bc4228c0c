/*
 * Drives face auto-capture from camera frames. On the first frame, a() builds the face size
 * limits, a scaled preview, a FaceTracker with a detection listener, an ordered list of capture
 * steps chosen from the configured quality attributes, a FaceCaptureSession over those steps and a
 * FaceValidationDispatcher, then posts READY. Each frame, including that first one, then handles a
 * pending stop request. While analysisEnabled is set, it passes the frame to the tracker, checking
 * the minimum face size once beforehand. FaceDetectionListener, AutoCaptureFaceListener and
 * ValidationCallback each receive this analyzer itself, and the shared events live data carries
 * READY, STOPPED and CHANGE_STATE.
 */
package com.bribetra.dot.face.autocapture;

import android.view.ViewGroup;

import androidx.camera.core.p1;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.android.commons.event.QueuedLiveData;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeLookup;
import com.bribetra.dot.face.autocapture.steps.BackgroundUniformityStep;
import com.bribetra.dot.face.autocapture.steps.CaptureStep;
import com.bribetra.dot.face.autocapture.steps.EyeStatusStep;
import com.bribetra.dot.face.autocapture.steps.FaceDetectedStep;
import com.bribetra.dot.face.autocapture.steps.GlassStatusStep;
import com.bribetra.dot.face.autocapture.steps.LightStep;
import com.bribetra.dot.face.autocapture.steps.MaskStep;
import com.bribetra.dot.face.autocapture.steps.MouthStatusStep;
import com.bribetra.dot.face.autocapture.steps.PitchAngleStep;
import com.bribetra.dot.face.autocapture.steps.PositionStep;
import com.bribetra.dot.face.autocapture.steps.ProximityStep;
import com.bribetra.dot.face.autocapture.steps.YawAngleStep;
import com.bribetra.dot.face.dto.FaceSizeLimits;
import com.bribetra.dot.face.facecapture.FaceCaptureSession;
import com.bribetra.dot.face.facecapture.face.CaptureConfig;
import com.bribetra.dot.face.facecapture.face.FaceTracker;
import com.bribetra.dot.face.facecapture.face.FaceValidationDispatcher;
import com.bribetra.dot.face.facecapture.face.TrackInitTask;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoCaptureAnalyzer implements FrameAnalyzer {
    /**
     * Both ratios are combined with the first frame's size to build faceSizeSettings.
     */
    public final double minSizeRatio;
    public final double maxSizeRatio;
    /**
     * Rotation and container are used only to build the ScaledPreview handed to the tracker.
     */
    public final int rotationDegrees;
    public final ViewGroup previewContainer;
    /**
     * Read twice during setup: once to choose the capture steps and once to build the validation
     * dispatcher.
     */
    public final Set<QualityAttribute> qualityAttributes;
    public final Executor executor;

    public FaceSizeLimits faceSizeSettings;
    public FaceTracker faceCapture;
    public FaceValidationDispatcher qualityEvaluator;
    public FaceCaptureSession captureProcess;
    public boolean minSizeChecked;
    /**
     * Guards the one-time setup in a(). It becomes true only after every setup step has returned,
     * so a missing required attribute throws while it is still false.
     */
    public boolean initialized;

    public final MutableLiveData<AutoCaptureEvent> events = new QueuedLiveData<>();
    public final MutableLiveData<CaptureConfig> captureState = new MutableLiveData<>();
    /**
     * When false, frames are still closed and stop requests still handled, but nothing reaches the
     * tracker.
     */
    public final AtomicBoolean analysisEnabled = new AtomicBoolean();
    /**
     * Consumed by the next frame, which clears it and posts one STOPPED event per request.
     */
    public final AtomicBoolean stopRequested = new AtomicBoolean();

    /**
     * Only stores values; all heavy setup waits for the first frame, because the face size limits
     * and the preview need that frame's size values.
     */
    public AutoCaptureAnalyzer(double minSizeRatio,
                               double maxSizeRatio,
                               int rotationDegrees,
                               ViewGroup previewContainer,
                               Set<QualityAttribute> qualityAttributes,
                               Executor executor,
                               CaptureOptions captureOptions) {
        this.minSizeRatio = minSizeRatio;
        this.maxSizeRatio = maxSizeRatio;
        this.rotationDegrees = rotationDegrees;
        this.previewContainer = previewContainer;
        this.qualityAttributes = qualityAttributes;
        this.executor = executor;
    }

    @Override
    public void a(p1 image) {
        if (!initialized) {
            // Built from the frame's h() and c() values and the two ratios; the tracker and the
            // later minimum-size check both read these limits.
            this.faceSizeSettings = com.google.android.gms.common.wrappers.a.a(
                    image.h(),
                    image.c(),
                    minSizeRatio,
                    maxSizeRatio
            );

            final ScaledPreview preview = ScaledPreview.forView(
                    previewContainer,
                    rotationDegrees,
                    new ImageSize(image.h(), image.c()),
                    image.A().e()
            );

            this.faceCapture = new FaceTracker(faceSizeSettings, preview);
            // The listener is attached before the init task goes to the tracker's executor, and it
            // holds this analyzer so detections come back here.
            faceCapture.faceDetectionListener = new FaceDetectionListener(this);
            faceCapture.executorService.submit(new TrackInitTask(faceCapture));

            final Set<QualityAttribute> attributes = this.qualityAttributes;
            final QualityAttributeLookup qualityAttributeLookup = new QualityAttributeLookup(attributes);
            final ArrayList<CaptureStep> steps = new ArrayList<>();

            // Order matters: the session is started at index 0, so face detection is always the
            // first step, followed by position and proximity.
            steps.add(new FaceDetectedStep());

            // Position, proximity, light and face confidence are required, checked in that order;
            // each missing one throws IllegalStateException before initialized is set.
            final QualityAttribute positionConfiguration = qualityAttributeLookup.findById(QualityAttributeId.POSITION);
            if (positionConfiguration != null) {
                steps.add(new PositionStep(positionConfiguration));
            } else {
                throw new IllegalStateException("Position configuration is required");
            }
            final QualityAttribute proximityConfiguration = qualityAttributeLookup.findById(QualityAttributeId.PROXIMITY);
            if (proximityConfiguration != null) {
                steps.add(new ProximityStep(proximityConfiguration));
            } else {
                throw new IllegalStateException("Proximity configuration is required");
            }

            // Light and face confidence are validated here but only used by LightStep, which is
            // appended after all optional steps.
            final QualityAttribute lightScoreConfiguration = qualityAttributeLookup.findById(QualityAttributeId.LIGHT);
            if (lightScoreConfiguration == null) {
                throw new IllegalStateException("lightScoreConfiguration is required");
            }

            final QualityAttribute faceConfidenceConfiguration = qualityAttributeLookup.findById(QualityAttributeId.FACE_CONFIDENCE);
            if (faceConfidenceConfiguration == null) {
                throw new IllegalStateException("faceConfidenceConfiguration is required");
            }

            // Each optional attribute adds its step only when configured, in this fixed order;
            // with none configured the list is FaceDetected, Position, Proximity, Light.
            final QualityAttribute backgroundUniformityConfiguration = qualityAttributeLookup.findById(QualityAttributeId.BACKGROUND_UNIFORMITY);
            if (backgroundUniformityConfiguration != null) {
                steps.add(new BackgroundUniformityStep(backgroundUniformityConfiguration));
            }

            final QualityAttribute glassStatusConfiguration = qualityAttributeLookup.findById(QualityAttributeId.GLASS_STATUS);
            if (glassStatusConfiguration != null) {
                steps.add(new GlassStatusStep(glassStatusConfiguration));
            }

            final QualityAttribute maskConfiguration = qualityAttributeLookup.findById(QualityAttributeId.MASK);
            if (maskConfiguration != null) {
                steps.add(new MaskStep(maskConfiguration));
            }

            final QualityAttribute mouthStatusConfiguration = qualityAttributeLookup.findById(QualityAttributeId.MOUTH_STATUS);
            if (mouthStatusConfiguration != null) {
                steps.add(new MouthStatusStep(mouthStatusConfiguration));
            }

            final QualityAttribute eyeStatusConfiguration = qualityAttributeLookup.findById(QualityAttributeId.EYE_STATUS);
            if (eyeStatusConfiguration != null) {
                steps.add(new EyeStatusStep(eyeStatusConfiguration));
            }

            final QualityAttribute pitchAngleConfiguration = qualityAttributeLookup.findById(QualityAttributeId.PITCH_ANGLE);
            if (pitchAngleConfiguration != null) {
                steps.add(new PitchAngleStep(pitchAngleConfiguration));
            }

            final QualityAttribute yawAngleConfiguration = qualityAttributeLookup.findById(QualityAttributeId.YAW_ANGLE);
            if (yawAngleConfiguration != null) {
                steps.add(new YawAngleStep(yawAngleConfiguration));
            }

            // These five may be null and are passed to LightStep exactly as looked up.
            final QualityAttribute brightnessConfiguration = qualityAttributeLookup.findById(QualityAttributeId.BRIGHTNESS);
            final QualityAttribute contrastConfiguration = qualityAttributeLookup.findById(QualityAttributeId.CONTRAST);
            final QualityAttribute shadowConfiguration = qualityAttributeLookup.findById(QualityAttributeId.SHADOW);
            final QualityAttribute sharpnessConfiguration = qualityAttributeLookup.findById(QualityAttributeId.SHARPNESS);
            final QualityAttribute uniqueIntensityLevelsConfiguration = qualityAttributeLookup.findById(QualityAttributeId.UNIQUE_INTENSITY_LEVELS);
            steps.add(new LightStep(
                    lightScoreConfiguration,
                    faceConfidenceConfiguration,

                    brightnessConfiguration,
                    contrastConfiguration,
                    shadowConfiguration,
                    sharpnessConfiguration,
                    uniqueIntensityLevelsConfiguration
            ));

            // Initialize capture process
            captureProcess = new FaceCaptureSession(
                    new AutoCaptureFaceListener(this),
                    steps,
                    2000L);

            // Reset the session and start it from the first step
            synchronized (captureProcess) {
                // The four writes happen while holding the session's monitor, so code that also
                // locks on the session never observes a half-reset state.
                captureProcess.currentStep = null;
                captureProcess.currentStepIndex = -1;
                captureProcess.setState(2);
                captureProcess.startStep(0);
            }

            // Takes the full attribute set, including entries that added no step, with a callback
            // that holds this analyzer.
            qualityEvaluator = new FaceValidationDispatcher(this.qualityAttributes, new ValidationCallback(this));


            // READY is posted just before initialized is set, and only after every earlier setup
            // step has returned.
            events.postValue(new AutoCaptureEvent(AutoCaptureEvent.Type.READY));
            initialized = true;
        }


        // The active part of an image analysis cycle.
        if (stopRequested.compareAndSet(true, false)) {
            // compareAndSet reads and clears the flag in one atomic step, so each request yields
            // one STOPPED; a request set after this check is seen on the next frame. This runs
            // whether or not analysis is enabled.
            events.postValue(new AutoCaptureEvent(AutoCaptureEvent.Type.STOPPED));
        }

        // This check and the stop check run on every frame, including the frame that performed
        // setup.
        if (analysisEnabled.get()) {
            // This runs once, on the first analysed frame, using the minimum from faceSizeSettings.
            // On failure it reports a too-low minFaceSizeRatio and minSizeChecked stays false.
            if (!minSizeChecked) {
                final int width = faceSizeSettings.min;
                try {
                    yb.e().c(width, new ImageSize(image.h(), image.c()));
                } catch (Exception e) {
                    // The wrapping exception keeps the original failure as its cause.
                    throw new IllegalArgumentException("'minFaceSizeRatio' is too low.", e);
                }
                minSizeChecked = true;
            }
            // Reached only while enabled and once the size check has passed.
            faceCapture.processImage(image);
        }

        // Reached on every path that returns normally, whether or not the frame was analysed.
        image.close();
    }
}
