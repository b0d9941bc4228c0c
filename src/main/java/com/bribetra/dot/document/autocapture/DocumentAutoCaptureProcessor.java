/*
 * Holds what document auto-capture needs: collaborators for images, detection and MRZ reading, the
 * placeholder and document rectangles, mutable counters, and listeners for detection, selection
 * start and capture. updateCandidate keeps the one best frame, by sharpness, in the shared
 * candidate field. emitCapture then turns that candidate into a DocumentAutoCaptureResult for the
 * capture listener, so at least one updateCandidate call must come before emitCapture. All mutable
 * fields are plain public fields with no synchronization, so callers must drive them from a single
 * thread or guard them themselves.
 */
package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters;
import com.bribetra.dot.document.detection.Detection;
import com.bribetra.dot.document.image.ImageProcessor;
import com.bribetra.dot.document.mrz.MrzRecognizer;
import com.bribetra.dot.document.mrz.TravelDocumentType;

public class DocumentAutoCaptureProcessor implements AutoCaptureCallbacks {
  public final ImageProcessor imageSource;
  public final Detection detector;
  public final androidx.camera.camera2.internal.compat.workaround.c cameraWorkaround;
  public final com.google.mlkit.common.sdkinternal.b frameProcessor;
  public final MrzRecognizer mrzParser;
  public final RectangleDouble placeholderRect;
  public final RectangleDouble documentRect;
  public int frameCount;
  public final DetectedListener detectionListener;
  public final SelectionStartedListener selectionListener;
  public final CapturedListener captureListener;
  public int stableFrameCount;
  /**
   * Null until updateCandidate first runs; after that it is replaced only by a strictly sharper
   * frame.
   */
  public CaptureCandidate candidate;
  /**
   * Boxed types let null mean that no frame has been recorded yet; both fields start null.
   */
  public Long lastTimestamp;
  public Integer lastIndex;
  public TravelDocumentType mrzType;

  public DocumentAutoCaptureProcessor(
      final ImageProcessor imageSource,
      final Detection detector,
      final androidx.camera.camera2.internal.compat.workaround.c cameraWorkaround,
      final com.google.mlkit.common.sdkinternal.b frameProcessor,
      final MrzRecognizer mrzParser,
      final int framesToSkip,
      final int stableFramesToCapture,
      final RectangleDouble placeholderRect,
      final RectangleDouble documentRect,
      final DetectedListener detectionListener,
      final SelectionStartedListener selectionListener,
      final CapturedListener captureListener
  ) {
    // The constructor only stores references; counters start at zero and candidate, lastTimestamp,
    // lastIndex and mrzType start null.
    this.imageSource = imageSource;
    this.detector = detector;
    this.cameraWorkaround = cameraWorkaround;
    this.frameProcessor = frameProcessor;
    this.mrzParser = mrzParser;
    this.placeholderRect = placeholderRect;
    this.documentRect = documentRect;
    this.detectionListener = detectionListener;
    this.selectionListener = selectionListener;
    this.captureListener = captureListener;
  }

  // Keeps the sharpest frame seen so far as the capture candidate.
  public final void updateCandidate(final BgraRawImage bgraRawImage, final DocumentAutoCaptureFrameParameters frameParameters) {
    // Reads the field once into a local, so the null check and the sharpness comparison both see
    // the same candidate.
    final CaptureCandidate candidate = this.candidate;

    // The comparison is strict, so ties keep the earlier frame: with a stored sharpness of 0.6, a
    // new 0.6 is dropped and a new 0.7 replaces it.
    if (
        candidate == null
            || frameParameters.imageParameters.sharpness > candidate.frameParameters.imageParameters.sharpness
    ) {
      this.candidate = new CaptureCandidate(bgraRawImage, frameParameters);
    }
  }

  /**
   * With a capture listener set, a candidate must exist, or reading its fields throws a
   * NullPointerException.
   */
  public final void emitCapture() {
    // Without a listener nothing happens, and the candidate stays in place.
    if (captureListener != null) {
      final CaptureCandidate candidate = this.candidate;

      // The document type and MRZ come from the same frame as the image and may be null, since
      // frame parameters allow that.
      captureListener.onCaptured(
          new DocumentAutoCaptureResult(
              candidate.bgraRawImage,
              candidate.frameParameters.detectorResult,
              candidate.frameParameters.travelDocumentType,
              candidate.frameParameters.machineReadableZone
          )
      );
    }
  }
}
