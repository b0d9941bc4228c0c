package om.vodafone.mva.domain.entity

import om.vodafone.mva.data.dto.PriceDto

/** The Kotlin face of [EntityUtilsKt.toPriceDto]. */
fun Price.toPriceDto(): PriceDto = EntityUtilsKt.toPriceDto(this)
