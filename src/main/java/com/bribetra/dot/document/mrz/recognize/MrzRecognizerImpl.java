/*
 * Reads machine-readable-zone text from a BGRA camera frame once a document has been detected in
 * it. recognize validates the frame and turns the detected corners into a card detection. It then
 * takes a band along the card's bottom edge, perspective-warps that band into an upright image of
 * a computed size through the native library, and runs text recognition on the result. The warp
 * uses the engine reached through samOcr, and the text pass uses the one reached through
 * ocrConnector together with featureModel and sequencerModel. Recognized lines come back in engine
 * order with spaces removed.
 */
package com.bribetra.dot.document.mrz.recognize;

import androidx.camera.camera2.internal.compat.workaround.c;
import androidx.camera.core.t1;

import com.facebook.appevents.e;
import com.bribetra.sam.ocr.connector.image.NativeImages;
import com.google.android.gms.internal.mlkit_common.c0;
import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.detection.Detection;
import com.bribetra.dot.document.image.Corners;
import com.bribetra.dot.document.mrz.MrzMatchThreshold;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.document.samocr.SamOcrSettings;
import com.bribetra.sam.ocr.connector.OcrEngine;
import com.bribetra.sam.ocr.connector.SamException;
import com.bribetra.sam.ocr.connector.dto.CardDetection;
import com.bribetra.sam.ocr.connector.dto.CornerPoints;
import com.bribetra.sam.ocr.connector.dto.DetectionImageInfo;
import com.bribetra.sam.ocr.connector.dto.Point;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.dto.TextLine;
import com.bribetra.sam.ocr.connector.dto.TextRecognitionResult;
import com.bribetra.sam.ocr.connector.jnawrapper.SamLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.SamNativeException;
import com.bribetra.sam.ocr.connector.jnawrapper.SamWrapper;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage;
import com.sun.jna.Memory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MrzRecognizerImpl implements MrzRecognizer {

    /**
     * Passed unchanged to recognizeText together with sequencerModel; both must be non-null by
     * then or recognize throws.
     */
    public final e featureModel;
    public final c sequencerModel;

    public final SamOcrSettings samOcr;

    /**
     * Source of the OCR engine for the text pass, separate from the warp engine taken from samOcr.
     */
    public final e ocrConnector;

    public MrzRecognizerImpl(
            final e featureModel,
            final c sequencerModel,
            final SamOcrSettings samOcr,
            final e ocrConnector
    ) {
        this.featureModel = featureModel;
        this.sequencerModel = sequencerModel;
        this.samOcr = samOcr;
        this.ocrConnector = ocrConnector;
    }


    /**
     * type may be null and then selects the UNIVERSAL threshold; bgraRawImage and detectionResult
     * must be non-null.
     */
    public MrzRecognizer.Result recognize(
            final BgraRawImage bgraRawImage,
            final Detection.DetectionResult detectionResult,
            final TravelDocumentType type
    ) {
        if (bgraRawImage == null) {
            throw new IllegalArgumentException("'bgraRawImage' must not be null");
        }
        if (detectionResult == null) {
            throw new IllegalArgumentException("'documentDetectorResult' must not be null");
        }
        final ImageSize rawImageSize = (ImageSize) bgraRawImage.size;
        final int rawImageWidth = rawImageSize.width;
        final int rawImageHeight = rawImageSize.height;
        final byte[] bgraRawImageData = (byte[]) bgraRawImage.bytes;
        if (rawImageWidth <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (rawImageHeight <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }
        if (bgraRawImageData == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        // Four bytes per BGRA pixel: a 640 x 480 frame must carry exactly 1,228,800 bytes.
        if (bgraRawImageData.length != rawImageWidth * rawImageHeight * 4) {
            throw new IllegalArgumentException("'bytes.length' must equals 'width * height * 4'");
        }

        final CardDetection cardDetection;
        if (rawImageSize == null) {
            cardDetection = null;
        } else {
            final Corners corners = detectionResult.corners;
            // Corners are listed top-left, top-right, bottom-right, bottom-left, each passed
            // through t1.a with the frame size; the band math below reads them by these indices 0
            // to 3.
            final List<Point> cornerPointList = corners == null ? null
                    : Arrays.asList(new Point[]{
                    t1.a(corners.topLeft, rawImageSize),
                    t1.a(corners.topRight, rawImageSize),
                    t1.a(corners.bottomRight, rawImageSize),
                    t1.a(corners.bottomLeft, rawImageSize)});
            final CornerPoints cornerPoints = new CornerPoints(cornerPointList, detectionResult.confidence);
            cardDetection = CardDetection.create(detectionResult.widthToHeightRatio, cornerPoints,
                    new DetectionImageInfo(0, new int[8], 0.0), null);
        }

        final double cardRatio = cardDetection.confidence;
        // A non-null type is matched to the threshold constant with the same name, so every
        // TravelDocumentType constant needs a counterpart or valueOf throws.
        final MrzMatchThreshold mrzMatchThreshold = type == null ? MrzMatchThreshold.UNIVERSAL : MrzMatchThreshold.valueOf(type.name());
        final int virtualCardWidth = (int) (1200 * mrzMatchThreshold.getThreshold());
        // Width is 1200 scaled by the threshold and truncated; height is 0.4 of that width divided
        // by cardRatio. With a threshold of 1.0 and cardRatio 1.5: width 1200, height 1200 * 0.4 /
        // 1.5 = 320.
        final int virtualCardHeight = (int) (virtualCardWidth * 0.4 / cardRatio);
        if (virtualCardWidth <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        // A zero cardRatio makes the quotient infinite, which the int cast turns into
        // Integer.MAX_VALUE; a negative one yields a negative height and fails this check.
        if (virtualCardHeight <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }
        final SamOcrSettings samOcrSettings = samOcr;
        Objects.requireNonNull(samOcrSettings);
        if (Double.compare(0.4, 0.0) <= 0) {
            throw new IllegalArgumentException("'sharpness' must be greater than 0");
        }

        // The MRZ area is the lower 60 % of the card.
        final List<Point> cardCorners = cardDetection.cardCorners.cornerPointList;
        final Point[] mrzCorners = new Point[4];
        // Each upper band corner lies on a side edge, weighted 0.6 toward the bottom corner. With
        // top-left y = 100 and bottom-left y = 600 the point is at y = 600 * 0.6 + 100 * 0.4 =
        // 400, so the band spans y 400 to 600 on that side.
        mrzCorners[0] = new Point(
                (int) (cardCorners.get(3).x * 0.6 + cardCorners.get(0).x * 0.4),
                (int) (cardCorners.get(3).y * 0.6 + cardCorners.get(0).y * 0.4));
        mrzCorners[1] = new Point(
                (int) (cardCorners.get(2).x * 0.6 + cardCorners.get(1).x * 0.4),
                (int) (cardCorners.get(2).y * 0.6 + cardCorners.get(1).y * 0.4));
        // The bottom edge is reused unchanged, keeping the clockwise order top-left, top-right,
        // bottom-right, bottom-left that targetCorners expects.
        mrzCorners[2] = cardCorners.get(2);
        mrzCorners[3] = cardCorners.get(3);
        final List<Point> mrzCornerPoints = Arrays.asList(mrzCorners);

        final OcrEngine warpEngine = (OcrEngine) samOcrSettings.connector.n;
        Objects.requireNonNull(warpEngine);
        if (mrzCornerPoints == null) {
            throw new IllegalArgumentException("'cornerPoints' must not be null");
        }
        if (mrzCornerPoints.size() != 4) {
            throw new IllegalArgumentException("'cornerPoints.size()' must be equal 4");
        }
        if (virtualCardWidth / 2 < 0) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getWidth() / 2");
        }
        if (virtualCardHeight / 2 < 0) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getHeight() / 2");
        }

        final RawImage warpedImage;
        try {
            final int[] sourceCorners = c0.c(mrzCornerPoints);
            // x,y pairs of the output rectangle's corners in the same order as mrzCornerPoints, so
            // the band is stretched to fill the whole virtualCardWidth by virtualCardHeight image.
            final int[] targetCorners = new int[]{
                    0, 0,
                    virtualCardWidth - 1, 0,
                    virtualCardWidth - 1, virtualCardHeight - 1,
                    0, virtualCardHeight - 1};
            // The native warp reads from off-heap JNA memory, so the frame bytes are copied there
            // first.
            final Memory sourceMemory = new Memory(bgraRawImageData.length);
            sourceMemory.write(0L, bgraRawImageData, 0, bgraRawImageData.length);
            final NativeImage sourceImage = new NativeImage();
            sourceImage.width = rawImageWidth;
            sourceImage.height = rawImageHeight;
            sourceImage.imageArray = sourceMemory;
            final NativeImage targetImage = new NativeImage();
            targetImage.width = virtualCardWidth;
            targetImage.height = virtualCardHeight;
            // The 4L keeps the byte-count multiplication in long arithmetic; each output pixel
            // takes four bytes like the source.
            targetImage.imageArray = new Memory(virtualCardWidth * virtualCardHeight * 4L);
            // The native status is passed to SamWrapper.checkError, and any SamNativeException
            // from this block is rethrown as SamException.
            SamWrapper.checkError(((SamLibrary) warpEngine.wrapper.target)
                    .samWarpPerspectiveC(sourceImage, sourceCorners, targetImage, targetCorners, 0));
            warpedImage = NativeImages.toRawImage(targetImage);
        } catch (SamNativeException exception) {
            throw new SamException(exception);
        }

        // This engine comes from ocrConnector, not from the settings used for the warp above.
        final OcrEngine ocrEngine = (OcrEngine) ocrConnector.n;
        Objects.requireNonNull(ocrEngine);
        if (featureModel == null) {
            throw new IllegalArgumentException("'featureModel' must not be null");
        }
        if (sequencerModel == null) {
            throw new IllegalArgumentException("'sequencerModel' must not be null");
        }
        final TextRecognitionResult textRecognitionResult;
        try {
            textRecognitionResult = ocrEngine.recognizeText(warpedImage, 5, featureModel, sequencerModel, 4, 200);
        } catch (SamNativeException exception) {
            throw new SamException(exception);
        }

        List<String> sourceTextLines = new ArrayList<>();
        // Only each line's text value is kept, in the order the engine returned them; no lines
        // gives an empty result.
        for (TextLine t : textRecognitionResult.textLines) {
            sourceTextLines.add(t.value);
        }

        List<String> transformedTextLines = new ArrayList<>();
        for (String sourceTextLine : sourceTextLines) {
            // Removes every space, so a recognized line such as "AB 12 CD" becomes "AB12CD".
            transformedTextLines.add(sourceTextLine.replace(" ", ""));
        }

        return new MrzRecognizer.Result(transformedTextLines);
    }
}
