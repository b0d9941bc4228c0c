/*
 * Defines a coded event for auto-capture, tagged with one of five event types and optionally
 * carrying a data object.
 */
package com.bribetra.dot.document.autocapture;

import com.bribetra.android.commons.event.CodedEvent;

public class DocumentAutoCaptureEvent extends CodedEvent<DocumentAutoCaptureEvent.EventType> {
  public enum EventType {
    CANDIDATE_SELECTION_STARTED,
    CAPTURED,
    DETECTED,
    READY,
    RESET_DONE
  }

  public DocumentAutoCaptureEvent(final EventType code) {
    super(code);
  }

  /**
   * The payload is an untyped Object, so receivers must cast it according to the event code.
   */
  public DocumentAutoCaptureEvent(final EventType code, final Object data) {
    super(code, data);
  }
}
