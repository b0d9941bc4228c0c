/*
 * Declares the suspending payment operations: lookups of payment status, data, details, history
 * and orders, billing and auto-payment info, prices and vouchers, plus calls that create gateway
 * payment URLs or submit an order. Every call returns a nullable result. PaymentDataUseCase
 * resolves the implementation through Koin and fails its run when fetchPaymentDetails gives null.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PriceDto
import om.vodafone.mva.domain.entity.AutoPayments
import om.vodafone.mva.domain.entity.BillingInfo
import om.vodafone.mva.domain.entity.CheckPaymentStatusResponse
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.PayNow
import om.vodafone.mva.domain.entity.PaymentData
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.Voucher

interface PaymentRepository {
    /**
     * These lookups are keyed by payment id. Only fetchPaymentDetails accepts a null id, which
     * PaymentDataUseCase passes on from its event code.
     */
    suspend fun checkPaymentStatus(paymentId: String): CheckPaymentStatusResponse?

    suspend fun createAutoPaymentUrl(msisdn: String, items: List<PaymentRequestItemDto>, autoRenew: Boolean?): PaymentGWurl?

    suspend fun createPaymentUrl(msisdn: String, price: PriceDto, channel: String, items: List<PaymentRequestItemDto>): PaymentGWurl?

    suspend fun fetchAutoPayments(msisdn: String): AutoPayments?

    suspend fun fetchBillingInfo(msisdn: String): BillingInfo?

    suspend fun fetchPaymentData(paymentId: String): PaymentData?

    suspend fun fetchPaymentDetails(paymentId: String?): PaymentData?

    suspend fun fetchPaymentHistory(msisdn: String): PaymentData?

    suspend fun fetchPaymentMethod(msisdn: String): Voucher?

    suspend fun fetchPaymentOrder(orderId: String): OrderDxl?

    suspend fun fetchPayNow(msisdn: String): PayNow?

    suspend fun fetchPrice(productId: String): Price?

    suspend fun submitPayment(msisdn: String?, items: List<PaymentRequestItemDto>?, autoRenew: Boolean?, channel: String?): OrderDxl?

    suspend fun updateAutoPayments(msisdn: String, autoPaymentId: String, enabled: Boolean): AutoPayments?
}
