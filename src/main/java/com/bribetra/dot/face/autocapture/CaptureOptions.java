/*
 * Declares no fields; AutoCaptureAnalyzer's constructor accepts an instance.
 */
package com.bribetra.dot.face.autocapture;

public final class CaptureOptions {
}
