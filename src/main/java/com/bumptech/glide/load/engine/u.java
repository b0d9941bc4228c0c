package com.bumptech.glide.load.engine;

import com.bribetra.dot.face.autocapture.attributes.dto.FaceAttributeDescriptor;
import com.bribetra.dot.face.iface.FaceAdapter;

import java.util.Set;

/**
 * The app's own code that R8 placed here. Tag 3: an MRZ name split in two parts (n = primary
 * identifier, o = secondary identifier). Tag 0: the face attributes that make up a face's ISO
 * quality level (n = set of FaceAttributeDescriptor).
 */
public final class u {
    public final int m;
    public final Object n;
    public final Object o;

    public u(Object n, Object o, int m) {
        this.n = n;
        this.o = o;
        this.m = m;
    }

    public u(Set<FaceAttributeDescriptor> attributes) {
        this(attributes, null, 0);
    }

    /**
     * Weighted mean of the face's mapped attributes, each weighted by its descriptor.
     */
    @SuppressWarnings("unchecked")
    public double b(Object face) {
        FaceAdapter reader = new FaceAdapter(face);
        double sum = 0.0;
        double weights = 0.0;
        for (FaceAttributeDescriptor attribute : (Set<FaceAttributeDescriptor>) n) {
            sum += attribute.weight * reader.b(attribute.id);
            weights += attribute.weight;
        }
        return weights == 0.0 ? 0.0 : sum / weights;
    }

    @Override
    public String toString() {
        return "Name{first=" + n + ", second=" + o + '}';
    }
}
