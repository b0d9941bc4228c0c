/*
 * Builds a per-instance set of quality attributes for ICAO-style capture. Most entries come
 * unchanged from the default registry, while LIGHT, BRIGHTNESS, CONTRAST and
 * UNIQUE_INTENSITY_LEVELS are defined here with their own ranges. MASK, SHADOW and GLASS_STATUS,
 * which the registry does hold, are left out. The set is filled when the provider is constructed,
 * and both interface methods read only that set.
 */
package com.bribetra.dot.face.autocapture.quality;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Icao quality provider takes common constraints from {@link DefaultQualityAttributeRegistry}
 * to correspond at most with ICAO requirements.
 * This quality provider is excluding criterions not in the scope of ICAO requirements
 * like mask or glass status.
 */
public class IcaoQualityProvider implements QualityProvider {

  /**
   * LIGHT is stricter than the registry, with lower bounds of 0.40 and 0.30 instead of 0.30 and
   * 0.15. BRIGHTNESS narrows to 0.25 to 0.75 from 0.0636 to 0.8485. UNIQUE_INTENSITY_LEVELS lowers
   * its lower bound from 0.525 to 0.50, so it is looser.
   */
  public final Set<QualityAttribute> qualityAttributes = new HashSet<>(Arrays.asList(
      //@formatter:off
      QualityAttribute.of(QualityAttributeId.LIGHT          , ValueRange.of( 0.4000,  1.0000), ValueRange.of( 0.3000,  1.0000)),

      // get these attributes from DefaultQualityAttributeRegistry
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.FACE_CONFIDENCE),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.POSITION),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.PROXIMITY),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.YAW_ANGLE),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.PITCH_ANGLE),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.EYE_STATUS),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.MOUTH_STATUS),
      QualityAttribute.of(QualityAttributeId.BRIGHTNESS     , ValueRange.of( 0.2500,  0.7500), ValueRange.of( 0.2500,  0.7500)),
      QualityAttribute.of(QualityAttributeId.CONTRAST       , ValueRange.of( 0.2500,  0.7500), ValueRange.of( 0.2500,  0.7500)),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.SHARPNESS),
      QualityAttribute.of(QualityAttributeId.UNIQUE_INTENSITY_LEVELS , ValueRange.of( 0.5000,  1.0000), ValueRange.of( 0.5000,  1.0000)),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.BACKGROUND_UNIFORMITY)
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
