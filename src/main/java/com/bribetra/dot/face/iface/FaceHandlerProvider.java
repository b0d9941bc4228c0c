/*
 * Keeps one process-wide FaceHandler, created lazily under the class lock. Creation applies fixed
 * crop and image-size parameters, then picks the detection mode from the first DotFace module that
 * is a fast or balanced detector. It applies the confidence threshold only when a configuration is
 * given. If configuring throws, the field is reset so a later call retries.
 */
package com.bribetra.dot.face.iface;

import com.bribetra.dot.face.DotFace;
import com.bribetra.dot.face.DotFaceConfiguration;
import com.bribetra.dot.face.modules.DotFaceModule;
import com.bribetra.dot.face.modules.DotFaceModuleId;
import com.bribetra.iface.FaceHandler;
import com.bribetra.iface.IFaceHandler;
import com.bribetra.iface.enums.FaceCropMethodValue;
import com.bribetra.iface.enums.FaceTemplateExtractionSpeedAccuracyMode;
import com.bribetra.iface.enums.FacedetSpeedAccuracyMode;
import com.bribetra.iface.enums.Parameter;

public class FaceHandlerProvider {
    public static final String maxImageSize = Integer.toString(1200);

    public static FaceHandler handler;

    /**
     * Works on the static handler, so that field must already be non-null; getHandler assigns it
     * before calling here.
     */
    public static void configure(DotFaceConfiguration configuration) {

        handler.setParam(Parameter.FACE_CROP_METHOD, FaceCropMethodValue.FULL_FRONTAL.toString());
        handler.setParam(Parameter.FACE_DET_MAX_IMAGE_SIZE, maxImageSize);

        IFaceHandler iFaceHandler = handler;

        FacedetSpeedAccuracyMode faceDetMode = null;

        // The first matching module in getModules order wins, so if both detector kinds are
        // present the earlier one decides the mode.
        for( DotFaceModule module : DotFace.getInstance().getModules() ) {
            if (module.getId() == DotFaceModuleId.DETECTION_FAST) {
                faceDetMode = FacedetSpeedAccuracyMode.FAST;
                break;
            } else if (module.getId() == DotFaceModuleId.DETECTION_BALANCED) {
                faceDetMode = FacedetSpeedAccuracyMode.BALANCED;
                break;
            }
        }

        if (faceDetMode == null) {
            throw new IllegalStateException("No detection module activated.");
        }

        iFaceHandler.setParam(Parameter.FACEDET_SPEED_ACCURACY_MODE, faceDetMode.toString());
        iFaceHandler.setParam(Parameter.FACETMPLEXT_SPEED_ACCURACY_MODE, FaceTemplateExtractionSpeedAccuracyMode.FAST.toString());
        iFaceHandler.setParam(Parameter.MIN_BG_RATIO, "1");

        if (configuration != null) {
            // Scales the configured confidence by 10000; for example 0.06 becomes 600.0, sent as
            // the string "600.0".
            double threshold = configuration.getFaceDetectionConfidenceThreshold() * 10000.0;
            iFaceHandler.setParam(Parameter.FACEDET_CONFIDENCE_THRESHOLD, String.valueOf(threshold));
        }
    }

    public static synchronized FaceHandler getDefaultHandler() {
        return getHandler(null);
    }

    /**
     * The configuration only takes effect on the call that creates the handler; later calls return
     * the existing handler unchanged.
     */
    public static synchronized FaceHandler getHandler(DotFaceConfiguration configuration) {
        if (handler == null) {
            handler = new FaceHandler();
            try {
                configure(configuration);
            } catch (RuntimeException e) {
                handler = null;
                throw e;
            }
        }
        return handler;
    }
}
