/*
 * Reports a capture at most once per run: compareAndSet clears the analyzer's running flag and
 * posts CAPTURED only if the flag was set, so later captures are dropped until running is set
 * again.
 */
package com.bribetra.dot.document.autocapture;

public final class CapturedHandler implements AutoCaptureCallbacks.CapturedListener {

    public final AutoCaptureAnalyzer analyzer;

    public CapturedHandler(AutoCaptureAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public final void onCaptured(DocumentAutoCaptureResult captured) {
        if (analyzer.running.compareAndSet(true, false)) {
            analyzer.stateEvents.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.EventType.CAPTURED, captured));
        }
    }
}
