package androidx.camera.camera2.internal;

import java.util.List;

public final class c2 {

    // Adds the given entry to the list and returns a new one made from id and builder.
    public static androidx.camera.core.impl.c a(List list, androidx.camera.core.impl.c captureConfig, int id,
            androidx.camera.core.impl.o1.a builder) {
        // The list is changed in place; the returned object is not added to it.
        list.add(captureConfig);
        return new androidx.camera.core.impl.c(id, builder);
    }
}
