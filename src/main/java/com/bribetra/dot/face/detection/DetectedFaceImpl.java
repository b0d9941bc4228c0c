/*
 * Holds one detected face as a face adapter plus the BGR image it came from, and derives
 * templates, quality, liveness and aspects from them. fromFace builds an instance from
 * FaceKeypoints by wrapping the face in a FaceAdapter and converting the photo. The evaluation
 * methods read attributes through new FaceAdapter and WearablesReader wrappers and assemble the
 * result objects. Several methods cast the adapter to FaceAdapter, so they work only for instances
 * built that way. The template is computed once and kept in a field for later calls.
 */
package com.bribetra.dot.face.detection;


import com.bribetra.dot.face.iface.FaceAdapter;
import com.bribetra.dot.face.facecapture.face.FaceKeypoints;
import com.bribetra.dot.face.iface.FaceSettings;
import com.bribetra.dot.face.image.BgrRawImage;
import com.bribetra.dot.face.image.BgrRawImageFactory;
import com.bribetra.dot.face.internal.utils.FrameConverter;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;
import com.bribetra.dot.face.modules.DotFaceModuleId;
import com.bribetra.dot.face.quality.ConditionChecker;
import com.bribetra.dot.face.quality.DefaultQualityMarker;
import com.bribetra.dot.face.quality.DefaultQualityTag;
import com.bribetra.dot.face.quality.Expression;
import com.bribetra.dot.face.quality.ExpressionQuery;
import com.bribetra.dot.face.quality.EyesExpression;
import com.bribetra.dot.face.quality.EyesExpressionQuery;
import com.bribetra.dot.face.quality.FaceAspects;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.dot.face.quality.FaceImageQuality;
import com.bribetra.dot.face.quality.FaceImageQualityQuery;
import com.bribetra.dot.face.quality.FaceQuality;
import com.bribetra.dot.face.quality.FaceQualityQuery;
import com.bribetra.dot.face.quality.Glasses;
import com.bribetra.dot.face.quality.HeadPose;
import com.bribetra.dot.face.quality.HeadPoseAttribute;
import com.bribetra.dot.face.quality.HeadPoseQuery;
import com.bribetra.dot.face.quality.LivenessEvaluator;
import com.bribetra.dot.face.quality.QualityMarker;
import com.bribetra.dot.face.quality.QualityTag;
import com.bribetra.dot.face.quality.Wearables;
import com.bribetra.dot.face.quality.WearablesQuery;
import com.bribetra.dot.face.quality.WearablesReader;
import com.bribetra.dot.face.similarity.Template;
import com.bribetra.iface.Face;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.TemplateInfo;
import com.bribetra.iface.enums.ConditionString;
import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Objects;

public final class DetectedFaceImpl implements DetectedFace {

    /**
     * The three evaluators are created per instance in the constructor and checked for non-null by
     * the matching evaluate methods.
     */
    public final QualityTag aspectsEvaluator;
    public final QualityMarker qualityEvaluator;
    public final LivenessEvaluator livenessEvaluator;
    public final BgrRawImage image;
    public final FaceSettings faceAdapter;

    /**
     * Null until the first createTemplate call, which stores the result here. Because the field is
     * public and non-final, a value assigned from outside is returned as is.
     */
    public Template template;

    /**
     * The image is stored as given and returned as the same reference by getImage.
     */
    public DetectedFaceImpl(FaceSettings faceAdapter, BgrRawImage image) {
        this.aspectsEvaluator = new DefaultQualityTag();
        this.qualityEvaluator = new DefaultQualityMarker();
        this.livenessEvaluator = new LivenessEvaluator();

        this.faceAdapter = faceAdapter;
        this.image = image;
    }

    /**
     * The face goes straight into a FaceAdapter, and the photo passes through
     * FrameConverter.toBgrImage and then BgrRawImageFactory. This satisfies the FaceAdapter casts
     * made by the other methods.
     */
    public static DetectedFaceImpl fromFace(FaceKeypoints faceKeypoints) {
        FaceAdapter faceAdapter = new FaceAdapter(faceKeypoints.face);

        BgrRawImage bgrImage = BgrRawImageFactory.create(FrameConverter.toBgrImage(faceKeypoints.photo));
        return new DetectedFaceImpl(faceAdapter, bgrImage);
    }

    /**
     * Not cached, unlike the template, so each call asks the face for its crop image again.
     */
    @Override
    public BgrRawImage createFullFrontalImage() {
        // The casts require the adapter to be a FaceAdapter whose m is a Face. Any other FaceSettings
        // implementation throws ClassCastException.
        return BgrRawImageFactory.create(((Face) ((FaceAdapter) faceAdapter).m).getCropImage());
    }

    @Override
    public Template createTemplate() {
        // This call runs on every invocation, before the cache check, so it also runs when a
        // cached template is returned.
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.VERIFICATION);

        if (template == null) {
            // The version is read back from the template bytes just produced, through the face's
            // default handler, so the bytes and the version always describe the same template.
            byte[] bytes = ((Face) ((FaceAdapter) faceAdapter).m).createTemplate();
            TemplateInfo templateInfo = ((Face) ((FaceAdapter) faceAdapter).m).getDefaultFaceHandler().getTemplateInfo(bytes);

            Template.Version version = new Template.Version(templateInfo.getVersion().major, templateInfo.getVersion().minor);
            template = Template.of(bytes, version);
        }

        return template;
    }

    @Override
    public double getConfidence() {
        // Depends on the same FaceAdapter cast as the other adapter reads.
        return ((FaceAdapter) this.faceAdapter).b(FaceAttributeId.FACE_CONFIDENCE);
    }

    /**
     * Reads every attribute group without a query, in the same shape the query variant produces
     * when all flags are set. Unlike that variant, it makes no extra calls before background
     * uniformity and mask.
     */
    @Override
    public FaceQuality evaluateFaceQuality() {
        Objects.requireNonNull(qualityEvaluator);
        // The FaceAdapter reads image-quality and expression attributes through e and head pose
        // through c. The WearablesReader supplies glasses and mask.
        FaceAdapter attributeReader = new FaceAdapter(getFaceAdapter());
        WearablesReader wearablesReader = new WearablesReader(getFaceAdapter(), new ConditionChecker());

        FaceAttribute sharpness = attributeReader.e(FaceAttributeId.SHARPNESS);
        FaceAttribute brightness = attributeReader.e(FaceAttributeId.BRIGHTNESS);
        FaceAttribute contrast = attributeReader.e(FaceAttributeId.CONTRAST);
        FaceAttribute uniqueIntensityLevels = attributeReader.e(FaceAttributeId.UNIQUE_INTENSITY_LEVELS);
        FaceAttribute shadow = attributeReader.e(FaceAttributeId.SHADOW);
        FaceAttribute specularity = attributeReader.e(FaceAttributeId.SPECULARITY);
        FaceAttribute backgroundUniformity = attributeReader.e(FaceAttributeId.BACKGROUND_UNIFORMITY);
        FaceImageQuality imageQuality = new FaceImageQuality(sharpness, brightness, contrast, uniqueIntensityLevels,
                shadow, specularity, backgroundUniformity, null);

        HeadPoseAttribute roll = attributeReader.c(FaceAttributeId.ROLL_ANGLE);
        HeadPoseAttribute yaw = attributeReader.c(FaceAttributeId.YAW_ANGLE);
        HeadPoseAttribute pitch = attributeReader.c(FaceAttributeId.PITCH_ANGLE);
        HeadPose headPose = new HeadPose(roll, yaw, pitch, null);

        Glasses glasses = wearablesReader.getGlasses();
        FaceAttribute mask = wearablesReader.getMask();
        Wearables wearables = new Wearables(glasses, mask, null);

        FaceAttribute rightEye = attributeReader.e(FaceAttributeId.EYE_STATUS_R);
        FaceAttribute leftEye = attributeReader.e(FaceAttributeId.EYE_STATUS_L);
        EyesExpression eyesExpression = new EyesExpression(rightEye, leftEye, null);
        FaceAttribute mouth = attributeReader.e(FaceAttributeId.MOUTH_STATUS);
        Expression expression = new Expression(eyesExpression, mouth, null);

        // The trailing null fills the last constructor slot, as at each nested constructor above.
        return new FaceQuality(imageQuality, headPose, wearables, expression, null);
    }

    /**
     * Combines the passive liveness value with whether its conditions are met. For example, a
     * value that was read but whose condition check returned false still comes back, with that
     * false flag attached.
     */
    @Override
    public FaceAttribute evaluatePassiveLiveness() {
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.PASSIVE_LIVENESS);
        Objects.requireNonNull(livenessEvaluator);
        FaceSettings faceAdapter = getFaceAdapter();
        ConditionChecker conditionEvaluator = new ConditionChecker();
        FaceAttribute passiveLiveness = null;
        try {
            boolean conditionsMet = conditionEvaluator.areMet(faceAdapter,
                    ConditionString.IFACE_CONDITIONS_PASSIVE_LIVENESS_NEARBY.toString());
            // The value is read through the FaceAdapter cast. A failure in either the condition
            // check or the read skips assignment.
            passiveLiveness = FaceAttribute.of(((FaceAdapter) faceAdapter).b(FaceAttributeId.PASSIVE_LIVENESS_NEARBY), conditionsMet);
        } catch (IFaceException e) {
            // left as null; rejected by the check below
        }
        // A failed evaluation therefore reaches callers as a NullPointerException rather than an
        // IFaceException.
        Objects.requireNonNull(passiveLiveness);
        return passiveLiveness;
    }

    /**
     * Builds only what the query asks for. A null section query leaves that section null, and a
     * false flag leaves that attribute null. For example, a query with only a head pose section
     * where only yaw is set returns FaceQuality(null, HeadPose(null, yaw, null, null), null, null,
     * null).
     */
    @Override
    public FaceQuality evaluateFaceQuality(FaceQualityQuery query) {
        Objects.requireNonNull(qualityEvaluator);
        // Checked before any attribute is read, so a null query does no work.
        if (query == null) {
            throw new IllegalArgumentException("'faceQualityQuery' must not be null");
        }
        FaceSettings faceAdapter = getFaceAdapter();
        FaceAdapter attributeReader = new FaceAdapter(faceAdapter);
        WearablesReader wearablesReader = new WearablesReader(faceAdapter, new ConditionChecker());

        FaceImageQuality imageQuality;
        if (query.getImageQuality() != null) {
            FaceImageQualityQuery imageQualityQuery = query.getImageQuality();
            FaceAttribute sharpness = imageQualityQuery.isSharpness() ? attributeReader.e(FaceAttributeId.SHARPNESS) : null;
            FaceAttribute brightness = imageQualityQuery.isBrightness() ? attributeReader.e(FaceAttributeId.BRIGHTNESS) : null;
            FaceAttribute contrast = imageQualityQuery.isContrast() ? attributeReader.e(FaceAttributeId.CONTRAST) : null;
            FaceAttribute uniqueIntensityLevels = imageQualityQuery.isUniqueIntensityLevels()
                    ? attributeReader.e(FaceAttributeId.UNIQUE_INTENSITY_LEVELS) : null;
            FaceAttribute shadow = imageQualityQuery.isShadow() ? attributeReader.e(FaceAttributeId.SHADOW) : null;
            FaceAttribute specularity = imageQualityQuery.isSpecularity() ? attributeReader.e(FaceAttributeId.SPECULARITY) : null;
            FaceAttribute backgroundUniformity;
            // Background uniformity alone in this section makes an extra call first, and only when
            // requested.
            if (imageQualityQuery.isBackgroundUniformity()) {
                com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.BACKGROUND_UNIFORMITY);
                backgroundUniformity = attributeReader.e(FaceAttributeId.BACKGROUND_UNIFORMITY);
            } else {
                backgroundUniformity = null;
            }
            imageQuality = new FaceImageQuality(sharpness, brightness, contrast, uniqueIntensityLevels, shadow,
                    specularity, backgroundUniformity, null);
        } else {
            imageQuality = null;
        }

        HeadPose headPose;
        if (query.getHeadPose() != null) {
            HeadPoseQuery headPoseQuery = query.getHeadPose();
            HeadPoseAttribute roll = headPoseQuery.isRoll() ? attributeReader.c(FaceAttributeId.ROLL_ANGLE) : null;
            HeadPoseAttribute yaw = headPoseQuery.isYaw() ? attributeReader.c(FaceAttributeId.YAW_ANGLE) : null;
            HeadPoseAttribute pitch = headPoseQuery.isPitch() ? attributeReader.c(FaceAttributeId.PITCH_ANGLE) : null;
            headPose = new HeadPose(roll, yaw, pitch, null);
        } else {
            headPose = null;
        }

        Wearables wearables;
        if (query.getWearables() != null) {
            WearablesQuery wearablesQuery = query.getWearables();
            Glasses glasses = wearablesQuery.isGlasses() ? wearablesReader.getGlasses() : null;
            FaceAttribute mask;
            // The mask makes an extra call with DETECTION_BALANCED before reading, and glasses do
            // not.
            if (wearablesQuery.isMask()) {
                com.google.android.gms.common.wrappers.a.c(DotFaceModuleId.DETECTION_BALANCED);
                mask = wearablesReader.getMask();
            } else {
                mask = null;
            }
            wearables = new Wearables(glasses, mask, null);
        } else {
            wearables = null;
        }

        Expression expression;
        if (query.getExpression() != null) {
            ExpressionQuery expressionQuery = query.getExpression();
            EyesExpression eyesExpression;
            // A null eyes query leaves eyesExpression null, while the mouth can still be read, so
            // an Expression can hold a mouth status with no eye data.
            if (expressionQuery.getEyes() != null) {
                EyesExpressionQuery eyesQuery = expressionQuery.getEyes();
                FaceAttribute rightEye = eyesQuery.isRightEye() ? attributeReader.e(FaceAttributeId.EYE_STATUS_R) : null;
                FaceAttribute leftEye = eyesQuery.isLeftEye() ? attributeReader.e(FaceAttributeId.EYE_STATUS_L) : null;
                eyesExpression = new EyesExpression(rightEye, leftEye, null);
            } else {
                eyesExpression = null;
            }
            FaceAttribute mouth = expressionQuery.isMouth() ? attributeReader.e(FaceAttributeId.MOUTH_STATUS) : null;
            expression = new Expression(eyesExpression, mouth, null);
        } else {
            expression = null;
        }

        return new FaceQuality(imageQuality, headPose, wearables, expression, null);
    }

    /**
     * Returns only the eye distance, with the second constructor argument left null.
     */
    @Override
    public FaceAspects evaluateFaceAspects() {
        Objects.requireNonNull(aspectsEvaluator);
        FaceSettings faceAdapter = getFaceAdapter();
        float eyeDistance = 0.0F;
        try {
            eyeDistance = ((FaceAdapter) faceAdapter).d(FaceAttributeId.EYE_DISTANCE);
        } catch (IFaceException e) {
            // eye distance stays 0 when it cannot be evaluated
        }
        // Math.round on a float rounds half up to an int, so 63.5 becomes 64 and 63.49 becomes 63.
        // A failed read stays 0 and gives 0.
        Integer roundedEyeDistance = Math.round(eyeDistance);
        return new FaceAspects(roundedEyeDistance, null);
    }

    @Override
    public BgrRawImage getImage() {
        return image;
    }

    @Override
    public FaceSettings getFaceAdapter() {
        return faceAdapter;
    }
}
