/*
 * Compares faces as templates: each face image is run through the face detector, the template of
 * the first detected face is taken as bytes, and the two byte arrays are scored by the injected
 * TemplateMatcher. Every image passes 1 as the second argument to detect, and only element 0 of
 * the returned list is used. A null or empty detection list fails fast with a face-not-detected
 * error: the reference error for the first image of the two-image overload, the probe error for
 * the image in all three overloads. The matcher's score is passed unchanged into this interface's
 * Result.
 */
package com.bribetra.dot.face.similarity;

import androidx.annotation.NonNull;

import com.bribetra.dot.face.detection.DetectedFace;
import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.image.FaceImage;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;

import java.util.List;

public final class DefaultFaceMatcher implements FaceMatcher {
    public final FaceDetector faceDetector;
    public final TemplateMatcher templateMatcher;
    @Override
    @NonNull
    public Result match(@NonNull final FaceImage faceImage1, @NonNull final FaceImage faceImage2) {
        // This call runs before every detection, so the two-image overload makes it twice, once
        // per image.
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.VERIFICATION);

        final List<DetectedFace> detectedFaces1 = faceDetector.detect(faceImage1, 1);
        final byte[] templateBytes1;
        // Null and an empty list are treated the same. Because the reference image is checked
        // first, a missing reference face throws before the second image is ever detected.
        if (detectedFaces1 == null || detectedFaces1.isEmpty()) {
            throw MatchException.of(MatchException.Error.REFERENCE_FACE_NOT_DETECTED);
        } else {
            final DetectedFace detectedFace = detectedFaces1.get(0);
            templateBytes1 = detectedFace.createTemplate().getBytes();
        }

        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.VERIFICATION);
        final List<DetectedFace> detectedFaces2 = faceDetector.detect(faceImage2, 1);
        final byte[] templateBytes2;
        if (detectedFaces2 == null || detectedFaces2.isEmpty()) {
            throw MatchException.of(MatchException.Error.PROBE_FACE_NOT_DETECTED);
        } else {
            final DetectedFace detectedFace = detectedFaces2.get(0);
            templateBytes2 = detectedFace.createTemplate().getBytes();
        }

        try {
            // Only TemplateMatcher.MatchException is caught and rewrapped, so callers of this
            // class get this interface's exception type for template failures; other runtime
            // exceptions pass through as they are.
            final TemplateMatcher.Result match = templateMatcher.match(templateBytes1, templateBytes2);
            return Result.of(match.getScore());
        } catch (final TemplateMatcher.MatchException e) {
            throw MatchException.of(e);
        }
    }
    @Override
    @NonNull
    public Result match(@NonNull final Template template, @NonNull final FaceImage faceImage) {
        // Only the stored bytes are used; the template's version is not looked at here, so any
        // version mismatch is left for the template matcher to report.
        final byte[] templateBytes1 = template.getBytes();

        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.VERIFICATION);
        final List<DetectedFace> detectedFaces2 = faceDetector.detect(faceImage, 1);
        final byte[] templateBytes2;
        if (detectedFaces2 == null || detectedFaces2.isEmpty()) {
            throw MatchException.of(MatchException.Error.PROBE_FACE_NOT_DETECTED);
        } else {
            final DetectedFace detectedFace = detectedFaces2.get(0);
            templateBytes2 = detectedFace.createTemplate().getBytes();
        }

        try {
            final TemplateMatcher.Result match = templateMatcher.match(templateBytes1, templateBytes2);
            return Result.of(match.getScore());
        } catch (final TemplateMatcher.MatchException e) {
            throw MatchException.of(e);
        }
    }
    /**
     * The caller's bytes go to the template matcher with no length or format check here; a failure
     * the matcher reports as its MatchException comes back converted at the catch below.
     */
    @Override
    @NonNull
    public Result match(@NonNull final byte[] templateBytes1, @NonNull final FaceImage faceImage) {
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.VERIFICATION);
        final List<DetectedFace> detectedFaces2 = faceDetector.detect(faceImage, 1);
        final byte[] templateBytes2;
        if (detectedFaces2 == null || detectedFaces2.isEmpty()) {
            throw MatchException.of(MatchException.Error.PROBE_FACE_NOT_DETECTED);
        } else {
            final DetectedFace detectedFace = detectedFaces2.get(0);
            templateBytes2 = detectedFace.createTemplate().getBytes();
        }

        try {
            final TemplateMatcher.Result match = templateMatcher.match(templateBytes1, templateBytes2);
            return Result.of(match.getScore());
        } catch (final TemplateMatcher.MatchException e) {
            throw MatchException.of(e);
        }
    }
    public DefaultFaceMatcher(@NonNull final FaceDetector faceDetector, @NonNull final TemplateMatcher templateMatcher) {
        this.faceDetector = faceDetector;
        this.templateMatcher = templateMatcher;
    }
}
