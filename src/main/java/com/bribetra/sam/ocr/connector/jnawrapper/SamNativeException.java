/*
 * Unchecked exception carrying the SamErrorCode that SamWrapper.checkError matched, or null when
 * the code is unlisted.
 */
package com.bribetra.sam.ocr.connector.jnawrapper;

public class SamNativeException extends RuntimeException {

  public final SamErrorCode errorCode;

  public SamNativeException(final String message, SamErrorCode errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}
