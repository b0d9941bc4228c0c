package com.bribetra.sam.ocr.connector.jnawrapper;

/**
 * Nonzero native return codes. Zero means success and has no constant, and codes 6 to 9 are not
 * defined here.
 */
public enum SamErrorCode {

  SAM_INTERNAL_ERROR(0x00000001),
  SAM_ERROR_MEMORY(0x00000002),
  SAM_ERROR_FILE_IO(0x00000003),
  SAM_ERROR_INVALID_DATA(0x00000004),
  SAM_ERROR_BAD_PARAMETER(0x00000005),

  SAM_ERROR_NOT_INITIALIZED(0x0000000a),
  SAM_ERROR_UNSUPPORTED_IMAGE_DIMENSIONS(0x0000000b),
  SAM_ERROR_TEMPLATE_NOT_FINALIZED(0x0000000c),
  SAM_ERROR_MISSING_DATA(0x0000000d),
  ;

  private final int code;

  private SamErrorCode(int code) {
    this.code = code;
  }

  /**
   * @param code
   *          to be checked
   * @param errorCode
   *          error code whose code is compared to provided code
   * @return true if the passed error code matches the error code of the enum
   *         value
   */
  public static boolean hasCode(int code, SamErrorCode errorCode) {
    // Compares only the numeric value. checkError uses it to map a return code to a constant.
    return errorCode.code == code;
  }

  /**
   * @return code of an internal library error
   */
  public int getCode() {
    return code;
  }
}
