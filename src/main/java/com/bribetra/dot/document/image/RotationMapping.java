/*
 * Translates the commons Rotation values to the OCR connector's Rotation values of the same name,
 * through a read-only map filled once in a static initializer.
 */
package com.bribetra.dot.document.image;

import com.bribetra.android.commons.image.Rotation;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class RotationMapping {

    /**
     * Map between Rotation enum
     */
    public static final Map<Rotation, com.bribetra.sam.ocr.connector.image.Rotation> ROTATION_MAPPING;

    static {
        // EnumMap keyed by the commons enum; a key without an entry returns null from get.
        final Map<Rotation,com.bribetra.sam.ocr.connector.image.Rotation> map = new EnumMap<Rotation,com.bribetra.sam.ocr.connector.image.Rotation>(Rotation.class);

        map.put(Rotation.NO_ROTATION, com.bribetra.sam.ocr.connector.image.Rotation.NO_ROTATION);
        map.put(Rotation.CLOCKWISE_90, com.bribetra.sam.ocr.connector.image.Rotation.CLOCKWISE_90);
        map.put(Rotation.CLOCKWISE_180, com.bribetra.sam.ocr.connector.image.Rotation.CLOCKWISE_180);
        map.put(Rotation.CLOCKWISE_270, com.bribetra.sam.ocr.connector.image.Rotation.CLOCKWISE_270);

        // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
        ROTATION_MAPPING = Collections.unmodifiableMap(map);
    }

}
