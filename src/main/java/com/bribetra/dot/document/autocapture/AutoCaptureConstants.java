/*
 * Declares a final class that has no fields or methods.
 */
package com.bribetra.dot.document.autocapture;

public final class AutoCaptureConstants {
}
