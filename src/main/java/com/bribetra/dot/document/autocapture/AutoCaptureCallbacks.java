/*
 * Declares three single-method listeners; the handler classes implement them and turn each
 * callback into an analyzer state event.
 */
package com.bribetra.dot.document.autocapture;

public interface AutoCaptureCallbacks {

    interface SelectionStartedListener {

        void onSelectionStarted();

    }

    interface CapturedListener {

        void onCaptured(DocumentAutoCaptureResult captured);

    }

    interface DetectedListener {

        void onDetected(DocumentAutoCaptureDetection detected);

    }

}
