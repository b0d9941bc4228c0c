package com.bribetra.sam.ocr.connector.dto;

/**
 * A pixel position in an image the OCR engine works on.
 */
public final class Point {

  public final int x;
  public final int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public String toString() {
    return "Point{x=" + x + ", y=" + y + '}';
  }
}
