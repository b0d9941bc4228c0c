package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.List;

public final class d2 {
    // Stores the current entries in the lists and returns a fresh one.
    public static androidx.camera.core.impl.n1 a(List list, androidx.camera.core.impl.c captureConfig,
            ArrayList arrayList, androidx.camera.core.impl.n1 options) {
        // Both lists are changed in place; the returned n1 is new and is in neither list.
        list.add(captureConfig);
        arrayList.add(options);
        return new androidx.camera.core.impl.n1();
    }
}
