package com.bribetra.dot.face.quality;

/**
 * A face attribute mapped onto 0..1, and whether the engine's preconditions for it were met (null
 * when not evaluated).
 */
public class FaceAttribute {
    private final double value;
    private final Boolean preconditionsMet;

    protected FaceAttribute(double value, Boolean preconditionsMet) {
        this.value = value;
        this.preconditionsMet = preconditionsMet;
    }

    public static FaceAttribute of(double value, Boolean preconditionsMet) {
        return new FaceAttribute(value, preconditionsMet);
    }

    public double getValue() {
        return value;
    }

    public Boolean getPreconditionsMet() {
        return preconditionsMet;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{value=" + value + ", preconditionsMet=" + preconditionsMet + '}';
    }
}
