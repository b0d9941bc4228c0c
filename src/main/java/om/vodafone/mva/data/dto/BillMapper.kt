package om.vodafone.mva.data.dto

import om.vodafone.mva.domain.entity.BillItem

/** The app's bill mapper. */
object BillMapper {
    /** One bill with its charges, as the bill screens read it. */
    @JvmStatic
    fun toBillItem(dto: BillItemDto): BillItem = JsonCopy.copy(dto, BillItemDto::class.java, BillItem::class.java)
}
