/*
 * Holds the h passed at construction, an optional matrix c that starts as null, and a shared
 * constant point at (2, 2).
 */
package androidx.camera.view;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.camera.core.b2;

public class m extends b2 {
    public static final PointF d = new PointF(2.0f, 2.0f);
    public Matrix c;
    public final h b;

    public m(h b) {
        this.b = b;
    }
}
