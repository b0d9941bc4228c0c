package com.bribetra.dot.document.autocapture;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.ScaleType;

import java.io.Serializable;

/**
 * The configuration of {@link DocumentAutoCaptureFragment}, passed in its arguments under
 * {@link DocumentAutoCaptureFragment#CONFIGURATION}: the camera, the detection flags and the
 * thresholds the analyzer judges a candidate by.
 */
public class DocumentAutoCaptureConfiguration implements Serializable {

    /** Documents are taken with the back camera, the preview filling the view. */
    public static final CameraFacing DEFAULT_FACING = CameraFacing.BACK;
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.FILL;
    public static final int DEFAULT_FLAGS = DocumentAutoCaptureFragment.DEFAULT_FLAGS;

    public final CameraConfiguration cameraConfiguration;
    public final int flags;
    public final double glareThreshold;
    public final double skewThreshold;
    public final double sizeThreshold;
    public final double edgeThreshold;
    public final double sharpnessThreshold;
    public final double brightnessThreshold;
    public final boolean mrzEnabled;

    public DocumentAutoCaptureConfiguration(CameraConfiguration cameraConfiguration, int flags,
                                            double glareThreshold, double skewThreshold,
                                            double sizeThreshold, double edgeThreshold,
                                            double sharpnessThreshold, double brightnessThreshold,
                                            boolean mrzEnabled) {
        this.cameraConfiguration = cameraConfiguration;
        this.flags = flags;
        this.glareThreshold = glareThreshold;
        this.skewThreshold = skewThreshold;
        this.sizeThreshold = sizeThreshold;
        this.edgeThreshold = edgeThreshold;
        this.sharpnessThreshold = sharpnessThreshold;
        this.brightnessThreshold = brightnessThreshold;
        this.mrzEnabled = mrzEnabled;
    }
}
