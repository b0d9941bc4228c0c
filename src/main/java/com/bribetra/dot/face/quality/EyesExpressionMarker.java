/*
 * Empty type whose only role is the extra parameter of the EyesExpression public constructor.
 */
package com.bribetra.dot.face.quality;

public final class EyesExpressionMarker {
}
