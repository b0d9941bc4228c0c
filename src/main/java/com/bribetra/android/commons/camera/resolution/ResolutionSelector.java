/*
 * Strategy that picks one Resolution from a list of candidates.
 */
package com.bribetra.android.commons.camera.resolution;

import java.util.List;

public interface ResolutionSelector {

  Resolution select(List<Resolution> options);

}
