package com.google.mlkit.common.sdkinternal;

import com.bribetra.android.commons.camera.resolution.Resolution;

import java.util.List;

/**
 * The capture kit's own code that R8 placed here: a holder of one value (m). The document
 * analyzer keeps its frame criteria in it; the camera fragment keeps the image-analysis resolution
 * in it and picks the preview resolution by it ({@link #d}).
 */
public final class b {
    public final Object m;

    public b(Object m) {
        this.m = m;
    }

    /**
     * The preview resolution for the analysis resolution m: the largest option of the same aspect
     * ratio (within 1%), so the preview shows what the analysis sees; m itself when no option has
     * that ratio.
     */
    public Resolution d(List<Resolution> options) {
        Resolution analysis = (Resolution) m;
        Resolution best = null;
        for (Resolution option : options) {
            if (Math.abs(option.aspectRatio() - analysis.aspectRatio()) <= 0.01f * analysis.aspectRatio()
                    && (best == null || option.pixelCount() > best.pixelCount())) {
                best = option;
            }
        }
        return best != null ? best : analysis;
    }
}
