package com.google.android.gms.internal.mlkit_vision_text_common

import om.vodafone.mva.data.dto.JsonCopy
import om.vodafone.mva.data.dto.ReceiptItemDto
import om.vodafone.mva.domain.entity.ReceiptItem

/** The app's receipt mapper, which R8 placed under this name. */
object oc {
    @JvmStatic
    fun b(dto: ReceiptItemDto): ReceiptItem = JsonCopy.copy(dto, ReceiptItemDto::class.java, ReceiptItem::class.java)
}
