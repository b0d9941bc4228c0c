package androidx.camera.core;

/**
 * CameraX's image info shape as R8 renamed it (tag bundle, timestamp, EXIF population, rotation),
 * on the library's real types.
 */
public interface o1 {
    androidx.camera.core.impl.TagBundle c();

    /**
     * Compared across frames in p0 to decide which frame is newer.
     */
    long b();

    void d(androidx.camera.core.impl.utils.ExifData.Builder value);

    int e();
}
