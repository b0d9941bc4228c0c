package com.bribetra.iface.enums;

/**
 * Speed and accuracy modes of face detection.
 */
public enum FacedetSpeedAccuracyMode {
    FAST,
    BALANCED;
}
