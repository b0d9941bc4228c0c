/*
 * Holds, in static state, the common table of quality attributes: one entry per
 * QualityAttributeId, each built with two value ranges. The set is filled once during class
 * initialization and wrapped in a QualityAttributeLookup. findById goes through that lookup and
 * turns a missing entry into a NullPointerException instead of returning null. The quality
 * providers call findById from their field initializers, so an id removed from this table makes
 * those providers fail as soon as they are constructed.
 */
package com.bribetra.dot.face.autocapture.quality;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * This registry contains constraints required by auto-capture mechanism to be able decide whether to capture
 * or not.
 */
public final class DefaultQualityAttributeRegistry {

  /**
   * Each id appears once. findById returns the first match the set yields, and HashSet iteration
   * order is not fixed, so adding a second entry for an id would make the result depend on
   * hashing. In most rows the second range is equal to the first or wider; for PROXIMITY, for
   * example, 0.425 to 0.575 widens to 0.325 to 0.675, so each bound moves by 0.1.
   */
  private static final Set<QualityAttribute> qualityAttributes = new HashSet<>(Arrays.asList(
      //@formatter:off
      QualityAttribute.of(QualityAttributeId.LIGHT          , ValueRange.of( 0.3000,  1.0000), ValueRange.of( 0.1500,  1.0000)),

      QualityAttribute.of(QualityAttributeId.FACE_CONFIDENCE, ValueRange.of( 0.2000,  1.0000), ValueRange.of( 0.1500,  1.0000)),

      QualityAttribute.of(QualityAttributeId.POSITION       , ValueRange.of( 0.0000,  0.1000), ValueRange.of( 0.0000,  0.2500)),
      QualityAttribute.of(QualityAttributeId.PROXIMITY      , ValueRange.of( 0.4250,  0.5750), ValueRange.of( 0.3250,  0.6750)),
      QualityAttribute.of(QualityAttributeId.YAW_ANGLE      , ValueRange.of(-3.0000,  3.0000), ValueRange.of(-4.0000,  4.0000)),
      QualityAttribute.of(QualityAttributeId.PITCH_ANGLE    , ValueRange.of(-4.0000,  1.0000), ValueRange.of(-6.0000,  2.0000)),

      QualityAttribute.of(QualityAttributeId.EYE_STATUS     , ValueRange.of( 0.5000,  1.0000), ValueRange.of( 0.4750,  1.0000)),

      QualityAttribute.of(QualityAttributeId.MASK           , ValueRange.of( 0.0000,  0.5000), ValueRange.of( 0.0000,  0.5000)),

      QualityAttribute.of(QualityAttributeId.MOUTH_STATUS   , ValueRange.of( 0.5000,  1.0000), ValueRange.of( 0.5000,  1.0000)),

      QualityAttribute.of(QualityAttributeId.BRIGHTNESS     , ValueRange.of( 0.0636,  0.8485), ValueRange.of( 0.0636,  0.8485)),
      QualityAttribute.of(QualityAttributeId.CONTRAST       , ValueRange.of( 0.2250,  0.8061), ValueRange.of( 0.2250,  0.8061)),
      QualityAttribute.of(QualityAttributeId.SHADOW         , ValueRange.of( 0.0050,  1.0000), ValueRange.of( 0.0050,  1.0000)),
      QualityAttribute.of(QualityAttributeId.SHARPNESS      , ValueRange.of( 0.2832,  1.0000), ValueRange.of( 0.2832,  1.0000)),
      QualityAttribute.of(QualityAttributeId.UNIQUE_INTENSITY_LEVELS , ValueRange.of( 0.5250,  1.0000), ValueRange.of( 0.5250,  1.0000)),

      QualityAttribute.of(QualityAttributeId.GLASS_STATUS   , ValueRange.of( 0.0000,  0.5025), ValueRange.of( 0.0000,  0.5025)),

      QualityAttribute.of(QualityAttributeId.BACKGROUND_UNIFORMITY , ValueRange.of( 0.5250,  1.0000), ValueRange.of( 0.5050,  1.0000))
      //@formatter:on
  ));

  /**
   * This field must stay below qualityAttributes, because static fields are initialized in textual
   * order; swapped, the lookup would be built with a null set.
   */
  private static final QualityAttributeLookup qualityAttributesDecorator = new QualityAttributeLookup(qualityAttributes);

  /**
   * Cannot be instantiated, so the table is reached only through the static findById.
   */
  private DefaultQualityAttributeRegistry() {
  }

  public static QualityAttribute findById(QualityAttributeId qualityAttributeId) {
    QualityAttribute attribute = qualityAttributesDecorator.findById(qualityAttributeId);
    // The lookup returns null for an id that is not in the table, or for a null id, and this turns
    // that into a NullPointerException, so callers never receive null.
    Objects.requireNonNull(attribute);
    return attribute;
  }
}
