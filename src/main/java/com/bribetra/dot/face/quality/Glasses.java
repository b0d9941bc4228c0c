/*
 * Subclass of FaceAttribute made only through of, so toString, which uses
 * getClass().getSimpleName(), reports it as Glasses.
 */
package com.bribetra.dot.face.quality;

/**
 * Glass status of a face.
 */
public final class Glasses extends FaceAttribute {

    private Glasses(double value, Boolean preconditionsMet) {
        super(value, preconditionsMet);
    }

    public static Glasses of(double value, Boolean preconditionsMet) {
        return new Glasses(value, preconditionsMet);
    }
}
