package com.bribetra.iface.enums;

/**
 * Face crop methods.
 */
public enum FaceCropMethodValue {
    FULL_FRONTAL;
}
