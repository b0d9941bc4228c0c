/*
 * Four clockwise quarter-turn rotations, with ids 0 to 3 matching the number of quarter turns.
 */
package com.bribetra.sam.ocr.connector.image;

public enum Rotation {
  NO_ROTATION(0),
  CLOCKWISE_90(1),
  CLOCKWISE_180(2),
  CLOCKWISE_270(3),
  ;

  private final int id;

  Rotation(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}
