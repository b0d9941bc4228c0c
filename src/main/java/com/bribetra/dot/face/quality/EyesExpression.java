/*
 * Immutable pair of per-eye attributes from an expression result. Both fields share the
 * FaceAttribute type, so swapping rightEye and leftEye in a constructor call compiles silently.
 * The right eye comes first, which is also the order toString prints.
 */
package com.bribetra.dot.face.quality;

public final class EyesExpression {
    private final FaceAttribute rightEye;
    private final FaceAttribute leftEye;

    private EyesExpression(FaceAttribute rightEye, FaceAttribute leftEye) {
        this.rightEye = rightEye;
        this.leftEye = leftEye;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public EyesExpression(FaceAttribute rightEye, FaceAttribute leftEye, EyesExpressionMarker marker) {
        this(rightEye, leftEye);
    }

    public FaceAttribute getLeftEye() {
        return this.leftEye;
    }

    public FaceAttribute getRightEye() {
        return this.rightEye;
    }

    @Override
    public String toString() {
        return "EyesExpression{" +
            "\nrightEye=" + this.rightEye + ",\n" +
            "leftEye=" + this.leftEye + ",\n" +
            "}";
    }
}
