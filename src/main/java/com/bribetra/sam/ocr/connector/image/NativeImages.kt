package com.bribetra.sam.ocr.connector.image

import com.bribetra.sam.ocr.connector.dto.RawImage
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage

/** Reads the native OCR library's images back. */
object NativeImages {
    /**
     * The capture kit's image read back from the native OCR library's image: its width, height
     * and its 4 bytes a pixel.
     */
    @JvmStatic
    fun toRawImage(image: NativeImage): RawImage =
        RawImage(image.width, image.height, image.imageArray.getByteArray(0L, image.width * image.height * 4))
}
