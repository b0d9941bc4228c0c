/*
 * Holds the description of one face attribute: its id, the engine value range that matters, a
 * linear mapping used as a normalizer, and a weight. All four fields are final and are set once,
 * either by the constructor or by the static factory, which only forwards to it.
 */
package com.bribetra.dot.face.autocapture.attributes.dto;

import com.bribetra.dot.face.autocapture.attributes.LinearMapping;
import com.bribetra.dot.face.autocapture.attributes.EngineValueRange;
import com.bribetra.iface.enums.FaceAttributeId;

public final class FaceAttributeDescriptor {

  public final FaceAttributeId id;

  public final EngineValueRange range;

  public final LinearMapping normalizer;

  public final double weight;

  public FaceAttributeDescriptor(
      FaceAttributeId id,
      EngineValueRange range,
      LinearMapping normalizer,
      double weight
  ) {
    this.id = id;
    this.range = range;
    this.normalizer = normalizer;
    this.weight = weight;
  }

  public static FaceAttributeDescriptor of(
      FaceAttributeId id,
      EngineValueRange range,
      LinearMapping normalizer,
      double weight
  ) {
    return new FaceAttributeDescriptor(id, range, normalizer, weight);
  }

  @Override
  public String toString() {
    // The range and normalizer are printed under the labels ifaceValueRelevantRange and
    // ifaceValueNormalizer rather than their field names, so log searches must use those labels.
    return "FaceAttributeDescriptor{"
        + "id=" + id
        + ", ifaceValueRelevantRange=" + range
        + ", ifaceValueNormalizer=" + normalizer
        + ", weight=" + weight
        + '}';
  }
}
