/*
 * Builds a per-instance set of five attributes for face matching: LIGHT, FACE_CONFIDENCE,
 * POSITION, PROXIMITY and SHARPNESS, all taken unchanged from the default registry. Pose, eye,
 * mouth and the other image checks are not included.
 */
package com.bribetra.dot.face.autocapture.quality;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Matching quality provider takes criterions from {@link DefaultQualityAttributeRegistry},
 * aimed for face matching feature.
 */
public class MatchingQualityProvider implements QualityProvider {

  public final Set<QualityAttribute> qualityAttributes = new HashSet<>(Arrays.asList(
      //@formatter:off
      // get these attributes from DefaultQualityAttributeRegistry
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.LIGHT),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.FACE_CONFIDENCE),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.POSITION),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.PROXIMITY),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.SHARPNESS)
      //@formatter:on
  ));

  @Override
  public Set<QualityAttribute> getQualityAttributes() {
    return qualityAttributes;
  }

  @Override
  public QualityAttribute findQualityAttributeById(QualityAttributeId qualityAttributeId) {
    for (QualityAttribute qualityAttribute : qualityAttributes) {
      if (qualityAttribute.getId() == qualityAttributeId) {
        return qualityAttribute;
      }
    }
    return null;
  }
}
