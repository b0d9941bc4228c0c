package com.bribetra.commons.img;

/**
 * Base image type. Subclasses fix the channel count through getChannelCount.
 */
public abstract class RawImage {

    public final int width;

    public final int height;

    public final byte[] pixelData;

    /**
     * In DPI - Dots Per Inch.
     * <p>
     * Provides an information to how many real pixels spans individual pixel.
     *  1   = uncalibrated image.
     *  200 = standard for some biometric setups.
     *  300 = standard recommendation for high-resolution hardcopy reproduction
     */
    public Integer dpiX;

    /**
     * @see #dpiX
     */
    public Integer dpiY;

    public abstract int getChannelCount();

    /**
     * Do not expect pixelData to be immutable!
     *
     * @param width  incoming image positive width value.
     * @param height incoming image positive height value.
     * @param pixelData incoming image data buffer.
     */
    public RawImage(int width, int height, byte[] pixelData) {
        this.width  = width;
        this.height = height;

        // The buffer is kept by reference, so later writes by the caller show through. A null
        // buffer throws NullPointerException at the length check.
        this.pixelData = pixelData;

        // Requires at least one byte per pixel: a 4x3 image needs 12 bytes or more. Longer buffers
        // are accepted.
        final int expected = width * height;
        if (pixelData.length < expected) {
            throw new IllegalArgumentException("Parameter raw: invalid size: expected " + expected
                    + " but got " + pixelData.length);
        }

        // DPI starts unknown (null) until a caller assigns it.
        dpiX = null;
        dpiY = null;
    }

    @Override
    public String toString() {
        return "RawImage{" +
                "width=" + width +
                ", height=" + height +
                ", pixelData.length=" + pixelData.length +
                ", dpiX=" + dpiX +
                ", dpiY=" + dpiY +
                '}';
    }
}
