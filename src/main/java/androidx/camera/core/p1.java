/*
 * AutoCloseable image whose close() drops the checked exception, exposing the platform Image, int
 * values, an a[] array, Rect methods and o1 info.
 */
package androidx.camera.core;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.media.Image;

public interface p1 extends AutoCloseable {
    @Override
    void close();

    Image getImage();

    int c();

    int h();

    @SuppressLint("ArrayReturn")
    a[] q();

    void w(Rect rect);

    Rect U();

    int j();

    o1 A();

    interface a {
    }
}
