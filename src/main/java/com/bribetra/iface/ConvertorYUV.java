package com.bribetra.iface;

import android.graphics.YuvImage;

import com.bribetra.commons.img.RgbImage;
import com.sun.jna.ptr.IntByReference;

/**
 * Helper class encapsulating image processing functions operating on YUV images.
 */
public class ConvertorYUV {

    private static ConvertorYUV instance;

    private ConvertorYUV() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ConvertorYUV getInstance() {
        if (instance == null)
            instance = new ConvertorYUV();
        return instance;
    }

    /**
     * Convert image in YUV format to BGR image.
     *
     * @param image YUV image
     * @return BGR image
     */
    public RgbImage toBgrNV21(YuvImage image, int accessoryInfoCameraRoll, boolean accessoryInfoCameraPitch) {
        // Width and height come from the YuvImage, so they always match its data.
        return toBgrNV21(image.getYuvData(), image.getWidth(), image.getHeight(), accessoryInfoCameraRoll, accessoryInfoCameraPitch);
    }

    /**
     * Convert image in YUV format to BGR image.
     *
     * @param nv21Image byte array containing the image data in YUV format.
     * @param width     width of the image
     * @param height    height of the image
     * @return BGR image
     */
    public RgbImage toBgrNV21(byte[] nv21Image, int width, int height, int accessoryInfoCameraRoll, boolean accessoryInfoCameraPitch) {
        IntByReference imageWidth = new IntByReference();
        IntByReference imageHeight = new IntByReference();
        // Three bytes per pixel, so a 640x480 frame needs 921,600 bytes. The int product wraps
        // once width*height exceeds 715,827,882.
        byte[] bgr = new byte[width * height * 3];

        // The pitch flag crosses to native code as 1 or 0.
        IFaceException.check(
                IFace.getIFaceLib().IFACE_ConvertYUV2BGR_NV21(
                        nv21Image,
                        width,
                        height,
                        accessoryInfoCameraRoll,
                        accessoryInfoCameraPitch ? 1 : 0,
                        bgr,
                        imageWidth,
                        imageHeight
                )
        );

        // Dimensions are the ones the native call reports, not the inputs, so they can differ from
        // width and height.
        return new RgbImage(
                imageWidth.getValue(),
                imageHeight.getValue(),
                bgr
        );
    }
}
