/*
 * a records, once at construction, whether g.a(o.class) returned a non-null value.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.camera.camera2.internal.compat.quirk.g;
import androidx.camera.camera2.internal.compat.quirk.o;

public class e {
    public final boolean a;

    public e() {
        a = (o) g.a(o.class) != null;
    }
}
