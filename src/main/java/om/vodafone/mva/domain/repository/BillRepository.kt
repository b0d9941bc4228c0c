/*
 * Declares suspend calls for bills: the bill list, a single bill, its itemised list by category
 * and date range with an optional end date, the bill document as raw bytes, the paperless setting
 * and a bill payment.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PriceDto
import om.vodafone.mva.domain.entity.BillItem
import om.vodafone.mva.domain.entity.BillItemisedList
import om.vodafone.mva.domain.entity.BillList
import om.vodafone.mva.domain.entity.PaymentGWurl

interface BillRepository {
    suspend fun fetchBillItem(accountId: String, billId: String): BillItem?

    suspend fun fetchBillItemisedList(accountId: String, billId: String, category: String, startDate: String, endDate: String?): BillItemisedList?

    suspend fun fetchBillList(accountId: String): BillList?

    suspend fun fetchBillPdf(accountId: String, billId: String, format: String?): ByteArray?

    suspend fun setBillPaperless(accountId: String, paperless: Boolean): Boolean

    /**
     * Unlike submitAutoTopUpPayment, the amount here is the transfer type PriceDto, not the Price
     * entity; a Price converts with toPriceDto.
     */
    suspend fun submitBillPayment(accountId: String, amount: PriceDto, items: List<PaymentRequestItemDto>): PaymentGWurl?
}
