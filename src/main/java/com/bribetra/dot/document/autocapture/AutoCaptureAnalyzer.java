/*
 * Runs a document auto-capture pipeline on CameraX frames. On the first call, analyze lays out
 * normalized crop rectangles for the preview, builds the criteria list and the processor, and
 * posts the rectangles and a READY event. While running is true, each frame is then converted to a
 * 4-byte-per-pixel image, cut to the placeholder, passed through native document detection and MRZ
 * recognition, and judged against every criterion. The processor holds the state shared across
 * frames: frame counters, selection start index and time, remembered MRZ type and capture
 * candidate. Analyze updates that state directly, starting selection after two consecutive passing
 * frames and calling emitCapture once more than 1000 ms have passed since that start.
 */
package com.bribetra.dot.document.autocapture;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.mlkit_common.c0;
import com.bribetra.dot.document.image.BgraRawImage;
import com.google.android.gms.internal.mlkit_vision_common.t9;
import com.bribetra.android.commons.event.QueuedLiveData;
import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageFrame;
import com.bribetra.android.commons.image.ImageProxyConverter;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.android.commons.image.Rotation;
import com.bribetra.android.commons.io.ResourceReader;
import com.bribetra.dot.document.R;
import com.bribetra.dot.document.autocapture.evaluate.BrightnessHighCriterion;
import com.bribetra.dot.document.autocapture.evaluate.BrightnessLowCriterion;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureCriterion;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters;
import com.bribetra.dot.document.autocapture.evaluate.DocumentBoundsCriterion;
import com.bribetra.dot.document.autocapture.evaluate.DocumentDetectedCriterion;
import com.bribetra.dot.document.autocapture.evaluate.DocumentPlaceholderFitCriterion;
import com.bribetra.dot.document.autocapture.evaluate.DocumentSizeCriterion;
import com.bribetra.dot.document.autocapture.evaluate.HotspotsScoreCriterion;
import com.bribetra.dot.document.autocapture.evaluate.MrzValidCriterion;
import com.bribetra.dot.document.autocapture.evaluate.SharpnessCriterion;
import com.bribetra.dot.document.detection.Detection;
import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.Corners;
import com.bribetra.dot.document.image.ImageCropper;
import com.bribetra.dot.document.image.ImageParameters;
import com.bribetra.dot.document.image.RotationMapping;
import com.bribetra.dot.document.mrz.MrzLinesDetector;
import com.bribetra.dot.document.mrz.MrzRecognizer;
import com.bribetra.dot.document.mrz.EmptyMrzRecognizer;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.document.mrz.parse.Td1MrzParser;
import com.bribetra.dot.document.mrz.parse.Td2MrzParser;
import com.bribetra.dot.document.mrz.parse.Td3MrzParser;
import com.bribetra.dot.document.mrz.recognize.MrzRecognizerImpl;
import com.bribetra.dot.document.samocr.SamOcrSettings;
import com.bribetra.sam.ocr.connector.OcrEngine;
import com.bribetra.sam.ocr.connector.RecognitionMode;
import com.bribetra.sam.ocr.connector.SamException;
import com.bribetra.sam.ocr.connector.dto.CardDetection;
import com.bribetra.sam.ocr.connector.dto.Point;
import com.bribetra.sam.ocr.connector.dto.CornerPoints;
import com.bribetra.sam.ocr.connector.dto.DetectionImageInfo;
import com.bribetra.sam.ocr.connector.dto.OcrImageFormat;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.image.NativeImages;
import com.bribetra.sam.ocr.connector.jnawrapper.SamLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.SamNativeException;
import com.bribetra.sam.ocr.connector.jnawrapper.SamWrapper;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage;
import com.sun.jna.Memory;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives camera frames through ImageAnalysisListener.analyze. It keeps its configuration, the
 * LiveData outputs that observers read, and the one-time setup flag, while the per-frame state
 * lives in the processor that it creates.
 */
public class AutoCaptureAnalyzer implements ImageAnalysisListener {
    /**
     * Read only during setup, and only when mrzEnabled is true, to open the two raw MRZ model
     * resources.
     */
    public final Context context;
    /**
     * Together with visibleImageSize, decides whether the visible area takes the frame's full
     * width or its full height. Only FILL_CENTER and FIT_CENTER are tested, so any other value
     * takes the branch that keeps the full height.
     */
    public final PreviewView.ScaleType scaleType;
    /**
     * Only the aspect ratio of this size is used. Because the field is final, a null value makes
     * setup throw on every call, so no frame is ever analyzed.
     */
    public final ImageSize visibleImageSize;
    public final Executor executor;
    /**
     * The value 2 adds DocumentPlaceholderFitCriterion; no other value is tested in this class.
     */
    public final int detectionMode;
    /**
     * Each of the six thresholds must lie in [0.0, 1.0], but the check runs on the first frame
     * rather than in the constructor. In order, they feed DocumentDetectedCriterion,
     * DocumentSizeCriterion, SharpnessCriterion, BrightnessLowCriterion, BrightnessHighCriterion
     * and HotspotsScoreCriterion.
     */
    public final double focusThreshold;
    public final double glareThreshold;
    public final double skewThreshold;
    public final double sizeThreshold;
    public final double edgeThreshold;
    public final double centerThreshold;
    /**
     * When true, adds MrzValidCriterion and builds the full MRZ recognizer from raw resources.
     * When false, an EmptyMrzRecognizer stands in, so the per-frame recognize call needs no
     * branch.
     */
    public final boolean mrzEnabled;
    /**
     * These normalized rectangles are posted once, at setup; cropRect receives the placeholder
     * rectangle rather than the content crop.
     */
    public final MutableLiveData<RectangleDouble> previewRect = new MutableLiveData<>();
    public final MutableLiveData<RectangleDouble> cropRect = new MutableLiveData<>();
    public final MutableLiveData<RectangleDouble> overlayRect = new MutableLiveData<>();
    /**
     * Receives a READY event only after all three rectangles have been posted.
     */
    public final MutableLiveData<DocumentAutoCaptureEvent> stateEvents = new QueuedLiveData<>();
    /**
     * Built during setup. The frame path casts it to DocumentAutoCaptureProcessor and reads and
     * writes its fields directly, so assigning another AutoCaptureCallbacks implementation makes
     * that cast fail.
     */
    public AutoCaptureCallbacks processor;
    /**
     * Set only at the very end of setup. A frame whose setup throws leaves it false, and the next
     * frame repeats the whole setup.
     */
    public boolean initialized;
    /**
     * Starts false, and while it is false, frames only trigger setup and are then closed without
     * analysis.
     */
    public final AtomicBoolean running = new AtomicBoolean();

    /**
     * Stores the arguments without validation; the null and range checks run on the first analyzed
     * frame.
     */
    public AutoCaptureAnalyzer(Context context, ImageSize visibleImageSize, PreviewView.ScaleType scaleType, Executor executor,
                               int detectionMode, double focusThreshold, double glareThreshold, double skewThreshold, double sizeThreshold, double edgeThreshold, double centerThreshold, boolean mrzEnabled) {
        this.context = context;
        this.visibleImageSize = visibleImageSize;
        this.scaleType = scaleType;
        this.executor = executor;
        this.detectionMode = detectionMode;
        this.focusThreshold = focusThreshold;
        this.glareThreshold = glareThreshold;
        this.skewThreshold = skewThreshold;
        this.sizeThreshold = sizeThreshold;
        this.edgeThreshold = edgeThreshold;
        this.centerThreshold = centerThreshold;
        this.mrzEnabled = mrzEnabled;
    }

    /**
     * Runs setup while initialized is false, then analyzes the frame if running is set. The try
     * wraps both parts so that the finally block closes the image even when either part throws.
     */
    @Override
    public void analyze(ImageProxy imageProxy) {
        try {
        if (!this.initialized) {
            // These are the buffer dimensions before rotation. The switch below swaps them for 90°
            // and 270°, so the layout is computed in display orientation.
            int width = imageProxy.getWidth();
            int height = imageProxy.getHeight();
            ImageSize fullImageSize = new ImageSize(width, height);
            Rotation fullImageRotation = Rotation.fromDegrees(imageProxy.getImageInfo().getRotationDegrees());
            // The placeholder spans 0.85 of the content crop's width and has a width-to-height
            // ratio of 1.5864; both values are fixed here.
            double cropAspect = 0.8500000238418579;
            double documentAspect = 1.586400032043457;
            ImageSize visibleImageSize = this.visibleImageSize;
            PreviewView.ScaleType scaleType = this.scaleType;
            if (visibleImageSize == null) {
                throw new IllegalArgumentException("'visibleImageSize' must not be null");
            } else if (fullImageRotation == null) {
                throw new IllegalArgumentException("'fullImageRotation' must not be null");
            } else if (scaleType == null) {
                throw new IllegalArgumentException("'scaleType' must not be null");
            } else {
                // The rotated cases have no break and fall through into default. A 90° or 270°
                // frame is therefore swapped first and then laid out, while other rotations are
                // laid out unchanged; for example, a 1920×1080 buffer rotated 90° becomes
                // 1080×1920, aspect 0.5625.
                switch (fullImageRotation) {
                    case CLOCKWISE_90:
                    case CLOCKWISE_270:
                        fullImageSize = new ImageSize(height, width);
                    default:
                        double visibleAspect = visibleImageSize.aspectRatio();
                        double fullAspect = fullImageSize.aspectRatio();
                        // True when the visible area is relatively wider than the frame.
                        // FILL_CENTER with a wider view, or FIT_CENTER with a narrower one, keeps
                        // the full width and computes a vertical extent; every other case keeps
                        // the full height and computes a horizontal extent.
                        boolean visibleImageSizeFullImageAspectRatio = visibleImageSize.aspectRatio() > fullAspect;
                        boolean cropFullImage = visibleImageSizeFullImageAspectRatio && scaleType == PreviewView.ScaleType.FILL_CENTER || !visibleImageSizeFullImageAspectRatio && scaleType == PreviewView.ScaleType.FIT_CENTER;
                        RectangleDouble visibleCropOnFullImage;
                        if (cropFullImage) {
                            // With FIT_CENTER, a view of aspect 0.5 over a 1080×1920 frame gives
                            // 1080 / 0.5 / 1920 = 1.125. This height can therefore exceed 1 and
                            // make the offset negative, which the Math.min calls below clamp.
                            double normalizedVisibleHeight = fullImageSize.width / visibleAspect / fullImageSize.height;
                            double normalizedTopOffset = (1.0 - normalizedVisibleHeight) / 2.0;
                            visibleCropOnFullImage = RectangleDouble.of(0.0, normalizedTopOffset, 1.0, normalizedTopOffset + normalizedVisibleHeight);
                        } else {
                            // Example: FILL_CENTER, view aspect 0.5, frame 1080×1920. The width is
                            // 1920 × 0.5 / 1080 ≈ 0.889 and the offset ≈ 0.056, so the visible
                            // crop spans x 0.056–0.944 over the full height.
                            double normalizedVisibleWidth = fullImageSize.height * visibleAspect / fullImageSize.width;
                            double normalizedLeftOffset = (1.0 - normalizedVisibleWidth) / 2.0;
                            visibleCropOnFullImage = RectangleDouble.of(normalizedLeftOffset, 0.0, normalizedLeftOffset + normalizedVisibleWidth, 1.0);
                        }

                        // Clamped to 1 so that a letterboxed layout never measures past the frame.
                        // In the example the width stays 0.889 (960 pixels) and the height 1.0
                        // (1920 pixels).
                        double normalizedContentWidth = Math.min(visibleCropOnFullImage.width(), 1.0);
                        double visibleCropWidth = fullImageSize.width * normalizedContentWidth;
                        double visibleCropHeight = Math.min(visibleCropOnFullImage.height(), 1.0);
                        double fullHeight = fullImageSize.height;
                        // Truncated to whole pixels. A zero-pixel side is rejected here, before
                        // the aspect division below could divide by zero.
                        int visibleCropWidthInt = (int) visibleCropWidth;
                        int visibleCropHeightInt = (int) (visibleCropHeight * fullHeight);
                        if (visibleCropWidthInt <= 0) {
                            throw new IllegalArgumentException("'width' must not be <= 0");
                        } else if (visibleCropHeightInt <= 0) {
                            throw new IllegalArgumentException("'height' must not be <= 0");
                        } else {
                            // In the example 960 / 1920 = 0.5, so a portrait crop keeps its full
                            // width as the content width.
                            double visibleCropAspect = (double) visibleCropWidthInt / (double) visibleCropHeightInt;
                            // A landscape visible area keeps a square content crop.
                            if (visibleCropAspect >= 1.0) {
                                // Dividing by the aspect makes the content width equal the visible
                                // height in pixels. A full 1920×1080 landscape crop, for example,
                                // gives 1.0 / 1.778 ≈ 0.5625 of the width, which is 1080 pixels.
                                normalizedContentWidth /= visibleCropAspect;
                            }

                            // Centered horizontally; in the portrait example the content crop
                            // starts at x ≈ 0.056.
                            double contentLeftOffset = (1.0 - normalizedContentWidth) / 2.0;
                            // With the example numbers this is 1080 × 0.889 / 1920 ≈ 0.5 of the
                            // frame height.
                            double normalizedContentHeight = fullImageSize.width * normalizedContentWidth / fullHeight;
                            double contentTopOffset = (1.0 - normalizedContentHeight) / 2.0;
                            // The height is derived from the pixel width, so the content crop is
                            // always square in pixels. In the example it is 960×960, spanning y
                            // 0.25–0.75.
                            RectangleDouble contentCropOnFullImage = RectangleDouble.of(contentLeftOffset, contentTopOffset, contentLeftOffset + normalizedContentWidth, contentTopOffset + normalizedContentHeight);
                            // In the example the placeholder width is 0.889 × 0.85 ≈ 0.756 (816
                            // px). Its height is 816 / 1.5864 ≈ 514 px, or ≈ 0.268 of 1920, so it
                            // spans x 0.122–0.878 and y 0.366–0.634.
                            double placeholderWidth = contentCropOnFullImage.width() * cropAspect;
                            double placeholderLeftOffset = (1.0 - placeholderWidth) / 2.0;
                            double placeholderHeight = fullImageSize.width * placeholderWidth / documentAspect / fullImageSize.height;
                            double placeholderTopOffset = (1.0 - placeholderHeight) / 2.0;
                            RectangleDouble placeholderRect = RectangleDouble.of(placeholderLeftOffset, placeholderTopOffset, placeholderLeftOffset + placeholderWidth, placeholderTopOffset + placeholderHeight);
                            // Both rectangles are built from pairs of the normalized rectangles
                            // above; in this method they are only posted.
                            RectangleDouble previewRect = androidx.browser.customtabs.a.a(visibleCropOnFullImage, contentCropOnFullImage);
                            RectangleDouble overlayRect = androidx.browser.customtabs.a.a(placeholderRect, visibleCropOnFullImage);
                            int detectionMode = this.detectionMode;
                            double focusThreshold = this.focusThreshold;
                            double glareThreshold = this.glareThreshold;
                            double skewThreshold = this.skewThreshold;
                            double sizeThreshold = this.sizeThreshold;
                            double edgeThreshold = this.edgeThreshold;
                            double centerThreshold = this.centerThreshold;
                            boolean mrzEnabled = this.mrzEnabled;
                            // Criteria are appended in a fixed order, which is also the order of
                            // reason names in each frame's feedback. Each threshold is checked
                            // just before its criterion is added, so the first out-of-range value
                            // throws and no processor is built.
                            List<DocumentAutoCaptureCriterion> criteria = new ArrayList<>();
                            if (focusThreshold < 0.0) {
                                throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                            } else if (focusThreshold > 1.0) {
                                throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                            } else {
                                criteria.add(new DocumentDetectedCriterion(focusThreshold));
                                // Uses a fixed argument of 0.03 that the constructor cannot
                                // change.
                                criteria.add(new DocumentBoundsCriterion(0.03));
                                if (glareThreshold < 0.0) {
                                    throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                } else if (glareThreshold > 1.0) {
                                    throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                } else {
                                    criteria.add(new DocumentSizeCriterion(glareThreshold));
                                    // Only detection mode 2 adds the placeholder-fit criterion. It
                                    // is built from the placeholder and content rectangles with a
                                    // fixed argument of 0.035.
                                    if (detectionMode == 2) {
                                        RectangleDouble fitRect = androidx.browser.customtabs.a.a(placeholderRect, contentCropOnFullImage);
                                        androidx.constraintlayout.core.motion.utils.d fitCurve = new androidx.constraintlayout.core.motion.utils.d(fitRect);
                                        criteria.add(new DocumentPlaceholderFitCriterion(fitCurve, 0.035));
                                    }

                                    if (skewThreshold < 0.0) {
                                        throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                    } else if (skewThreshold > 1.0) {
                                        throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                    } else {
                                        criteria.add(new SharpnessCriterion(skewThreshold));
                                        if (sizeThreshold < 0.0) {
                                            throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                        } else if (sizeThreshold > 1.0) {
                                            throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                        } else {
                                            criteria.add(new BrightnessLowCriterion(sizeThreshold));
                                            if (edgeThreshold < 0.0) {
                                                throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                            } else if (edgeThreshold > 1.0) {
                                                throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                            } else {
                                                criteria.add(new BrightnessHighCriterion(edgeThreshold));
                                                if (centerThreshold < 0.0) {
                                                    throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                                } else if (centerThreshold > 1.0) {
                                                    throw new IllegalArgumentException("'value' must be in interval [0.0, 1.0]");
                                                } else {
                                                    criteria.add(new HotspotsScoreCriterion(centerThreshold));
                                                    // Checked last, so an MRZ failure always appears at
                                                    // the end of the feedback list.
                                                    if (mrzEnabled) {
                                                        criteria.add(new MrzValidCriterion());
                                                    }
                                                    Context context = this.context;
                                                    Boolean mrzEnabled1 = this.mrzEnabled;
                                                    // These three handlers receive this analyzer and
                                                    // become the processor's detected, selection-started
                                                    // and captured listeners. The frame path below calls
                                                    // the first two directly.
                                                    DetectedHandler detectedListener = new DetectedHandler(this);
                                                    SelectionStartedHandler selectionStartedListener = new SelectionStartedHandler(this);
                                                    CapturedHandler capturedListener = new CapturedHandler(this);
                                                    boolean mrzEnabled2 = mrzEnabled1 != null && mrzEnabled1;
                                                    // Each native-backed component gets its own
                                                    // connector object around the OcrEngine instance,
                                                    // all built with the same arguments.
                                                    com.facebook.appevents.e ocrEngineConnector = new com.facebook.appevents.e(OcrEngine.getInstance(), 3);
                                                    ImageCropper imageSource = new ImageCropper(ocrEngineConnector, null);
                                                    com.facebook.appevents.e ocrEngineConnector1 = new com.facebook.appevents.e(OcrEngine.getInstance(), 3);
                                                    DocumentDetector detector = new DocumentDetector(ocrEngineConnector1);
                                                    com.facebook.appevents.e ocrEngineConnector2 = new com.facebook.appevents.e(OcrEngine.getInstance(), 3);
                                                    androidx.camera.camera2.internal.compat.workaround.c cameraWorkaround = new androidx.camera.camera2.internal.compat.workaround.c(ocrEngineConnector2, 7);
                                                    // Wraps the criteria list. The per-frame loop casts
                                                    // its m field back to that list and iterates it.
                                                    com.google.mlkit.common.sdkinternal.b frameProcessor = new com.google.mlkit.common.sdkinternal.b(criteria);
                                                    MrzRecognizer mrzParser;
                                                    if (mrzEnabled2) {
                                                        // Two raw resources are read during the first
                                                        // frame's setup. If either read throws, initialized
                                                        // stays false and the next frame repeats the setup.
                                                        ResourceReader resourceReader = new ResourceReader(context.getResources());
                                                        byte[] bytesAlphabetMRZ = resourceReader.readRawResource(R.raw.features_mrz_alphabet_mrz);
                                                        com.facebook.appevents.e featureModelInputStream = new com.facebook.appevents.e(bytesAlphabetMRZ);
                                                        byte[] bytesSequencerMRZ = resourceReader.readRawResource(R.raw.sequencer_mrz_wild_alphabet_mrz);
                                                        androidx.camera.camera2.internal.compat.workaround.c sequencerModelInputStream = new androidx.camera.camera2.internal.compat.workaround.c(bytesSequencerMRZ);
                                                        com.facebook.appevents.e ocrEngineConnector3 = new com.facebook.appevents.e(OcrEngine.getInstance(), 3);
                                                        SamOcrSettings samOcrSettings = new SamOcrSettings(ocrEngineConnector3);
                                                        MrzRecognizerImpl mrzRecognizerImpl = new MrzRecognizerImpl(featureModelInputStream, sequencerModelInputStream, samOcrSettings, ocrEngineConnector3);
                                                        MrzLinesDetector mrzLinesDetector = new MrzLinesDetector();
                                                        // Parsers are keyed by travel document type; the
                                                        // recognizer is later called with the type found on
                                                        // earlier frames.
                                                        HashMap mrzParsers = new HashMap<>();
                                                        mrzParsers.put(TravelDocumentType.TD1, new Td1MrzParser(new androidx.camera.camera2.internal.compat.workaround.f()));
                                                        mrzParsers.put(TravelDocumentType.TD2, new Td2MrzParser(new androidx.databinding.a()));
                                                        mrzParsers.put(TravelDocumentType.TD3, new Td3MrzParser(new t9()));
                                                        com.bribetra.dot.document.mrz.parse.MrzParsers mrzParseHolder = new com.bribetra.dot.document.mrz.parse.MrzParsers(mrzParsers);
                                                        mrzParser = new com.bribetra.dot.document.mrz.MrzRecognizerImpl(mrzRecognizerImpl, mrzLinesDetector, mrzParseHolder);
                                                    } else {
                                                        // An empty recognizer keeps the frame path identical
                                                        // when MRZ is disabled.
                                                        mrzParser = new EmptyMrzRecognizer();
                                                    }

                                                    // The 2 and 1000 passed here equal the literals that
                                                    // analyze compares against below. Analyze reads its
                                                    // own literals, not these arguments.
                                                    this.processor = new DocumentAutoCaptureProcessor(imageSource, detector, cameraWorkaround, frameProcessor, mrzParser, 2, 1000, contentCropOnFullImage, placeholderRect, detectedListener, selectionStartedListener, capturedListener);
                                                    // postValue delivers the values on the main thread,
                                                    // so it works from whichever thread calls analyze.
                                                    this.previewRect.postValue(previewRect);
                                                    this.cropRect.postValue(placeholderRect);
                                                    this.overlayRect.postValue(overlayRect);
                                                    this.stateEvents.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.EventType.READY));
                                                    // Set last, after every value has been posted, so a
                                                    // setup that completes is not repeated on later
                                                    // frames.
                                                    this.initialized = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }

        // Frames that arrive before running is set stop at setup. From here on, the processor
        // built above is required.
        if (this.running.get()) {
            if (imageProxy == null) {
                throw new IllegalArgumentException("'yuv420Image' must not be null");
            }
            // The camera frame is converted to an ImageFrame and passed to the native conversion
            // as NV21.
            ImageProxyConverter imageProxyConverter = new ImageProxyConverter();
            OcrEngine ocrEngine = OcrEngine.getInstance();
            ImageFrame frame = imageProxyConverter.convert(imageProxy);
            ImageSize imageSize = frame.size;
            int width = imageSize.width;
            int height = imageSize.height;
            OcrImageFormat format = OcrImageFormat.NV21;
            byte[] bytes = frame.bytes;

            if (width <= 0) {
                throw new IllegalArgumentException("'width' must not be <= 0");
            } else if (height <= 0) {
                throw new IllegalArgumentException("'height' must not be <= 0");
            } else if (format == null) {
                throw new IllegalArgumentException("'format' must not be null");
            } else if (bytes == null) {
                throw new IllegalArgumentException("'bytes' must not be null");
            } else {
                Rotation rotation = frame.rotation;
                // The frame rotation is mapped to the native library's Rotation type. A null
                // mapping result is rejected before any native memory is allocated.
                com.bribetra.sam.ocr.connector.image.Rotation ocrRotation = RotationMapping.ROTATION_MAPPING.get(rotation);

                Objects.requireNonNull(ocrEngine);
                if (ocrRotation == null) {
                    throw new IllegalArgumentException("'rotation' must not be null");
                } else {
                    // The frame bytes are copied into native memory. The output buffer holds 4
                    // bytes per pixel, the layout the detection check later requires.
                    Memory negativeImage = new Memory(bytes.length);
                    negativeImage.write(0L, bytes, 0, bytes.length);

                    NativeImage input = new NativeImage();
                    input.width = width;
                    input.height = height;
                    input.imageArray = new Memory(width * height * 4L);

                    RawImage result;
                    try {
                        SamWrapper wrapper = ocrEngine.wrapper;
                        int formatId = format.getId();
                        int rotationId = ocrRotation.getId();
                        // Conversion and rotation happen in one native call. checkError turns a
                        // failing status into SamNativeException, which is rethrown as
                        // SamException and ends the frame after the finally block closes it.
                        SamWrapper.checkError(((SamLibrary) wrapper.target).samConvertImage(negativeImage, width, height, formatId, rotationId, 0, input));
                        result = NativeImages.toRawImage(input);
                    } catch (SamNativeException exception) {
                        throw new SamException(exception);
                    }

                    // From here on, the converted image's own width and height are used rather
                    // than those of the camera frame.
                    int convertedWidth = result.width;
                    int convertedHeight = result.height;
                    ImageSize imageSize2 = new ImageSize(convertedWidth, convertedHeight);
                    BgraRawImage originalImage = new BgraRawImage(imageSize2, result.bytes);
                    DocumentAutoCaptureProcessor documentImage = (DocumentAutoCaptureProcessor) this.processor;

                    Objects.requireNonNull(documentImage);
                    // placeholderImage is the frame cut to the placeholder, and it is what
                    // detection, MRZ recognition and the capture candidate use. Without a
                    // placeholder rectangle, the whole frame is used.
                    RectangleDouble rectangleDouble = documentImage.placeholderRect;
                    BgraRawImage placeholderImage;
                    if (rectangleDouble != null) {
                        placeholderImage = ((ImageCropper) documentImage.imageSource).cropImage(originalImage, rectangleDouble);
                    } else {
                        placeholderImage = originalImage;
                    }

                    // originalImage is narrowed only when the processor has a documentRect, and it
                    // feeds only the image-parameter step.
                    rectangleDouble = documentImage.documentRect;
                    if (rectangleDouble != null) {
                        ImageCropper imageCropper = (ImageCropper) documentImage.imageSource;
                        originalImage = imageCropper.cropImage(originalImage, rectangleDouble);
                    }

                    DocumentDetector detector = (DocumentDetector) documentImage.detector;
                    Objects.requireNonNull(detector);
                    // Detection needs a packed 4-byte-per-pixel image. An 816×514 placeholder, for
                    // example, must be exactly 1,677,696 bytes, and a mismatch is rejected before
                    // native memory is touched.
                    ImageSize imageSize3 = (ImageSize) placeholderImage.size;
                    int detectionWidth = imageSize3.width;
                    int detectionHeight = imageSize3.height;
                    byte[] detectionBytes = (byte[]) placeholderImage.bytes;

                    if (detectionWidth <= 0) {
                        throw new IllegalArgumentException("'width' must not be <= 0");
                    } else if (detectionHeight <= 0) {
                        throw new IllegalArgumentException("'height' must not be <= 0");
                    } else if (detectionBytes == null) {
                        throw new IllegalArgumentException("'bytes' must not be null");
                    } else if (detectionBytes.length != detectionWidth * detectionHeight * 4) {
                        throw new IllegalArgumentException("'bytes.length' must equals 'width * height * 4'");
                    } else {
                        double imageWidth = detectionWidth;
                        // Detection runs on an image scaled down to a width of 305 pixels.
                        double resizeFactor = 305.0 / imageWidth;
                        // The native engine is reached through the detector's connector.
                        // STANDARD_OCR_MODE supplies the speed id sent to samDetectDocumentC.
                        com.facebook.appevents.e connector = detector.connector;
                        RecognitionMode speed = DocumentDetector.STANDARD_OCR_MODE;
                        OcrEngine detectionEngine = (OcrEngine) connector.n;

                        Objects.requireNonNull(detectionEngine);
                        if (speed == null) {
                            throw new IllegalArgumentException("'speed' must not be null");
                        } else if (resizeFactor <= 0.0) {
                            throw new IllegalArgumentException("'detectionResizeFactor' must not be <= 0");
                        } else {
                            double imageHeight;
                            CardDetection cardDetection;
                            try {
                                Memory sourceMemory = new Memory(detectionBytes.length);
                                sourceMemory.write(0L, detectionBytes, 0, detectionBytes.length);
                                NativeImage sourceImage = new NativeImage();
                                sourceImage.width = detectionWidth;
                                sourceImage.height = detectionHeight;
                                sourceImage.imageArray = sourceMemory;
                                // Sizes are truncated. With a factor of 305/816 ≈ 0.3738, an
                                // 816-pixel width maps to about 305 and a height of 514 to 192.
                                int resizedWidth = (int) (imageWidth * resizeFactor);
                                imageHeight = detectionHeight;
                                int resizedHeight = (int) (imageHeight * resizeFactor);
                                NativeImage resizedImage = new NativeImage();
                                resizedImage.width = resizedWidth;
                                resizedImage.height = resizedHeight;
                                resizedImage.imageArray = new Memory(resizedWidth * resizedHeight * 4L);
                                SamWrapper.checkError(((SamLibrary) detectionEngine.wrapper.target).samResizeC(sourceImage, resizedImage));
                                // The eight ints match the x and y of the four corners read below.
                                // Detection fills them in resized-image pixels, and
                                // samRescaleCornerPoints multiplies by 1 / resizeFactor to return
                                // to placeholder pixels.
                                int[] cornerCoordinates = new int[8];
                                int[] rescaledCornerCoordinates = new int[8];
                                IntByReference confidenceReference = new IntByReference();
                                DoubleByReference scoreReference = new DoubleByReference();
                                SamWrapper detectionWrapper = detectionEngine.wrapper;
                                int speedId = speed.getId();
                                SamWrapper.checkError(((SamLibrary) detectionWrapper.target).samDetectDocumentC(resizedImage, speedId, 1, cornerCoordinates, confidenceReference, scoreReference));
                                SamWrapper.checkError(((SamLibrary) detectionEngine.wrapper.target).samRescaleCornerPoints(cornerCoordinates, rescaledCornerCoordinates, 1.0 / resizeFactor));
                                List pointList = c0.d(rescaledCornerCoordinates);
                                // The integer confidence is divided by 1000, so 870 becomes 0.87.
                                double cornerConfidence = confidenceReference.getValue() / 1000.0;
                                // Only in verbose mode is the resized image copied out and kept as
                                // the detection input; otherwise that input is null. The score,
                                // corners and image info are the same in both branches.
                                if (detectionEngine.verbose) {
                                    double score = scoreReference.getValue();
                                    CornerPoints cornerPoints = new CornerPoints(pointList, cornerConfidence);
                                    int resizedImageWidth = resizedImage.width;
                                    double imageScore = scoreReference.getValue();
                                    DetectionImageInfo imageInfo = new DetectionImageInfo(resizedImageWidth, cornerCoordinates, imageScore);
                                    RawImage resizedRawImage = NativeImages.toRawImage(resizedImage);
                                    cardDetection = CardDetection.create(score, cornerPoints, imageInfo, new CardDetection.DetectionInput(resizedRawImage));
                                } else {
                                    double score = scoreReference.getValue();
                                    CornerPoints cornerPoints = new CornerPoints(pointList, cornerConfidence);
                                    int resizedImageWidth = resizedImage.width;
                                    double imageScore = scoreReference.getValue();
                                    cardDetection = CardDetection.create(score, cornerPoints, new DetectionImageInfo(resizedImageWidth, cornerCoordinates, imageScore), null);
                                }
                            } catch (SamNativeException exception) {
                                throw new SamException(exception);
                            }

                            if (detectionWidth <= 0) {
                                throw new IllegalArgumentException("'width' must not be <= 0");
                            } else if (detectionHeight <= 0) {
                                throw new IllegalArgumentException("'height' must not be <= 0");
                            } else {
                                // Corner points are normalized to the detection image size.
                                List<Point> cornerPointList = cardDetection.cardCorners.cornerPointList;
                                // Each corner is divided by the placeholder's width and height, so
                                // (408, 257) in an 816×514 image becomes (0.5, 0.5). Corners are
                                // therefore relative to the placeholder crop, not the whole frame.
                                Point point0 = cornerPointList.get(0);
                                double x0 = point0.x / imageWidth;
                                double y0 = point0.y / imageHeight;
                                PointDouble pointDouble = new PointDouble(x0, y0);

                                Point point1 = cornerPointList.get(1);
                                double x1 = point1.x / imageWidth;
                                double y1 = point1.y / imageHeight;
                                PointDouble pointDouble1 = new PointDouble(x1, y1);

                                Point point2 = cornerPointList.get(2);
                                double x2 = point2.x / imageWidth;
                                double y2 = point2.y / imageHeight;
                                PointDouble pointDouble2 = new PointDouble(x2, y2);

                                Point point3 = cornerPointList.get(3);
                                double x3 = point3.x / imageWidth;
                                double y3 = point3.y / imageHeight;
                                PointDouble pointDouble3 = new PointDouble(x3, y3);

                                Corners corners = new Corners(pointDouble, pointDouble1, pointDouble2, pointDouble3);
                                // The corner confidence and the card detection's confidence value
                                // go into the result side by side.
                                double confidence = cardDetection.cardCorners.confidence;
                                Double widthHeightRatio = cardDetection.confidence;
                                Detection.DetectionResult detection = new Detection.DetectionResult(corners, confidence, widthHeightRatio);

                                androidx.camera.camera2.internal.compat.workaround.c cameraWorkaround = documentImage.cameraWorkaround;
                                Objects.requireNonNull(cameraWorkaround);
                                ImageSize imageSize4 = (ImageSize) originalImage.size;
                                int originalWidth = imageSize4.width;
                                int originalHeight = imageSize4.height;
                                byte[] originalBytes = (byte[]) originalImage.bytes;
                                // Image parameters are measured on originalImage, which is the
                                // whole converted frame unless a documentRect narrowed it.
                                ImageParameters imageParameters = cameraWorkaround.b(new RawImage(originalWidth, originalHeight, originalBytes));
                                // The MRZ type from earlier frames is passed in. A frame without a
                                // type keeps the remembered one, but this frame's parameters carry
                                // its own type, which may be null.
                                MrzRecognizer.RecognitionResult mrzResult = documentImage.mrzParser.recognize(placeholderImage, detection, documentImage.mrzType);
                                TravelDocumentType mrzType = mrzResult.travelDocumentType;
                                if (mrzType != null) {
                                    documentImage.mrzType = mrzType;
                                }

                                com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone = mrzResult.machineReadableZone;
                                DocumentAutoCaptureFrameParameters frameParameters = new DocumentAutoCaptureFrameParameters(detection, imageParameters, mrzType, machineReadableZone);
                                com.google.mlkit.common.sdkinternal.b frameProcessor = documentImage.frameProcessor;
                                Objects.requireNonNull(frameProcessor);
                                ArrayList<String> feedback = new ArrayList<>();
                                // Every criterion is evaluated rather than stopping at the first
                                // failure, so the feedback names all failing reasons. An empty
                                // list means the frame passes.
                                for (DocumentAutoCaptureCriterion criterion : (List<DocumentAutoCaptureCriterion>) frameProcessor.m) {
                                    if (!criterion.accepts(frameParameters)) {
                                        feedback.add(criterion.getReasonName());
                                    }
                                }

                                // frameCount rises on every processed frame. stableFrameCount
                                // counts consecutive passing frames and drops to 0 on any failure.
                                documentImage.frameCount++;
                                int stableFrameCount;
                                if (feedback.isEmpty()) {
                                    stableFrameCount = documentImage.stableFrameCount + 1;
                                } else {
                                    stableFrameCount = 0;
                                }

                                documentImage.stableFrameCount = stableFrameCount;
                                // Selection starts the first time two passing frames arrive in a
                                // row; for example, frame 6 fails and frames 7 and 8 pass, so
                                // lastIndex becomes 8. Since the count rises by one per frame, it
                                // always passes through 2. While lastIndex is set, later streaks
                                // do not move it.
                                if (documentImage.lastIndex == null && stableFrameCount == 2) {
                                    documentImage.lastIndex = documentImage.frameCount;
                                }

                                Integer selectionStartIndex = documentImage.lastIndex;
                                // The start time is taken only on the start frame, so the 1000 ms
                                // wait below is measured from it. elapsedRealtime is monotonic and
                                // unaffected by changes to the wall clock.
                                if (selectionStartIndex != null && selectionStartIndex.intValue() == documentImage.frameCount) {
                                    documentImage.lastTimestamp = SystemClock.elapsedRealtime();
                                }

                                // A passing frame is offered as the candidate. A failing frame
                                // clears the candidate only before selection has started;
                                // afterwards, failures keep the current candidate.
                                if (feedback.isEmpty()) {
                                    documentImage.updateCandidate(placeholderImage, frameParameters);
                                } else {
                                    Integer startIndex = documentImage.lastIndex;
                                    if (!(startIndex != null && startIndex.intValue() <= documentImage.frameCount)) {
                                        documentImage.candidate = null;
                                    }
                                }

                                // Before selection, the detected listener receives every frame's
                                // detection and feedback; once selection has started, this method
                                // no longer calls it.
                                Integer startIndex = documentImage.lastIndex;
                                if (!(startIndex != null && startIndex.intValue() <= documentImage.frameCount)) {
                                    Detection.DetectionResult detectionResult = frameParameters.detectorResult;
                                    AutoCaptureCallbacks.DetectedListener detectionListener = documentImage.detectionListener;
                                    if (detectionListener != null) {
                                        detectionListener.onDetected(new DocumentAutoCaptureDetection(detectionResult, feedback));
                                    }
                                } else {
                                    // On the start frame itself, the selection-started listener
                                    // fires. On each later frame, once more than 1000 ms have
                                    // passed since lastTimestamp, emitCapture is called;
                                    // lastTimestamp was set on the start frame, so it is not null
                                    // here.
                                    Integer currentStartIndex = documentImage.lastIndex;
                                    if (currentStartIndex != null && currentStartIndex.intValue() == documentImage.frameCount) {
                                        AutoCaptureCallbacks.SelectionStartedListener selectionStartedListener = documentImage.selectionListener;
                                        if (selectionStartedListener != null) {
                                            selectionStartedListener.onSelectionStarted();
                                        }
                                    } else if (SystemClock.elapsedRealtime() - documentImage.lastTimestamp.longValue() > 1000) {
                                        documentImage.emitCapture();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        } finally {
            // Closing the ImageProxy lets CameraX deliver the next frame, and every path, including
            // one that throws, reaches this line.
            imageProxy.close();
        }
    }
}
