package com.facebook.appevents.internal

import com.squareup.moshi.Types
import om.vodafone.mva.data.dto.JsonCopy
import om.vodafone.mva.data.dto.PoiDto
import om.vodafone.mva.domain.entity.Poi
import om.vodafone.mva.data.dto.PoiContactDto
import om.vodafone.mva.data.dto.PoiServiceDto
import om.vodafone.mva.domain.entity.PoiContact
import om.vodafone.mva.domain.entity.PoiService
import com.bribetra.sam.ocr.connector.dto.RawImage
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage

/** The app's store (POI) mapper, which R8 placed under this name. */
object k {
    /**
     * The stores of one page of the store list. The API names a store's phones and services
     * contacts and services, the app's store contact and serviceCode: those two are copied by name.
     */
    @JvmStatic
    fun c(page: om.vodafone.mva.data.dto.PoiListDto): List<Poi> = page.content.orEmpty().map { dto ->
        JsonCopy.copy<Poi>(dto, PoiDto::class.java, Poi::class.java).copy(
            contact = dto.contact?.let { JsonCopy.copy(it, listType(PoiContactDto::class.java), listType(PoiContact::class.java)) },
            serviceCode = dto.serviceCode?.let { JsonCopy.copy(it, listType(PoiServiceDto::class.java), listType(PoiService::class.java)) }
        )
    }

    private fun listType(type: Class<*>) = Types.newParameterizedType(List::class.java, type)

    /**
     * The capture kit's image read back from the native OCR library's image: its width, height
     * and its 4 bytes a pixel.
     */
    @JvmStatic
    fun h(image: NativeImage): RawImage =
        RawImage(image.width, image.height, image.imageArray.getByteArray(0L, image.width * image.height * 4))
}
