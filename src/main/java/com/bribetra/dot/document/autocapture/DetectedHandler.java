/*
 * Forwards each detection as a DETECTED event to the analyzer's stateEvents, but only while its
 * running flag is set; unlike a capture, it leaves the flag unchanged.
 */
package com.bribetra.dot.document.autocapture;

public final class DetectedHandler implements AutoCaptureCallbacks.DetectedListener {

    public final AutoCaptureAnalyzer analyzer;

    public DetectedHandler(AutoCaptureAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public final void onDetected(DocumentAutoCaptureDetection detected) {
        if (analyzer.running.get()) {
            analyzer.stateEvents.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.EventType.DETECTED, detected));
        }
    }
}
