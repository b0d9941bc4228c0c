package androidx.camera.core

import com.bribetra.android.commons.geometry.PointDouble
import com.bribetra.android.commons.image.ImageSize
import com.bribetra.sam.ocr.connector.dto.Point

/**
 * The capture kit's own code R8 placed under this name (no camera code). Members other callers
 * use under this name (h, o) belong to their owners.
 */
object t1 {

    /**
     * The capture kit's point normalized to an image (0..1) as the image's pixel point, rounded.
     */
    @JvmStatic
    fun a(point: PointDouble, size: ImageSize): Point =
        Point(Math.round(point.x * size.width).toInt(), Math.round(point.y * size.height).toInt())
}
