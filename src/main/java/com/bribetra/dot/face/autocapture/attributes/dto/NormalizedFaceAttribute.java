/*
 * Pairs a descriptor with one value already normalized; both fields are final and set once in the
 * constructor, and toString prints under the label FaceAttribute rather than the class name.
 */
package com.bribetra.dot.face.autocapture.attributes.dto;

public final class NormalizedFaceAttribute {

  public final FaceAttributeDescriptor descriptor;

  public final double normalizedValue;

  public NormalizedFaceAttribute(FaceAttributeDescriptor descriptor, double normalizedValue) {
    this.descriptor = descriptor;
    this.normalizedValue = normalizedValue;
  }

  @Override
  public String toString() {
    return "FaceAttribute{"
        + "descriptor=" + descriptor
        + ", normalizedValue=" + normalizedValue
        + '}';
  }
}
