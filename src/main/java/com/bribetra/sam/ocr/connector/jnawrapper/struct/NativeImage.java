package com.bribetra.sam.ocr.connector.jnawrapper.struct;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * The image the native "sam" library reads and writes (SamLibrary): width and height in pixels and
 * a pointer to the four-bytes-per-pixel data. Callers fill imageArray with a JNA Memory that must
 * stay reachable while the native call runs.
 */
@Structure.FieldOrder({"width", "height", "imageArray"})
public class NativeImage extends Structure {

  public int width;
  public int height;
  public Pointer imageArray;
}
