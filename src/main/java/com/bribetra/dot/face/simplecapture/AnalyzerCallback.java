/*
 * Tracker listener that feeds results into the analyzer's LiveData. Each frame's face list, or
 * null when there are none, goes to faces. A pending capture request is turned into exactly one
 * CAPTURE event carrying the first face.
 */
package com.bribetra.dot.face.simplecapture;

import com.bribetra.dot.face.detection.DetectedFaceImpl;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.dot.face.facecapture.face.FaceTracker;

import java.util.List;

public class AnalyzerCallback implements FaceTracker.TrackingListener {

    public final FaceSimpleCaptureAnalyzer analyzer;

    public AnalyzerCallback(final FaceSimpleCaptureAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void onNoFaces(final CapturedFrame data) {
        // Posting null is the signal the fragment uses to hide its face overlay.
        analyzer.faces.postValue(null);
    }

    @Override
    public void onFacesDetected(final List<FaceKeypoints> faces) {
        analyzer.faces.postValue(faces);

        // compareAndSet reads and clears the flag in one step, so one request gives one CAPTURE
        // even when several frames with faces follow. faces.get(0) needs the tracker to pass a
        // non-empty list.
        if (analyzer.captureRequested.compareAndSet(true, false)) {
            final DetectedFaceImpl detectedFace = DetectedFaceImpl.fromFace(faces.get(0));
            analyzer.captureEvents.postValue(new CaptureEvent(CaptureEvent.Type.CAPTURE, detectedFace));
        }
    }
}
