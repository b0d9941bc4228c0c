package com.facebook.appevents.internal

import com.squareup.moshi.Types
import om.vodafone.mva.data.dto.JsonCopy
import om.vodafone.mva.data.dto.PoiDto
import om.vodafone.mva.domain.entity.Poi
import com.bribetra.sam.ocr.connector.dto.RawImage
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage

/** The app's store (POI) mapper, which R8 placed under this name. */
object k {
    /** The stores of one page of the store list. */
    @JvmStatic
    fun c(page: om.vodafone.mva.data.dto.PoiListDto): List<Poi> = JsonCopy.copy(
        page.content.orEmpty(),
        Types.newParameterizedType(List::class.java, PoiDto::class.java),
        Types.newParameterizedType(List::class.java, Poi::class.java)
    )

    /**
     * The capture kit's image read back from the native OCR library's image: its width, height
     * and its 4 bytes a pixel.
     */
    @JvmStatic
    fun h(image: NativeImage): RawImage =
        RawImage(image.width, image.height, image.imageArray.getByteArray(0L, image.width * image.height * 4))
}
