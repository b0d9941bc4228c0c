package com.bribetra.iface.enums;

/**
 * Named conditions a face is evaluated against.
 */
public enum ConditionString {
    IFACE_CONDITIONS_GLASS_STATUS,
    IFACE_CONDITIONS_MASK,
    IFACE_CONDITIONS_PASSIVE_LIVENESS_NEARBY;
}
