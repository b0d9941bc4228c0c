package com.facebook.appevents.internal

import com.bribetra.sam.ocr.connector.dto.RawImage
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage

/** The capture kit's own code that R8 placed under this name. */
object k {
    /**
     * The capture kit's image read back from the native OCR library's image: its width, height
     * and its 4 bytes a pixel.
     */
    @JvmStatic
    fun h(image: NativeImage): RawImage =
        RawImage(image.width, image.height, image.imageArray.getByteArray(0L, image.width * image.height * 4))
}
