/*
 * Declares suspending fetches of one receipt by id and of the receipt list, both nullable.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.ReceiptItem
import om.vodafone.mva.domain.entity.ReceiptList

interface ReceiptRepository {
    suspend fun fetchReceipt(receiptId: String): ReceiptItem?

    suspend fun fetchReceipts(): ReceiptList?
}
