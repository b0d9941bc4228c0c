package com.airbnb.lottie.utils

import om.vodafone.mva.data.dto.BillItemDto
import om.vodafone.mva.data.dto.JsonCopy
import om.vodafone.mva.domain.entity.BillItem

/** The app's bill mapper, which R8 placed under this name. */
object b {
    /** One bill with its charges, as the bill screens read it. */
    @JvmStatic
    fun e(dto: BillItemDto): BillItem = JsonCopy.copy(dto, BillItemDto::class.java, BillItem::class.java)
}
