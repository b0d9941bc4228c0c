package com.bribetra.dot.face.quality;

/**
 * Holds the eye expression and the mouth attribute, fixed at construction. Either may be null,
 * since no constructor checks its arguments.
 */
public final class Expression {
    private final EyesExpression eyes;

    private final FaceAttribute mouth;

    private Expression(EyesExpression eyes, FaceAttribute mouth) {
        this.eyes = eyes;
        this.mouth = mouth;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public Expression(EyesExpression eyes, FaceAttribute mouth, ExpressionMarker marker) {
        this(eyes, mouth);
    }

    public EyesExpression getEyes() {
        return this.eyes;
    }

    public FaceAttribute getMouth() {
        return this.mouth;
    }

    @Override
    public String toString() {
        // Each field goes on its own line with a trailing comma, including the last one.
        return "Expression{" +
            "\neyes=" + this.eyes + ",\n" +
            "mouth=" + this.mouth + ",\n" +
            "}";
    }
}
