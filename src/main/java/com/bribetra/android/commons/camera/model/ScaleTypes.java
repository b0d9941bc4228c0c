/*
 * Integer constants for the two scale types that ScaledPreview.forView accepts, with name lookup.
 */
package com.bribetra.android.commons.camera.model;

import androidx.camera.camera2.internal.m0;

public final class ScaleTypes {
  public static final int CENTER_INSIDE = 1;
  public static final int CENTER_CROP = 1 + 1;

  public static int[] scaleTypes() {
    return m0.e(CENTER_CROP);
  }

  public static String nameOf(final int scaleType) {
    if (scaleType == CENTER_INSIDE) {
      return "CENTER_INSIDE";
    }
    if (scaleType == CENTER_CROP) {
      return "CENTER_CROP";
    }
    // Unknown values yield the string "null".
    return null + "";
  }


}
