/*
 * Lists image formats with native ids; NV21 has id 1.
 */
package com.bribetra.sam.ocr.connector.dto;

public enum OcrImageFormat {
  NV21(1),
  ;

  private final int id;

  OcrImageFormat(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
