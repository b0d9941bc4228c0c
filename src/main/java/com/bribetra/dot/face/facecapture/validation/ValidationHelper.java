/*
 * Declares an empty final class that holds no members, state or behaviour.
 */
package com.bribetra.dot.face.facecapture.validation;

public final class ValidationHelper {}
