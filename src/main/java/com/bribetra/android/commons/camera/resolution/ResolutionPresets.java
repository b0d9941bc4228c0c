/*
 * Shared Resolution constants; FULL_HD is 1920x1080, 2073600 pixels.
 */
package com.bribetra.android.commons.camera.resolution;

import android.util.Size;

public final class ResolutionPresets {

  public static final Resolution FULL_HD = new Resolution(new Size(1920, 1080));

}
