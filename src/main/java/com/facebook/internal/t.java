package com.facebook.internal;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

/**
 * The capture kit's own code that R8 placed here: an MRZ element position paired with the
 * position of its check digit (n = StringPosition of the value, o = CharacterPosition of the check).
 */
public final class t {
    public final int m;
    public final Object n;
    public final Object o;

    public t(Object n, Object o, int m) {
        this.n = n;
        this.o = o;
        this.m = m;
    }

    /**
     * Kind 2, the camera's image-analysis resolution: among the options of the aspect ratio o (an
     * AspectRatio), the one whose pixel count is nearest the requested resolution n; among all
     * options when none has that ratio, and n itself when there are no options.
     */
    public com.bribetra.android.commons.camera.resolution.Resolution d(java.util.List<com.bribetra.android.commons.camera.resolution.Resolution> options) {
        com.bribetra.android.commons.camera.resolution.Resolution requested = (com.bribetra.android.commons.camera.resolution.Resolution) n;
        com.bribetra.android.commons.camera.resolution.AspectRatio ratio = (com.bribetra.android.commons.camera.resolution.AspectRatio) o;
        java.util.List<com.bribetra.android.commons.camera.resolution.Resolution> candidates = new java.util.ArrayList<>();
        for (com.bribetra.android.commons.camera.resolution.Resolution option : options) {
            if (ratio.matches(option)) {
                candidates.add(option);
            }
        }
        if (candidates.isEmpty()) {
            candidates.addAll(options);
        }
        com.bribetra.android.commons.camera.resolution.Resolution best = null;
        for (com.bribetra.android.commons.camera.resolution.Resolution option : candidates) {
            if (best == null || Math.abs(option.pixelCount() - requested.pixelCount()) < Math.abs(best.pixelCount() - requested.pixelCount())) {
                best = option;
            }
        }
        return best != null ? best : requested;
    }

    /**
     * Value at (line, start..end), both ends inclusive, and its check digit at (line, checkIndex).
     */
    public static t b(int lineIndex, int startIndex, int endIndex, int checkIndex) {
        return new t(new StringPosition(lineIndex, startIndex, endIndex), new CharacterPosition(lineIndex, checkIndex), 1);
    }
}
