package androidx.constraintlayout.core.motion.utils;

/**
 * The capture kit's own code that R8 placed here: the holder of the model digest (m holds the
 * MessageDigest) that StreamDigester feeds.
 */
public final class d {
    public final Object m;

    public d(Object m) {
        this.m = m;
    }

    /*
     * The capture kit's placeholder fit (DocumentPlaceholderFitCriterion): here m holds the
     * placeholder rectangle the document's corners should lie on, and each measure below sums the
     * distances of the detected corners from it, in normalized units.
     */

    private com.bribetra.android.commons.geometry.RectangleDouble rect() {
        return (com.bribetra.android.commons.geometry.RectangleDouble) m;
    }

    /** Horizontal distances of the four corners from the rectangle's left and right edges. */
    public double d(com.bribetra.dot.document.image.Corners corners) {
        return Math.abs(corners.topLeft.x - rect().left) + Math.abs(corners.bottomLeft.x - rect().left)
                + Math.abs(corners.topRight.x - rect().right) + Math.abs(corners.bottomRight.x - rect().right);
    }

    /** Vertical distances of the four corners from the rectangle's top and bottom edges. */
    public double c(com.bribetra.dot.document.image.Corners corners) {
        return Math.abs(corners.topLeft.y - rect().top) + Math.abs(corners.topRight.y - rect().top)
                + Math.abs(corners.bottomLeft.y - rect().bottom) + Math.abs(corners.bottomRight.y - rect().bottom);
    }

    /** Distance of the corners' centre from the rectangle's centre, on both axes. */
    public double e(com.bribetra.dot.document.image.Corners corners) {
        double x = (corners.topLeft.x + corners.topRight.x + corners.bottomRight.x + corners.bottomLeft.x) / 4.0;
        double y = (corners.topLeft.y + corners.topRight.y + corners.bottomRight.y + corners.bottomLeft.y) / 4.0;
        return Math.abs(x - (rect().left + rect().right) / 2.0) + Math.abs(y - (rect().top + rect().bottom) / 2.0);
    }
}
