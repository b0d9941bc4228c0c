/*
 * Holds the settings DotFace.initialize reads: the Android context, the license bytes, the modules
 * to activate and a face detection confidence threshold. Instances come only from Builder, which
 * requires the license and modules and fills in a default threshold when none was set.
 */
package com.bribetra.dot.face;

import android.content.Context;

import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;
import java.util.Objects;

/**
 * DOT Android Face SDK configuration.
 */
public final class DotFaceConfiguration {
    private final Context context;
    private final double faceDetectionConfidenceThreshold;
    private final byte[] license;
    private final List<DotFaceModule> modules;

    private DotFaceConfiguration(
            final Context context,
            final byte[] license,
            final List<DotFaceModule> modules,
            final double faceDetectionConfidenceThreshold) {
        this.context = context;
        // Stores the array and list references as given; later changes by the caller show through
        // the getters.
        this.license = license;
        this.modules = modules;
        this.faceDetectionConfidenceThreshold = faceDetectionConfidenceThreshold;
    }

    public Context getContext() {
        return context;
    }

    public double getFaceDetectionConfidenceThreshold() {
        return faceDetectionConfidenceThreshold;
    }

    public byte[] getLicense() {
        return license;
    }

    public List<DotFaceModule> getModules() {
        return modules;
    }

    public static final class Builder {
        /**
         * Applied by build when faceDetectionConfidenceThreshold was never called.
         */
        private final static double DEFAULT_FACE_DETECTION_CONFIDENCE_THRESHOLD = 0.06d;

        private final Context context;
        private final byte[] license;
        private final List<DotFaceModule> modules;

        /**
         * Boxed so null can mean not set; any double is accepted without a range check.
         */
        private Double faceDetectionConfidenceThreshold;

        public Builder(
                final Context context,
                final byte[] license,
                final List<DotFaceModule> modules) {
            // Context is not checked here, while a null license or modules list throws
            // NullPointerException at once.
            this.context = context;

            Objects.requireNonNull(license);
            this.license = license;

            Objects.requireNonNull(modules);
            this.modules = modules;
        }

        public Builder faceDetectionConfidenceThreshold(final double faceDetectionConfidenceThreshold) {
            this.faceDetectionConfidenceThreshold = faceDetectionConfidenceThreshold;
            return this;
        }

        /**
         * Can be called repeatedly; each call shares the same license array and module list.
         */
        public DotFaceConfiguration build() {
            return new DotFaceConfiguration(context,
                    license,
                    modules,
                    faceDetectionConfidenceThreshold != null ? faceDetectionConfidenceThreshold : DEFAULT_FACE_DETECTION_CONFIDENCE_THRESHOLD);
        }
    }
}
