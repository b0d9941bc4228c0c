package com.bribetra.dot.face.quality;

/**
 * Evaluator of passive liveness held by DetectedFaceImpl; the evaluation itself is read through
 * the face adapter, so it adds no members.
 */
public final class LivenessEvaluator {
}
