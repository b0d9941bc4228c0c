package com.bribetra.dot.face.autocapture.attributes;

/**
 * Holds the two mapping instances shared by every descriptor in AttributeRegistry.
 */
public final class ScoreMappings {

    /**
     * Base mapping of a raw score into a value range.
     */
    public static final LinearMapping linearMapping = new LinearMapping();

    /**
     * Inverse mapping of the absolute value for signed scores in a symmetric range.
     */
    public static final LinearMapping symmetricInverseMapping = new SymmetricInverseMapping();

}
