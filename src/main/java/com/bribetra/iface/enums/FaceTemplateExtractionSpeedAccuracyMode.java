package com.bribetra.iface.enums;

/**
 * Speed and accuracy modes of template extraction.
 */
public enum FaceTemplateExtractionSpeedAccuracyMode {
    FAST;
}
