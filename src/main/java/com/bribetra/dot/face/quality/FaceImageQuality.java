/*
 * Immutable set of seven image quality results for one face, each a FaceAttribute. It only stores
 * and returns the values given to its constructor and renders them as multi-line text. FaceQuality
 * holds one as its imageQuality section.
 */
package com.bribetra.dot.face.quality;

public final class FaceImageQuality {
    private final FaceAttribute sharpness;

    private final FaceAttribute brightness;

    private final FaceAttribute contrast;

    /**
     * Stored as given; nothing here computes or checks the values.
     */
    private final FaceAttribute uniqueIntensityLevels;

    private final FaceAttribute shadow;

    private final FaceAttribute specularity;

    private final FaceAttribute backgroundUniformity;

    /**
     * All seven parameters share one type, so callers must keep the order sharpness, brightness,
     * contrast, uniqueIntensityLevels, shadow, specularity, backgroundUniformity. A swapped pair
     * compiles and silently mislabels two results.
     */
    private FaceImageQuality(FaceAttribute sharpness, FaceAttribute brightness, FaceAttribute contrast, FaceAttribute uniqueIntensityLevels, FaceAttribute shadow, FaceAttribute specularity, FaceAttribute backgroundUniformity) {
        this.sharpness = sharpness;
        this.brightness = brightness;
        this.contrast = contrast;
        this.uniqueIntensityLevels = uniqueIntensityLevels;
        this.shadow = shadow;
        this.specularity = specularity;
        this.backgroundUniformity = backgroundUniformity;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public FaceImageQuality(FaceAttribute sharpness, FaceAttribute brightness, FaceAttribute contrast, FaceAttribute uniqueIntensityLevels, FaceAttribute shadow, FaceAttribute specularity, FaceAttribute backgroundUniformity, FaceImageQualityMarker marker) {
        this(sharpness, brightness, contrast, uniqueIntensityLevels, shadow, specularity, backgroundUniformity);
    }

    public FaceAttribute getBackgroundUniformity() {
        return this.backgroundUniformity;
    }

    public FaceAttribute getBrightness() {
        return this.brightness;
    }

    public FaceAttribute getContrast() {
        return this.contrast;
    }

    public FaceAttribute getShadow() {
        return this.shadow;
    }

    public FaceAttribute getSharpness() {
        return this.sharpness;
    }

    public FaceAttribute getSpecularity() {
        return this.specularity;
    }

    public FaceAttribute getUniqueIntensityLevels() {
        return this.uniqueIntensityLevels;
    }

    @Override
    public String toString() {
        // Each value is appended through string concatenation, so a null attribute prints as the
        // word null instead of throwing. Every entry, including the last, ends with a comma and a
        // newline.
        return "FaceImageQuality{" +
            "\nsharpness=" + this.sharpness + ",\n" +
            "brightness=" + this.brightness + ",\n" +
            "contrast=" + this.contrast + ",\n" +
            "uniqueIntensityLevels=" + this.uniqueIntensityLevels + ",\n" +
            "shadow=" + this.shadow + ",\n" +
            "specularity=" + this.specularity + ",\n" +
            "backgroundUniformity=" + this.backgroundUniformity + ",\n" +
            "}";
    }
}
