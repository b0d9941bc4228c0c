package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.jnawrapper.SamErrorCode;
import com.bribetra.sam.ocr.connector.jnawrapper.SamNativeException;

/**
 * Unchecked wrapper for native failures. Only the listed codes are accepted.
 * An unlisted code throws IllegalStateException, and a null code makes the switch throw
 * NullPointerException.
 */
public class SamException extends RuntimeException {

  public SamException(SamNativeException samNativeException) {
    final SamErrorCode errorCode = samNativeException.errorCode;
    switch (errorCode) {
      case SAM_ERROR_MEMORY:
      case SAM_ERROR_FILE_IO:
      case SAM_ERROR_BAD_PARAMETER:
      case SAM_ERROR_INVALID_DATA:
      case SAM_ERROR_MISSING_DATA:
      case SAM_INTERNAL_ERROR:
        break;

      case SAM_ERROR_NOT_INITIALIZED:
      case SAM_ERROR_UNSUPPORTED_IMAGE_DIMENSIONS:
      case SAM_ERROR_TEMPLATE_NOT_FINALIZED:
        break;
      default:
        {
          throw new IllegalStateException("Unknown error: " + errorCode.name());
        }

    }
  }

}
