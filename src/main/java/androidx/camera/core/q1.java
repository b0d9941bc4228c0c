/*
 * Factory taking width, height, format, maximum image count and usage, returning an s0.
 */
package androidx.camera.core;

public interface q1 {
    androidx.camera.core.impl.s0 a(int width, int height, int format, int maxImages, long usage);
}
