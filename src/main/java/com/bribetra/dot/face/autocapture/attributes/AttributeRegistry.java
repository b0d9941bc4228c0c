/*
 * Builds, once at class load, a read-only set describing each SDK quality attribute. Each entry
 * holds its id, the engine value range its raw value lies in, the mapping that turns that value
 * into a normalised result, and a default number. Brightness, pitch and yaw use the symmetric
 * inverse mapping, so their result depends only on the magnitude of the raw value. Every other
 * attribute maps linearly.
 */
package com.bribetra.dot.face.autocapture.attributes;

import com.bribetra.dot.face.autocapture.attributes.dto.FaceAttributeDescriptor;
import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Registry of SDK quality score attributes.
 */
public final class AttributeRegistry {

    /**
     * {@link FaceAttributeDescriptor} of the quality score attributes of the SDK (with defaults)
     */
    public static final Set<FaceAttributeDescriptor> attributes;
    static {
        // A HashSet keeps no order, so code iterating attributes must not rely on the order of
        // these adds.
        final Set<FaceAttributeDescriptor> set = new HashSet<>();

        set.add(FaceAttributeDescriptor.of(FaceAttributeId.BACKGROUND_UNIFORMITY, ValueRanges.signedScore, ScoreMappings.linearMapping, 0.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.BRIGHTNESS, ValueRanges.signedScore, ScoreMappings.symmetricInverseMapping, 1.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.CONTRAST, ValueRanges.signedScore, ScoreMappings.linearMapping, 0.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.EYE_STATUS_L, ValueRanges.signedScore, ScoreMappings.linearMapping, 1.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.EYE_STATUS_R, ValueRanges.signedScore, ScoreMappings.linearMapping, 1.0d));
        // FACE_CONFIDENCE is the only attribute on boostedScore (0 to 10000) and
        // PASSIVE_LIVENESS_NEARBY the only one on score (0 to 100). Neither uses the symmetric
        // mapping, which would reject both ranges because |0| differs from |to|.
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.FACE_CONFIDENCE, ValueRanges.boostedScore, ScoreMappings.linearMapping, 3.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.GLASS_STATUS, ValueRanges.signedScore, ScoreMappings.linearMapping, 0.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.MASK, ValueRanges.signedScore, ScoreMappings.linearMapping, 0.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.MOUTH_STATUS, ValueRanges.signedScore, ScoreMappings.linearMapping, 1.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.PASSIVE_LIVENESS_NEARBY, ValueRanges.score, ScoreMappings.linearMapping, 0.0d));
        // Pitch and yaw use the angle range -180 to 180 with the symmetric mapping, so raw values
        // -30 and 30 give the same result.
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.PITCH_ANGLE, ValueRanges.angle, ScoreMappings.symmetricInverseMapping, 1.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.SHADOW, ValueRanges.signedScore, ScoreMappings.linearMapping, 1.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.SHARPNESS, ValueRanges.signedScore, ScoreMappings.linearMapping, 3.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.SPECULARITY, ValueRanges.signedScore, ScoreMappings.linearMapping, 0.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.UNIQUE_INTENSITY_LEVELS, ValueRanges.signedScore, ScoreMappings.linearMapping, 0.0d));
        set.add(FaceAttributeDescriptor.of(FaceAttributeId.YAW_ANGLE, ValueRanges.angle, ScoreMappings.symmetricInverseMapping, 1.0d));

        // The unmodifiable view makes add or remove on attributes throw
        // UnsupportedOperationException; the backing set is local, so nothing else holds it.
        attributes = Collections.unmodifiableSet(set);
    }
}
