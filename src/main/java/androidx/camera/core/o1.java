package androidx.camera.core;

public interface o1 {
    androidx.camera.core.impl.r1 c();

    /**
     * Compared across frames in p0 to decide which frame is newer.
     */
    long b();

    void d(androidx.camera.core.impl.utils.f.b value);

    int e();
}
