/*
 * Keeps one shared wrapper in a static field and turns native status codes into exceptions;
 * checkError treats 0 as success and throws SamNativeException for any other value.
 */
package com.bribetra.sam.ocr.connector.jnawrapper;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.RemoteException;

import com.sun.jna.Native;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

// Holds the native "sam" library unless kind is 4; other kinds adapt the target for Play services callbacks.
public final class SamWrapper {
  public static volatile SamWrapper instance;

  public final int kind;
  /**
   * Public and non-final; OcrEngine casts it to SamLibrary before each native call.
   */
  public Object target;

  public SamWrapper(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public static void checkError(int returnCode) {
    if (returnCode != 0) {
      Optional<SamErrorCode> samErrorCode = Arrays.asList(SamErrorCode.values()).stream()
          .filter(errorCode -> SamErrorCode.hasCode(returnCode, errorCode)).findFirst();
      // For 5 the message is SAM_ERROR_BAD_PARAMETER (Error code: 5); for an unlisted 7 it is
      // Unknown error code: 7, and the exception's errorCode is null.
      String message = "Unknown error code: " + returnCode;
      if (samErrorCode.isPresent()) {
        SamErrorCode errCode = samErrorCode.get();
        message = errCode.name() + " (Error code: " + errCode.getCode() + ")";
      }

      throw new SamNativeException(message, samErrorCode.isPresent() ? samErrorCode.get() : null);
    }
  }

  public SamWrapper(int kind) {
    this.kind = kind;
    // With kind 4 the target stays null.
    if (kind != 4) {
      target = new SamEngineStandIn(); // stands in for Native.load("sam", SamLibrary.class)
      return;
    }
  }
}
