/*
 * Posts a CANDIDATE_SELECTION_STARTED event with no payload to the analyzer's stateEvents while
 * its running flag is set, and the fragment turns it into an onSelectionStarted call.
 */
package com.bribetra.dot.document.autocapture;

public final class SelectionStartedHandler implements AutoCaptureCallbacks.SelectionStartedListener {

    public final AutoCaptureAnalyzer analyzer;

    public SelectionStartedHandler(AutoCaptureAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public final void onSelectionStarted() {
        if (analyzer.running.get()) {
            analyzer.stateEvents.postValue(new DocumentAutoCaptureEvent(DocumentAutoCaptureEvent.EventType.CANDIDATE_SELECTION_STARTED));
        }
    }
}
