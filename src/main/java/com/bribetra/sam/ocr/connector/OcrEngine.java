/*
 * Runs text recognition through the native library and turns its raw output buffers into Java
 * result objects. getInstance lazily builds one shared engine, calls samInit and then
 * samSetLogger, and publishes the engine only if both succeed. Each engine takes the
 * SamWrapper.instance that the constructor creates on first use. recognizeText copies the image
 * and model bytes to native memory and calls samRecognizeModelTextC. It then decodes the
 * zero-terminated UTF-8 text, splits it at '\n', and pairs each text line with its confidence and
 * character positions.
 */
package com.bribetra.sam.ocr.connector;

import androidx.camera.camera2.internal.e1;

import com.bribetra.sam.ocr.connector.dto.Point;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.dto.TextLine;
import com.bribetra.sam.ocr.connector.dto.TextRecognitionResult;
import com.bribetra.sam.ocr.connector.jnawrapper.SamLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.SamNativeException;
import com.bribetra.sam.ocr.connector.jnawrapper.SamWrapper;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage;
import com.sun.jna.Memory;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;

import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OcrEngine {
  
  /**
   * Published only after samInit and samSetLogger both succeed; volatile so the unsynchronized
   * first check in getInstance sees a fully built engine.
   */
  public static volatile OcrEngine instance;

  /**
   * Taken from SamWrapper.instance, so engines built later reuse the same native target.
   */
  public final SamWrapper wrapper;
  public final boolean verbose;

  static {
    LoggerFactory.getLogger(OcrEngine.class);
  }

  /**
   * If native setup fails, SamException is thrown and instance stays null, so the next call runs
   * the whole setup again.
   */
  public static OcrEngine getInstance() {
    LoggerLevel nativeLoggerLevel = LoggerLevel.NONE;
    if (instance == null) {
      synchronized (OcrEngine.class) {
        if (instance == null) {
          // Built in a local so other threads cannot see it before native setup finishes.
          OcrEngine tmp_instance = new OcrEngine(false);
          try {
            // samInit runs before samSetLogger; a nonzero status from either makes checkError
            // throw, which skips the assignment to instance.
            SamWrapper.checkError(((SamLibrary) tmp_instance.wrapper.target).samInit());
            SamWrapper tmp_wrapper = tmp_instance.wrapper;
            int level = nativeLoggerLevel.getId();
            SamWrapper.checkError(((SamLibrary) tmp_wrapper.target).samSetLogger(null, level));
          } catch (SamNativeException exception) {
            throw new SamException(exception);
          }
          instance = tmp_instance;
        }
      }
    }
    return instance;
  }

  /**
   * Unlike getInstance, this makes no native setup call; it only makes sure the shared SamWrapper
   * exists, creating it with kind 0 under a lock on SamWrapper.class so concurrent constructors
   * create just one.
   */
  public OcrEngine(boolean verbose) {
    if (SamWrapper.instance == null) {
      synchronized (SamWrapper.class) {
        if (SamWrapper.instance == null) {
          SamWrapper.instance = new SamWrapper(0);
        }
      }
    }
    wrapper = SamWrapper.instance;
    this.verbose = verbose;
  }

  /**
   * Native failures surface here as SamNativeException, not wrapped in SamException as they are in
   * getInstance.
   */
  public final TextRecognitionResult recognizeText(final RawImage image,
      int recognitionMode,
      com.facebook.appevents.e modelFeatures,
      androidx.camera.camera2.internal.compat.workaround.c modelMapping,
      int maximumLineNumber,
      int maximumCharacterNumber) {
    NativeImage nativeImage = e1.h(image);

    Objects.requireNonNull(modelFeatures);
    // Copies the features bytes into native memory; pointing the ByteByReference at that memory
    // gives the native side the address of the whole block rather than a single byte.
    Memory featuresMemory = new Memory(((byte[]) modelFeatures.n).length);
    byte[] featuresBytes = (byte[]) modelFeatures.n;
    featuresMemory.write(0L, featuresBytes, 0, featuresBytes.length);
    ByteByReference featuresReference = new ByteByReference();
    featuresReference.setPointer(featuresMemory);

    Objects.requireNonNull(modelMapping);
    // Same copy-and-point step as for the features.
    Memory mappingMemory = new Memory(((byte[]) modelMapping.n).length);
    byte[] mappingBytes = (byte[]) modelMapping.n;
    mappingMemory.write(0L, mappingBytes, 0, mappingBytes.length);
    ByteByReference mappingReference = new ByteByReference();
    mappingReference.setPointer(mappingMemory);

    // up to 4 UTF-8 bytes per character plus the terminating zero
    int textBufferSize = maximumCharacterNumber * 4 + 1;
    // For maximumCharacterNumber 100 this allocates 401 bytes.
    Memory textMemory = new Memory(textBufferSize);
    ByteByReference textReference = new ByteByReference();
    textReference.setPointer(textMemory);

    // The native side receives no array lengths: confidences hold one entry per text line up to
    // maximumLineNumber, and positions hold one entry per character up to maximumCharacterNumber.
    final int[] pTextConfidences = new int[maximumLineNumber];
    final int[] pCharTops = new int[maximumCharacterNumber];
    final int[] pCharLefts = new int[maximumCharacterNumber];
    final IntByReference pLineNumber = new IntByReference();
    final IntByReference pOverallConfidence = new IntByReference();

    SamWrapper.checkError(((SamLibrary) wrapper.target)
        .samRecognizeModelTextC(nativeImage, recognitionMode, featuresReference, mappingReference,
            maximumLineNumber, maximumCharacterNumber, textReference, pTextConfidences, pCharTops, pCharLefts,
            pLineNumber, pOverallConfidence));

    // Reads the whole buffer back, and the loop stops at the first zero byte; with no zero byte
    // all textBufferSize bytes are decoded. For bytes 'O','K',0 the length is 2 and the text is
    // OK.
    byte[] textBytes = textReference.getPointer().getByteArray(0L, textBufferSize);
    int textLength;
    for (textLength = 0; textLength < textBytes.length && textBytes[textLength] != 0; textLength++) {}
    final String text = new String(textBytes, 0, textLength, StandardCharsets.UTF_8);

    int ignored = org.apache.commons.lang3.StringUtils.INDEX_NOT_FOUND;
    int length = text.length();
    // split on '\n', dropping empty lines
    String[] textLines;
    // Empty text gives no lines.
    if (length == 0) {
      textLines = org.apache.commons.lang3.ArrayUtils.EMPTY_STRING_ARRAY;
    } else {
      List<String> lineList = new ArrayList<>();
      int index = 0;
      boolean inLine = false;
      int lineStart = 0;
      // Example: "AB\n\nC\n" gives [AB, C]: the first '\n' closes AB, the second finds no open
      // line, and the third closes C.
      while (index < length) {
        if (text.charAt(index) == '\n') {
          if (inLine) {
            lineList.add(text.substring(lineStart, index));
            inLine = false;
          }
          lineStart = index + 1;
          index = lineStart;
          continue;
        }
        index++;
        inLine = true;
      }
      // Keeps a last line that has no trailing '\n'.
      if (inLine) {
        lineList.add(text.substring(lineStart, index));
      }
      textLines = lineList.toArray(org.apache.commons.lang3.ArrayUtils.EMPTY_STRING_ARRAY);
    }

    // Positions are grouped at the same '\n' characters, and empty segments are dropped as in
    // textLines, so textLines and charLines line up by index.
    final List<List<Point>> charLines = new ArrayList<>();
    final List<Point> singleLine = new ArrayList<>();
    final char[] textChars = text.toCharArray();
    for (int index = 0; index < text.length(); index++) {
      if (textChars[index] == '\n') {
        if (!singleLine.isEmpty()) {
          // Copied because singleLine is cleared and reused for the next segment.
          charLines.add(new ArrayList<>(singleLine));
        }
        singleLine.clear();
      } else {
        // Positions are read at each char index of text, newlines included, so text must not be
        // longer than maximumCharacterNumber chars.
        final int top = pCharTops[index];
        final int left = pCharLefts[index];
        singleLine.add(new Point(top, left));
      }
    }
    // The last segment is added only when it is not empty, so empty text gives no entries.
    if (!singleLine.isEmpty()) {
      charLines.add(new ArrayList<>(singleLine));
    }

    final ArrayList<TextLine> lines = new ArrayList<>();
    for (int index = 0; index < textLines.length; index++) {
      final String line = textLines[index];
      // Confidences arrive in thousandths, so 873 becomes 0.873; TextLine throws
      // IllegalArgumentException for native values outside 0..1000.
      final double confidence = pTextConfidences[index] / 1000.0;
      final List<Point> lineCoordinates = charLines.get(index);
      lines.add(new TextLine(line, confidence, 0.0, lineCoordinates));
    }

    // Same thousandths scale; TextRecognitionResult checks the 0.0..1.0 range.
    final double overallConfidence = pOverallConfidence.getValue() / 1000.0;
    return new TextRecognitionResult(lines, overallConfidence);
  }

}
