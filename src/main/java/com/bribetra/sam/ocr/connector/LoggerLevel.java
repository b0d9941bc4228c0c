package com.bribetra.sam.ocr.connector;

/**
 * Log level of the native OCR library, passed to samSetLogger by its id. OcrEngine uses only NONE.
 */
public enum LoggerLevel {
  NONE(0);

  private final int id;

  LoggerLevel(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
