/*
 * Immutable aggregate of one face's quality results in four sections: image quality, head pose,
 * wearables and expression. It only stores what its constructor receives and nests each section's
 * toString inside its own.
 */
package com.bribetra.dot.face.quality;

public final class FaceQuality {
    private final FaceImageQuality imageQuality;

    private final HeadPose headPose;

    private final Wearables wearables;

    private final Expression expression;

    /**
     * Any section may arrive as null because the constructor performs no checks; toString then
     * prints null for that section.
     */
    private FaceQuality(FaceImageQuality imageQuality, HeadPose headPose, Wearables wearables, Expression expression) {
        this.imageQuality = imageQuality;
        this.headPose = headPose;
        this.wearables = wearables;
        this.expression = expression;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public FaceQuality(FaceImageQuality imageQuality, HeadPose headPose, Wearables wearables, Expression expression, FaceQualityMarker marker) {
        this(imageQuality, headPose, wearables, expression);
    }

    public Expression getExpression() {
        return this.expression;
    }

    public HeadPose getHeadPose() {
        return this.headPose;
    }

    public FaceImageQuality getImageQuality() {
        return this.imageQuality;
    }

    public Wearables getWearables() {
        return this.wearables;
    }

    @Override
    public String toString() {
        // Nested sections add their own lines and braces, giving a multi-line dump with no
        // indentation.
        return "FaceQuality{" +
            "\nimageQuality=" + this.imageQuality + ",\n" +
            "headPose=" + this.headPose + ",\n" +
            "wearables=" + this.wearables + ",\n" +
            "expression=" + this.expression + ",\n" +
            "}";
    }
}
