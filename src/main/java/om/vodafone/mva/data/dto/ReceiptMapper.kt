/*
 * Maps one receipt transfer object to its entity through JsonCopy.copy, given both classes.
 */
package om.vodafone.mva.data.dto

import om.vodafone.mva.domain.entity.ReceiptItem

/** The app's receipt mapper. */
object ReceiptMapper {
    @JvmStatic
    fun toReceiptItem(dto: ReceiptItemDto): ReceiptItem = JsonCopy.copy(dto, ReceiptItemDto::class.java, ReceiptItem::class.java)
}
