package com.bribetra.dot.face.iface;

import com.bribetra.dot.face.autocapture.attributes.AttributeRegistry;
import com.bribetra.dot.face.autocapture.attributes.dto.FaceAttributeDescriptor;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.dot.face.quality.HeadPoseAttribute;
import com.bribetra.iface.Face;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.FaceAttributeId;

/**
 * The face adapter (m holds the engine's Face) and the reader of its attributes (built on a Face
 * or on an adapter).
 */
public final class FaceAdapter implements FaceSettings {
    public final Object m;

    public FaceAdapter(Object faceOrAdapter) {
        this.m = faceOrAdapter;
    }

    private Face face() {
        return m instanceof FaceAdapter ? (Face) ((FaceAdapter) m).m : (Face) m;
    }

    /**
     * The attribute mapped onto 0..1 by its descriptor in AttributeRegistry.
     */
    public double b(FaceAttributeId id) throws IFaceException {
        for (FaceAttributeDescriptor descriptor : AttributeRegistry.attributes) {
            if (descriptor.id == id) {
                return descriptor.normalizer.map(d(id), descriptor.range);
            }
        }
        throw new IllegalArgumentException("Unsupported attribute: " + id);
    }

    public HeadPoseAttribute c(FaceAttributeId id) throws IFaceException {
        return HeadPoseAttribute.of(d(id));
    }

    /**
     * The attribute as the engine gives it.
     */
    public float d(FaceAttributeId id) throws IFaceException {
        return face().getAttribute(id);
    }

    public FaceAttribute e(FaceAttributeId id) throws IFaceException {
        return FaceAttribute.of(b(id), null);
    }
}
