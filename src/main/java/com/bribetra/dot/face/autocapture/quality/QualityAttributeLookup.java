/*
 * Keeps a reference to the given set without copying it, so later changes to that set are visible
 * to findById. findById returns the first match by enum identity, or null when there is no match
 * or the set is empty.
 */
package com.bribetra.dot.face.autocapture.quality;

import java.util.Set;

/**
 * A QualityAttribute decorator that provides lookup methods
 */
public class QualityAttributeLookup {
  public final Set<QualityAttribute> attributes;

  public QualityAttributeLookup(Set<QualityAttribute> attributes) {
    this.attributes = attributes;
  }

  public QualityAttribute findById(QualityAttributeId qualityAttributeid) {
    for (QualityAttribute attribute : attributes) {
      if (attribute.getId() == qualityAttributeid) {
        return attribute;
      }
    }

    return null;
  }
}
