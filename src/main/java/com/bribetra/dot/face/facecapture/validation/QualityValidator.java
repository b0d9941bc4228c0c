/*
 * Scores where a detected face sits in the frame and gathers its quality attributes into a
 * FaceValidationResult. validate picks the reference size from the preview's scale type: type 1
 * uses the image, type 2 uses the camera crop rectangle with the eye distance scaled by
 * camera.scale. Both paths get centre offset, size ratio and combined placement quality from
 * FacePlacement, then call buildResult to read the face attributes. A failure to read
 * FACE_CONFIDENCE makes validate return null.
 */
package com.bribetra.dot.face.facecapture.validation;

import androidx.camera.core.impl.utils.n;

import com.bumptech.glide.load.engine.u;
import com.bribetra.dot.face.iface.FaceAdapter;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.autocapture.attributes.AttributeRegistry;
import com.bribetra.dot.face.autocapture.attributes.dto.FaceAttributeDescriptor;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeLookup;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.FaceAttributeId;

import java.util.HashSet;
import java.util.Set;

public class QualityValidator {

    /**
     * Built once at class load from the registry descriptors with weight above 0.0. Double.compare
     * ranks NaN above 0.0, so a NaN weight would also be included, while 0.0 and -0.0 are not.
     */
    public static final u positiveAttributes;

    static {
        n.b(QualityValidator.class);
        Set<FaceAttributeDescriptor> positive = new HashSet<FaceAttributeDescriptor>();
        for (FaceAttributeDescriptor attr : AttributeRegistry.attributes) {
            if (Double.compare(attr.weight, 0.0) > 0) {
                positive.add(attr);
            }
        }
        positiveAttributes = new u(positive);
    }


    public static FaceValidationResult validate(FaceKeypoints points, Set<QualityAttribute> attributes) {
        try {
            // Any scale type other than 1 or 2 throws IllegalArgumentException, which is not
            // caught here and reaches the caller.
            switch (points.photo.camera.scaleType) {
                case 2:
                    return validateWithScreenSize(points, attributes);
                case 1:
                    ImageSize img = points.photo.getImage();
                    // The reference size is 19% of the shorter image side: for 1280x720 it is 0.19
                    // * 720 = 136.8, truncated to 136.
                    int minSize = (int) (0.19f * Math.min(img.width, img.height));

                    double offset = FacePlacement.centerOffset(points.faceCenter, img);
                    double distance = FacePlacement.sizeRatio(points.eyeDistance, minSize);
                    double quality = FacePlacement.quality(offset, distance);


                    // Face confidence is divided by 10000 before use, so a raw 8500 becomes 0.85.
                    return buildResult(points, attributes, offset, distance, quality, ((double) points.face.getAttribute(FaceAttributeId.FACE_CONFIDENCE)) / 10000.0);
                default:
                    throw new IllegalArgumentException("Unknown scale type");
            }

        } catch (IFaceException e) {
            return null;
        }
    }

    public static FaceValidationResult buildResult(FaceKeypoints points, Set<QualityAttribute> attributes,
                                                   double offset, double distance, double quality,
                                                   double faceConfidence) {

        FaceAdapter reader = new FaceAdapter(points.face);

        double lighting = 0.0;
        double shadow = 0.0;
        double contrast = 0.0;
        double uniquePixels = 0.0;
        double sharpness = 0.0;
        double brightness = 0.0;
        double isoLevel;

        Double pitch = null;
        Double yaw = null;
        double mask = 0.0;
        double mouth = 0.0;
        double eyeLeft = 0.0;
        double eyeRight = 0.0;
        Double glasses = null;
        Double backgroundUniformity = null;

        // Reads stop at the first IFaceException: values read earlier are kept, later ones keep
        // their defaults, and isoLevel becomes 0.0.
        try {
            brightness = reader.b(FaceAttributeId.BRIGHTNESS);
            sharpness = reader.b(FaceAttributeId.SHARPNESS);
            shadow = reader.b(FaceAttributeId.SHADOW);
            // Lighting is the mean of face confidence normalized over 0.2 to 0.8 and shadow
            // normalized over 0.1 to 0.9.
            lighting = (FacePlacement.normalize(faceConfidence, 0.2, 0.8)
                    + FacePlacement.normalize(shadow, 0.1, 0.9)) / 2.0;
            contrast = reader.b(FaceAttributeId.CONTRAST);
            uniquePixels = reader.b(FaceAttributeId.UNIQUE_INTENSITY_LEVELS);
            QualityAttributeLookup finder = new QualityAttributeLookup(attributes);
            // Pitch, yaw, mask, glasses and background uniformity are read only when the caller
            // asked for them. Those not asked for stay null, except mask, which stays 0.0; mouth
            // and eye status are always read.
            if (finder.findById(QualityAttributeId.PITCH_ANGLE) != null)
                pitch = (double) reader.d(FaceAttributeId.PITCH_ANGLE);
            if (finder.findById(QualityAttributeId.YAW_ANGLE) != null)
                yaw = (double) reader.d(FaceAttributeId.YAW_ANGLE);
            if (finder.findById(QualityAttributeId.MASK) != null)
                mask = reader.b(FaceAttributeId.MASK);
            mouth = reader.b(FaceAttributeId.MOUTH_STATUS);
            eyeLeft = reader.b(FaceAttributeId.EYE_STATUS_L);
            eyeRight = reader.b(FaceAttributeId.EYE_STATUS_R);
            if (finder.findById(QualityAttributeId.GLASS_STATUS) != null)
                glasses = reader.b(FaceAttributeId.GLASS_STATUS);
            if (finder.findById(QualityAttributeId.BACKGROUND_UNIFORMITY) != null)
                backgroundUniformity = reader.b(FaceAttributeId.BACKGROUND_UNIFORMITY);
            isoLevel = positiveAttributes.b(points.face);

        } catch (IFaceException ignore) {
            isoLevel = 0.0;
        }

        // Only the weaker eye is reported: scores of 0.9 and 0.4 give 0.4.
        eyeLeft = Math.min(eyeLeft, eyeRight);

        return new FaceValidationResult(points, isoLevel, faceConfidence, lighting, quality, offset, distance,
                brightness, contrast, uniquePixels, sharpness, shadow,
                eyeLeft, mask, mouth, pitch, yaw, glasses, backgroundUniformity, null);

    }

    public static FaceValidationResult validateWithScreenSize(FaceKeypoints points, Set<QualityAttribute> attributes) {


        ImageSize screen;
        // At 90 or 270 degrees the crop's width and height are swapped to give the screen size.
        if (points.photo.rotation == 90 || points.photo.rotation == 270) {
            screen = new ImageSize(points.photo.camera.cropRect.height(), points.photo.camera.cropRect.width());
        } else {
            screen = new ImageSize(points.photo.camera.cropRect.width(), points.photo.camera.cropRect.height());
        }


        ImageSize img = points.photo.getImage();
        // minSize is 19% of the crop's shorter side, while the centre offset below is still
        // measured against the image.
        int minSize = (int) (0.19f * Math.min(screen.width, screen.height));

        double offset = FacePlacement.centerOffset(points.faceCenter, img);
        // Eye distance is scaled to screen pixels and truncated before the size comparison: 60 px
        // at scale 1.5 gives 90.
        double distance = FacePlacement.sizeRatio((int) (points.eyeDistance * points.photo.camera.scale), minSize);
        double quality = FacePlacement.quality(offset, distance);


        return buildResult(points, attributes, offset, distance, quality, ((double) points.face.getAttribute(FaceAttributeId.FACE_CONFIDENCE)) / 10000.0);
    }


}
