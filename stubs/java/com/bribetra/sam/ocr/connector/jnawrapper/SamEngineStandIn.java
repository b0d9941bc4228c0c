/*
 * Implements SamLibrary in plain Java over images held as width × height × 4 bytes, B G R A.
 * pixels reads those bytes from a NativeImage's imageArray, and each image call writes its result
 * back into the destination's imageArray. Callers must size those buffers in advance and set the
 * destination's width and height, except for conversion, which sets them itself. Parameter
 * measurement and document detection both work on per-pixel luma, weighting B, G and R by 114, 587
 * and 299 per thousand. Status is 0 on success and 5 for sizes, formats or coordinates out of
 * range. Corner-point mapping, samFind and every call after text recognition return 1, while
 * version reports 0.0.0 and logger setup and initialisation do nothing. No state is kept between
 * calls, so they need no order.
 */
package com.bribetra.sam.ocr.connector.jnawrapper;

import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

/**
 * Stand-in for the native OCR library "sam" (libsam, loaded through JNA by SamWrapper), which
 * can't be had. A plain engine in Java behind the kit's SamLibrary interface: image conversion
 * (NV21 to 4 bytes a pixel, B G R A, with the quarter turns), crop, resize and perspective warp
 * by the pixels; image parameters measured from the pixels (brightness: mean luma; sharpness:
 * the share of gradient energy a 5-pixel box blur takes away; hotspots: the share of saturated
 * pixels); document detection as the bounding box of the pixels that stand apart from the
 * image's border colour, its confidence the share of that box they fill. It reads no text: text
 * recognition returns no lines. The document model calls (matching, authenticity, labels) are
 * not supported and return SAM_INTERNAL_ERROR. Values the kit reads as fractions are scaled by
 * 1000, as the library's are.
 */
public final class SamEngineStandIn implements SamLibrary {

    private static final int OK = 0;
    private static final int INTERNAL_ERROR = 1;
    private static final int BAD_PARAMETER = 5;
    private static final int NV21 = 1;

    private static byte[] pixels(NativeImage image) {
        return image.imageArray.getByteArray(0L, image.width * image.height * 4);
    }

    private static int luma(byte[] bgra, int i) {
        return (114 * (bgra[i] & 0xff) + 587 * (bgra[i + 1] & 0xff) + 299 * (bgra[i + 2] & 0xff)) / 1000;
    }

    private static int[] lumas(byte[] bgra, int count) {
        int[] y = new int[count];
        for (int i = 0; i < count; i++) y[i] = luma(bgra, i * 4);
        return y;
    }

    @Override
    public int samGetVersion(IntByReference major, IntByReference minor, IntByReference patch) {
        major.setValue(0);
        minor.setValue(0);
        patch.setValue(0);
        return OK;
    }

    @Override
    public int samSetLogger(String loggerFilePath, int level) {
        return OK;
    }

    @Override
    public int samInit() {
        return OK;
    }

    /** Called by the kit as (image, brightness, sharpness, hotspots score, null). */
    @Override
    public int samGetImageParameters(NativeImage image, IntByReference brightness, IntByReference sharpness,
                                     IntByReference hotspots, char[] format) {
        int w = image.width, h = image.height;
        if (w <= 0 || h <= 0) return BAD_PARAMETER;
        int[] y = lumas(pixels(image), w * h);
        long sum = 0;
        int saturated = 0;
        for (int v : y) {
            sum += v;
            if (v >= 250) saturated++;
        }
        double[] blurred = boxBlur(y, w, h, 2);
        double energy = gradientEnergy(y, w, h), blurredEnergy = gradientEnergy(blurred, w, h);
        double sharp = energy == 0 ? 0 : 1.0 - Math.min(1.0, blurredEnergy / energy);
        brightness.setValue((int) Math.round(sum * 1000.0 / (255.0 * w * h)));
        sharpness.setValue((int) Math.round(sharp * 1000));
        hotspots.setValue((int) Math.round(saturated * 1000.0 / (w * h)));
        return OK;
    }

    private static double[] boxBlur(int[] y, int w, int h, int r) {
        double[] a = new double[y.length], b = new double[y.length];
        for (int row = 0; row < h; row++)
            for (int x = 0; x < w; x++) {
                double s = 0;
                for (int k = -r; k <= r; k++) s += y[row * w + Math.max(0, Math.min(w - 1, x + k))];
                a[row * w + x] = s / (2 * r + 1);
            }
        for (int row = 0; row < h; row++)
            for (int x = 0; x < w; x++) {
                double s = 0;
                for (int k = -r; k <= r; k++) s += a[Math.max(0, Math.min(h - 1, row + k)) * w + x];
                b[row * w + x] = s / (2 * r + 1);
            }
        return b;
    }

    private static double gradientEnergy(int[] y, int w, int h) {
        double[] d = new double[y.length];
        for (int i = 0; i < y.length; i++) d[i] = y[i];
        return gradientEnergy(d, w, h);
    }

    private static double gradientEnergy(double[] y, int w, int h) {
        double e = 0;
        for (int row = 0; row < h; row++)
            for (int x = 0; x < w; x++) {
                double v = y[row * w + x];
                if (x + 1 < w) e += Math.pow(y[row * w + x + 1] - v, 2);
                if (row + 1 < h) e += Math.pow(y[(row + 1) * w + x] - v, 2);
            }
        return e;
    }

    /**
     * Called by the kit as (NV21 bytes, width, height, format id, rotation id 0..3 for quarter
     * turns clockwise, 0, destination of width × height × 4 bytes).
     */
    @Override
    public int samConvertImage(Pointer src, int width, int height, int formatId, int rotationId, int unused,
                               NativeImage dst) {
        if (formatId != NV21 || width <= 0 || height <= 0 || rotationId < 0 || rotationId > 3) return BAD_PARAMETER;
        byte[] nv21 = src.getByteArray(0L, width * height * 3 / 2);
        boolean swap = rotationId % 2 == 1;
        int ow = swap ? height : width, oh = swap ? width : height;
        byte[] out = new byte[width * height * 4];
        for (int row = 0; row < height; row++)
            for (int x = 0; x < width; x++) {
                int yy = nv21[row * width + x] & 0xff;
                int uv = width * height + (row / 2) * width + (x / 2) * 2;
                int v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp(yy + 1.402 * v), g = clamp(yy - 0.344 * u - 0.714 * v), b = clamp(yy + 1.772 * u);
                int ox, oy;
                switch (rotationId) {
                    case 1: ox = height - 1 - row; oy = x; break;
                    case 2: ox = width - 1 - x; oy = height - 1 - row; break;
                    case 3: ox = row; oy = width - 1 - x; break;
                    default: ox = x; oy = row;
                }
                int o = (oy * ow + ox) * 4;
                out[o] = (byte) b;
                out[o + 1] = (byte) g;
                out[o + 2] = (byte) r;
                out[o + 3] = (byte) 0xff;
            }
        dst.width = ow;
        dst.height = oh;
        dst.imageArray.write(0L, out, 0, out.length);
        return OK;
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    /** Multiplies each coordinate by ratio. */
    @Override
    public int samRescaleCornerPoints(int[] corners, int[] rescaled, double ratio) {
        for (int i = 0; i < corners.length && i < rescaled.length; i++) rescaled[i] = (int) Math.round(corners[i] * ratio);
        return OK;
    }

    /** Nearest-neighbour resize to the destination's width and height. */
    @Override
    public int samResizeC(NativeImage src, NativeImage dst) {
        if (src.width <= 0 || src.height <= 0 || dst.width <= 0 || dst.height <= 0) return BAD_PARAMETER;
        byte[] in = pixels(src), out = new byte[dst.width * dst.height * 4];
        for (int row = 0; row < dst.height; row++)
            for (int x = 0; x < dst.width; x++) {
                int sx = Math.min(src.width - 1, (int) ((long) x * src.width / dst.width));
                int sy = Math.min(src.height - 1, (int) ((long) row * src.height / dst.height));
                System.arraycopy(in, (sy * src.width + sx) * 4, out, (row * dst.width + x) * 4, 4);
            }
        dst.imageArray.write(0L, out, 0, out.length);
        return OK;
    }

    @Override
    public int samGetDocumentImageCornerPoints(int detectionImageWidth, int detectionImageHeight, int[] detectionImageCorner,
                                               double detectionImageRatio, int[] dstCornerX, int[] dstCornerY) {
        return INTERNAL_ERROR;
    }

    /** Called by the kit as (source, left, top, destination of the crop's size, 1.0, 0). */
    @Override
    public int samCropC(NativeImage src, int left, int top, NativeImage dst, double matchingScore, int unused) {
        if (left < 0 || top < 0 || left + dst.width > src.width || top + dst.height > src.height) return BAD_PARAMETER;
        byte[] in = pixels(src), out = new byte[dst.width * dst.height * 4];
        for (int row = 0; row < dst.height; row++)
            System.arraycopy(in, ((top + row) * src.width + left) * 4, out, row * dst.width * 4, dst.width * 4);
        dst.imageArray.write(0L, out, 0, out.length);
        return OK;
    }

    /**
     * Called by the kit as (image, speed id, 1, corners out as x, y of top left, top right, bottom
     * right, bottom left, confidence out × 1000, score out). The document is the bounding box of
     * the pixels whose luma differs by more than 40 from the mean luma of the image's border.
     */
    @Override
    public int samDetectDocumentC(NativeImage src, int speedId, int count, int[] corners, IntByReference confidence,
                                  DoubleByReference score) {
        int w = src.width, h = src.height;
        if (w < 3 || h < 3) return BAD_PARAMETER;
        int[] y = lumas(pixels(src), w * h);
        long border = 0;
        for (int x = 0; x < w; x++) border += y[x] + y[(h - 1) * w + x];
        for (int row = 1; row < h - 1; row++) border += y[row * w] + y[row * w + w - 1];
        double background = border / (2.0 * w + 2.0 * (h - 2));
        int left = w, top = h, right = -1, bottom = -1, apart = 0;
        for (int row = 0; row < h; row++)
            for (int x = 0; x < w; x++)
                if (Math.abs(y[row * w + x] - background) > 40) {
                    apart++;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, row);
                    bottom = Math.max(bottom, row);
                }
        java.util.Arrays.fill(corners, 0);
        double fill = 0;
        if (apart > 0) {
            int[] box = {left, top, right, top, right, bottom, left, bottom};
            System.arraycopy(box, 0, corners, 0, Math.min(box.length, corners.length));
            fill = apart / (double) ((right - left + 1) * (bottom - top + 1));
        }
        confidence.setValue((int) Math.round(fill * 1000));
        score.setValue(fill);
        return OK;
    }

    /**
     * Maps the destination quadrilateral onto the source one by bilinear interpolation of the
     * corners (nearest pixel).
     */
    @Override
    public int samWarpPerspectiveC(NativeImage src, int[] srcCorners, NativeImage dst, int[] dstCorners, int documentCount) {
        if (srcCorners.length < 8 || dst.width <= 0 || dst.height <= 0) return BAD_PARAMETER;
        byte[] in = pixels(src), out = new byte[dst.width * dst.height * 4];
        for (int row = 0; row < dst.height; row++)
            for (int x = 0; x < dst.width; x++) {
                double u = dst.width == 1 ? 0 : x / (double) (dst.width - 1);
                double v = dst.height == 1 ? 0 : row / (double) (dst.height - 1);
                double sx = (1 - v) * ((1 - u) * srcCorners[0] + u * srcCorners[2]) + v * ((1 - u) * srcCorners[6] + u * srcCorners[4]);
                double sy = (1 - v) * ((1 - u) * srcCorners[1] + u * srcCorners[3]) + v * ((1 - u) * srcCorners[7] + u * srcCorners[5]);
                int px = (int) Math.max(0, Math.min(src.width - 1, Math.round(sx)));
                int py = (int) Math.max(0, Math.min(src.height - 1, Math.round(sy)));
                System.arraycopy(in, (py * src.width + px) * 4, out, (row * dst.width + x) * 4, 4);
            }
        dst.imageArray.write(0L, out, 0, out.length);
        return OK;
    }

    @Override
    public int samFind(Pointer model, ByteByReference[] pdp, int maxPoints, int minScale, int maxScale,
                       IntByReference pFrameMask, IntByReference pRank) {
        return INTERNAL_ERROR;
    }

    /** Reads no text: an empty text, no lines, overall confidence 0. */
    @Override
    public int samRecognizeModelTextC(NativeImage image, int recognitionMode, ByteByReference modelFeatures,
                                      ByteByReference modelMapping, int maximumLineNumber, int maximumCharacterNumber,
                                      ByteByReference outputTextBuffer, int[] confidences, int[] charTops, int[] charLefts,
                                      IntByReference pLineNumber, IntByReference overallConfidence) {
        outputTextBuffer.getPointer().setByte(0L, (byte) 0);
        pLineNumber.setValue(0);
        overallConfidence.setValue(0);
        return OK;
    }

    @Override
    public int samMatchDocument(NativeImage matchingImage, Pointer matchingFeature, ByteByReference[] texts,
                                ByteByReference[] featuresStructures, int textModelCount, int maxFramesCount,
                                int alignmentMode, IntByReference pFrameMask, IntByReference pRank,
                                IntByReference transformMatrixA, IntByReference transformMatrixB, int[] languages) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samPrepareMatchingC(NativeImage grayImage, IntByReference width, int colorProfilePointCount,
                                   PointerByReference dp) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samCreateDocumentAlignmentTemplate(Pointer documentModel, String outputFilename, int textModelCount,
                                                  int features, Pointer features2, IntByReference size) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentTextModels(Pointer documentModel, ByteByReference[] data, int offset,
                                        ByteByReference[] size, int batch) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentProperties(Pointer propsModel, String tag, String separator) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetAlignmentTemplateAspectRatio(Pointer dp, DoubleByReference someSize) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentAlignmentImage(Pointer documentModel, NativeImage normalizedImage) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentMatchingImage(Pointer documentModel, NativeImage image) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentReferenceImage(Pointer documentModel, NativeImage image) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samCreateDocumentMatchingTemplate(Pointer documentModel, String encodedModelPath, int someInt1,
                                                 int someInt2, Pointer features, IntByReference size) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentAuthenticity(Pointer propsModel, int requestedType, IntByReference resultScore) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentColorProfileSimilarity(Pointer documentModel, IntByReference similarity) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentText(Pointer documentModel, int pageIndex, int[] textIds, int textIdCount,
                                  int maximumLineNumber, int maximumCharacterNumber, Pointer[] dstTexts,
                                  Pointer[] confBuffer, Pointer[] xPosBuffer, Pointer[] yPosBuffer,
                                  Pointer[] charConfBuffer, int[] lineCounts, int[] textCounts) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentTextBoxImage(Pointer documentModel, int someTextModel, double nativeScale,
                                          int nativeScaledWidth, NativeImage dst2) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentTextBoxes(Pointer documentModel, int[] nativeIndices, int someOffset, double[] scales,
                                       int[] widths, int[] heights, int[] types, String[] labels) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentTextBoxAuthenticity(Pointer pdp, int encodedTypeIn, IntByReference authenticityScore,
                                                 IntByReference validityScore, IntByReference encodedTypeOut) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentLabels(Pointer documentModel, int[] labelIndices, int labelCount, String[] labelNames,
                                    double[] scaleParams, int[] scaledWidths, int[] scaledHeights, String[] imagePaths) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentLabelText(Pointer documentModel, int labelMap, int[] labelIds, int labelCount,
                                       int maximumLineNumber, int maximumCharacterNumber, Pointer[] dstTexts,
                                       Pointer[] confBuffer, Pointer[] xPosBuffer, Pointer[] yPosBuffer,
                                       Pointer[] charConfBuffer, int[] lineCounts, int[] textCounts) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentLabelAuthenticity(Pointer pdp, int pdpNativeIndex, IntByReference authenticityScore,
                                               IntByReference validityScore, IntByReference paPathAuthenticityScore) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samFinalizeDocumentModel(Pointer documentModel) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samGetDocumentLabelImage(Pointer documentModel, int labelId, double nativeScale, int nativeScaledHeight,
                                        NativeImage dst) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentAlignmentTemplate(Pointer documentModel, Pointer dp) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samPrepareDocumentModel(PointerByReference dp, int pdpType, int pdpNativeIndex) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentMatchingTemplate(Pointer pdp, Pointer templatePointer) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samFinalizeMatching(Pointer dp) {
        return INTERNAL_ERROR;
    }

    @Override
    public int samSetDocumentImage(Pointer dp, NativeImage image, int[] cornerCoordinates, double matchingScore) {
        return INTERNAL_ERROR;
    }
}
