/*
 * Builds a per-instance set of ten attributes for passive liveness capture. It takes LIGHT,
 * FACE_CONFIDENCE, POSITION, PROXIMITY, SHARPNESS and UNIQUE_INTENSITY_LEVELS from the registry
 * and defines its own ranges for the two pose angles, BRIGHTNESS and CONTRAST. EYE_STATUS,
 * MOUTH_STATUS, MASK, SHADOW, GLASS_STATUS and BACKGROUND_UNIFORMITY are left out.
 */
package com.bribetra.dot.face.autocapture.quality;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * This quality provider takes criterions from {@link DefaultQualityAttributeRegistry}
 * with relaxed ranges of face pose, brightness and contrast.
 */
public class PassiveLivenessQualityProvider implements QualityProvider {

  /**
   * The pose limits are much wider than the registry's. Yaw goes from plus or minus 3 and 4 to
   * plus or minus 18 and 20, and pitch goes from minus 4 to 1 and minus 6 to 2 to plus or minus 13
   * and 15. CONTRAST's upper bound rises to 0.80 from 0.8061's neighbour 0.75 used by ICAO.
   */
  public final Set<QualityAttribute> qualityAttributes = new HashSet<>(Arrays.asList(
      //@formatter:off
      // get these attributes from DefaultQualityAttributeRegistry
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.LIGHT),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.FACE_CONFIDENCE),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.POSITION),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.PROXIMITY),
      QualityAttribute.of(QualityAttributeId.YAW_ANGLE      , ValueRange.of(-18.0000, 18.0000), ValueRange.of(-20.0000, 20.0000)),
      QualityAttribute.of(QualityAttributeId.PITCH_ANGLE    , ValueRange.of(-13.0000, 13.0000), ValueRange.of(-15.0000, 15.0000)),
      QualityAttribute.of(QualityAttributeId.BRIGHTNESS     , ValueRange.of( 0.1100,  0.7500), ValueRange.of( 0.1100,  0.7500)),
      QualityAttribute.of(QualityAttributeId.CONTRAST       , ValueRange.of( 0.2500,  0.8000), ValueRange.of( 0.2500,  0.8000)),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.SHARPNESS),
      DefaultQualityAttributeRegistry.findById(QualityAttributeId.UNIQUE_INTENSITY_LEVELS)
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
