package com.facebook.appevents.internal

import com.squareup.moshi.Types
import om.vodafone.mva.data.dto.JsonCopy
import om.vodafone.mva.data.dto.PoiDto
import om.vodafone.mva.domain.entity.Poi

/** The app's store (POI) mapper, which R8 placed under this name. */
object k {
    /** The stores of one page of the store list. */
    @JvmStatic
    fun c(page: om.vodafone.mva.data.dto.PoiListDto): List<Poi> = JsonCopy.copy(
        page.content.orEmpty(),
        Types.newParameterizedType(List::class.java, PoiDto::class.java),
        Types.newParameterizedType(List::class.java, Poi::class.java)
    )
}
