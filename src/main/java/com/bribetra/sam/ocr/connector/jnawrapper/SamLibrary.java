/*
 * Declares the native library's functions for JNA, which binds each method to the native symbol of
 * the same name. Every function returns an int status, and OcrEngine passes each status it gets to
 * SamWrapper.checkError, where 0 means success. Results come back through out-parameters.
 * IntByReference, DoubleByReference and PointerByReference each give the native side one slot to
 * write, while primitive arrays are passed as pointers to their elements. OcrEngine first calls
 * samInit, then samSetLogger, then samRecognizeModelTextC.
 */
package com.bribetra.sam.ocr.connector.jnawrapper;

import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

public interface SamLibrary extends Library {

  /**
   * Each part is written into its own IntByReference and read with getValue() after the call.
   */
  int samGetVersion(
      IntByReference major,
      IntByReference minor,
      IntByReference patch);

  /**
   * OcrEngine.getInstance calls this right after samInit with a null path, which JNA passes as a
   * NULL pointer; a non-null String is converted to a zero-terminated C string.
   */
  int samSetLogger(String loggerFilePath, int level);

  /**
   * OcrEngine.getInstance calls this first, and a nonzero status aborts engine creation.
   */
  int samInit();

  int samGetImageParameters(
      NativeImage image,

      IntByReference width,
      IntByReference height,
      IntByReference step,
      char[] format);

  int samConvertImage(
      Pointer src,
      int srcWidth,
      int srcHeight,
      int srcStep,
      int dstWidth,
      int dstHeight,
      NativeImage dst);

  /**
   * JNA passes the int arrays as pointers and copies them back after the call, so values the
   * native side writes into them show up in the Java arrays.
   */
  int samRescaleCornerPoints(int[] detectionImageCornerX, int[] detectionImageCornerY, double ratio);

  int samResizeC(
      NativeImage src,
      NativeImage dst);

  /**
   * No lengths travel with the int arrays, so each must be at least as large as the native side
   * writes.
   */
  int samGetDocumentImageCornerPoints(
      final int detectionImageWidth, final int detectionImageHeight,
      final int[] detectionImageCorner,
      double detectionImageRatio,
      final int[] dstCornerX, final int[] dstCornerY);

  int samCropC(
      NativeImage src,

      int dstWidth,
      int dstHeight,

      NativeImage dst,

      double matchingScore,
      int originalNvImageId);

  int samDetectDocumentC(
      NativeImage src,
      int minWidth,
      int minHeight,
      int[] cornerCoordinates,
      IntByReference foundDocumentCount,
      DoubleByReference confidence);


  int samWarpPerspectiveC(
      NativeImage src,
      int[] cornerCoordinates,
      NativeImage dst,
      final int[] dstCornerCoordinates,
      int documentCount);

  /**
   * A ByteByReference[] reaches the native side as an array of pointers, one per element.
   */
  int samFind(
      Pointer model,
      ByteByReference[] pdp,
      int maxPoints,
      int minScale,
      int maxScale,
      IntByReference pFrameMask,
      IntByReference pRank);

  /**
   * recognizeText copies the model bytes to native memory and points modelFeatures and
   * modelMapping at them. It sizes outputTextBuffer to maximumCharacterNumber*4+1 bytes,
   * confidences to maximumLineNumber entries, and charTops and charLefts to maximumCharacterNumber
   * entries. It then reads the buffer as zero-terminated UTF-8 with '\n' between text lines and
   * divides confidences and overallConfidence by 1000.
   */
  int samRecognizeModelTextC(
      NativeImage image,
      int recognitionMode,
      ByteByReference modelFeatures,
      ByteByReference modelMapping,

      int maximumLineNumber,
      int maximumCharacterNumber,

      ByteByReference outputTextBuffer,
      int[] confidences,
      int[] charTops,
      int[] charLefts,
      IntByReference pLineNumber,
      IntByReference overallConfidence);

  int samMatchDocument(
      NativeImage matchingImage,
      Pointer matchingFeature,
      ByteByReference[] texts,
      ByteByReference[] featuresStructures,

      int textModelCount,
      int maxFramesCount,
      int alignmentMode,

      IntByReference pFrameMask,
      IntByReference pRank,

      IntByReference transformMatrixA,
      IntByReference transformMatrixB,

      int[] languages);

  /**
   * The PointerByReference receives an address from the native side, readable with getValue()
   * after the call.
   */
  int samPrepareMatchingC(
      NativeImage grayImage,
      IntByReference width,

      int colorProfilePointCount,

      PointerByReference dp);

  int samCreateDocumentAlignmentTemplate(Pointer documentModel, String outputFilename, int textModelCount,
      int features, Pointer features2, IntByReference size);

  int samSetDocumentTextModels(Pointer documentModel, ByteByReference[] data, int offset, ByteByReference[] size,
      int batch);

  int samSetDocumentProperties(Pointer propsModel, String tag, String separator);

  int samGetAlignmentTemplateAspectRatio(Pointer dp, DoubleByReference some_size);

  int samGetDocumentAlignmentImage(Pointer documentModel, NativeImage normalizedImage);

  int samGetDocumentMatchingImage(Pointer documentModel, NativeImage image);

  int samSetDocumentReferenceImage(Pointer documentModel, NativeImage image);

  int samCreateDocumentMatchingTemplate(Pointer documentModel, String encodedModelPath, int some_int_1, int some_int_2,
      Pointer features, IntByReference size);

  int samGetDocumentAuthenticity(Pointer propsModel, int requestedType, IntByReference result_score);

  int samGetDocumentColorProfileSimilarity(Pointer documentModel, IntByReference similarity);

  /**
   * Pointer[] arguments pass arrays of native addresses; the int[] count arrays are copied back
   * after the call.
   */
  int samGetDocumentText(Pointer documentModel, int pageIndex, int[] textIds, int textIdCount,
      int maximumLineNumber,
      int maximumCharacterNumber,
      Pointer[] dst_texts, Pointer[] conf_buffer, Pointer[] xPos_buffer, Pointer[] yPos_buffer,
      Pointer[] char_conf_buffer, int[] lineCounts, int[] textCounts);

  int samGetDocumentTextBoxImage(Pointer documentModel, int some_TextModel, double nativeScale, int nativeScaledWidth,
      NativeImage dst2);

  int samSetDocumentTextBoxes(Pointer documentModel, int[] nativeIndices, int some_Offset, double[] native_scalesArray,
      int[] native_WidthsArray, int[] native_HeightsArray, int[] native_TypesArray, String[] native_LabelsArray);

  int samGetDocumentTextBoxAuthenticity(Pointer pdp, int encodedTypeIn, IntByReference authenticityScore,
      IntByReference validityScore, IntByReference encodedTypeOut);

  int samSetDocumentLabels(Pointer documentModel,
      int[] labelIndices,
      int labelCount,
      String[] labelNames,
      double[] scaleParams,
      int[] scaledWidths,
      int[] scaledHeights,
      String[] imagePaths);

  int samGetDocumentLabelText(Pointer documentModel, int labelMap, final int[] labelIds, final int labelCount,
      int maximumLineNumber,
      int maximumCharacterNumber,
      Pointer[] dst_texts,
      Pointer[] conf_buffer,
      Pointer[] xPos_buffer,
      Pointer[] yPos_buffer,
      Pointer[] char_conf_buffer,
      int[] lineCounts,
      int[] textCounts
  );

  int samGetDocumentLabelAuthenticity(Pointer pdp, int pdpNativeIndex, IntByReference authenticityScore,
      IntByReference validityScore, IntByReference paPathAuthenticityScore);

  int samFinalizeDocumentModel(Pointer documentModel);

  int samGetDocumentLabelImage(Pointer documentModel,
      int labelId,
      double nativeScale, int nativeScaledHeight,
      NativeImage dst);

  int samSetDocumentAlignmentTemplate(Pointer documentModel, Pointer dp);

  int samPrepareDocumentModel(PointerByReference dp, int pdpType, int pdpNativeIndex);

  int samSetDocumentMatchingTemplate(Pointer pdp, Pointer templatePointer);

  int samFinalizeMatching(Pointer dp);

  int samSetDocumentImage(Pointer dp, NativeImage image, int[] cornerCoordinates, double matchingScore);
}
