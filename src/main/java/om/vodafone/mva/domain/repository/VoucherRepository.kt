/*
 * Declares suspending voucher calls for an account: fetching one voucher or a list by status,
 * validating a code, and requesting or submitting a voucher payment that yields a gateway URL.
 * VoucherPages.store merges fetched MyVoucherList pages.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.domain.entity.MyVoucher
import om.vodafone.mva.domain.entity.MyVoucherList
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Price

interface VoucherRepository {
    suspend fun fetchVoucher(voucherId: String): MyVoucher?

    suspend fun fetchVoucherList(accountId: String, status: String): MyVoucherList?

    suspend fun requestVoucherPayment(accountId: String?, voucherId: String?): PaymentGWurl?

    suspend fun submitVoucherPayment(accountId: String, price: Price, items: List<PaymentRequestItemDto>): PaymentGWurl?

    suspend fun validateVoucher(accountId: String, code: String): Boolean
}
