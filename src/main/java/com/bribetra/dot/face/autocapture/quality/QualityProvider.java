package com.bribetra.dot.face.autocapture.quality;

import java.util.Set;

/**
 * A set of quality attributes the auto-capture checks.
 */
public interface QualityProvider {
    Set<QualityAttribute> getQualityAttributes();

    QualityAttribute findQualityAttributeById(QualityAttributeId qualityAttributeId);
}
