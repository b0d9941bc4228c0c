/*
 * Three recognition modes, STANDARD to FASTER, with integer ids 0 to 2.
 */
package com.bribetra.sam.ocr.connector;

public enum RecognitionMode {
  STANDARD(0),
  FAST(1),
  FASTER(2),
  ;

  private final int id;

  RecognitionMode(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
