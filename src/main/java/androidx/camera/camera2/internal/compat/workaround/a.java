/*
 * Passes quirk a's class to config.e; a null result leaves a null, otherwise a takes the 30-ending
 * range that quirk a selected.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.util.Range;

import androidx.camera.core.impl.i1;

public class a {
    public final Range<Integer> a;

    public a(i1 config) {
        androidx.camera.camera2.internal.compat.quirk.a quirk =
                (androidx.camera.camera2.internal.compat.quirk.a) config.e(androidx.camera.camera2.internal.compat.quirk.a.class);

        if (quirk == null) {
            a = null;
        } else {
            a = quirk.a;
        }
    }
}
