package com.bribetra.dot.face.quality;

/**
 * Glasses use their own Glasses type, while the mask is a plain FaceAttribute. Either may be null.
 */
public final class Wearables {
    private final Glasses glasses;

    private final FaceAttribute mask;

    private Wearables(Glasses glasses, FaceAttribute mask) {
        this.glasses = glasses;
        this.mask = mask;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public Wearables(Glasses glasses, FaceAttribute mask, WearablesMarker marker) {
        this(glasses, mask);
    }

    public Glasses getGlasses() {
        return this.glasses;
    }

    public FaceAttribute getMask() {
        return this.mask;
    }

    @Override
    public String toString() {
        return "Wearables{" +
            "\nglasses=" + this.glasses + ",\n" +
            "mask=" + this.mask + ",\n" +
            "}";
    }
}
