package com.bribetra.android.commons.camera;

import java.io.Serializable;

/**
 * The configuration for {@link CameraFragment}.
 */
public class CameraConfiguration implements Serializable {

    /**
     * Defines which camera will be used.
     */
    public final CameraFacing facing;

    /**
     * Defines how the preview will be scaled and cropped.
     */
    public final ScaleType scaleType;

    /**
     * Defines resolution of the stream used for image analysis which may be different from the stream used for preview.
     * When {@code resolution} is null, a default resolution will be used.
     */
    public final Resolution resolution;

    /**
     * The configuration for {@link CameraFragment}.
     *
     * @param facing     Defines which camera will be used.
     * @param scaleType  Defines how the preview will be scaled and cropped.
     * @param resolution Optional {@link CameraConfiguration.Resolution}.
     */
    public CameraConfiguration(CameraFacing facing, ScaleType scaleType, Resolution resolution) {
        // Values are not checked here. In CameraFragment a null facing selects the back camera,
        // and a null scaleType fails when the preview view is set up.
        this.facing = facing;
        this.scaleType = scaleType;
        this.resolution = resolution;
    }

    /**
     * Requested resolution. Actual resolution can be different than the requested one, because of limited list of
     * supported device resolutions.
     */
    public static final class Resolution implements Serializable {
        public final int width;
        public final int height;

        /**
         * Not checked here; CameraFragment makes a size from these, picks a supported 4:3 size
         * close to it, and may swap width and height for the display rotation.
         */
        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
