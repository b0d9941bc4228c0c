package com.bribetra.dot.face.detection;

import com.bribetra.dot.face.iface.FaceSettings;
import com.bribetra.dot.face.image.BgrRawImage;
import com.bribetra.dot.face.quality.FaceAspects;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.dot.face.quality.FaceQuality;
import com.bribetra.dot.face.quality.FaceQualityQuery;
import com.bribetra.dot.face.similarity.Template;

/**
 * Provides access to a detected face and extracts information from it.
 */
public interface DetectedFace {

    /**
     * Returns an image built from the face's crop.
     */
    BgrRawImage createFullFrontalImage();

    /**
     * Create a template from the detected face.
     *
     * @return New {@link Template}
     */
    Template createTemplate();

    /**
     * @return Confidence of face detection.
     */
    double getConfidence();

    /**
     * Evaluate quality aspects (image quality, head pose, wearables and expression).
     *
     * @return {@link FaceQuality} calculated from the detected face.
     */
    FaceQuality evaluateFaceQuality();

    /**
     * Returns the passive liveness attribute together with whether its conditions are met.
     */
    FaceAttribute evaluatePassiveLiveness();

    /**
     * Fills only the parts the query requests. Unrequested parts are null, and a null query is
     * rejected.
     */
    FaceQuality evaluateFaceQuality(FaceQualityQuery query);

    /**
     * Returns the rounded eye distance.
     */
    FaceAspects evaluateFaceAspects();

    /**
     * Returns original face picture which was used to detect the face.
     *
     * @return {@link BgrRawImage} of the detected face.
     */
    BgrRawImage getImage();

    /**
     * The adapter that every evaluation reads from.
     */
    FaceSettings getFaceAdapter();

}
